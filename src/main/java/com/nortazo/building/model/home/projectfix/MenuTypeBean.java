/*
 * Pairs an int statue with a String meunName; the only constructor takes both, so every instance
 * is created with both values and either can be changed later through its setter.
 */
package com.nortazo.building.model.home.projectfix;

public class MenuTypeBean {
    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public String getMeunName() {
        return meunName;
    }

    public void setMeunName(String meunName) {
        this.meunName = meunName;
    }

    private int statue;
    private String meunName;

    public MenuTypeBean(int statue, String meunName){
        this.statue=statue;
        this.meunName=meunName;
    }
}
