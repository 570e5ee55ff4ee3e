/*
 * One banner: a title, a target address and a cover image address, each a String that stays null
 * unless set from outside.
 */
package com.nortazo.building.model.home;

public class HomeBannerBean {

    private String title;
    private String urlAddress;
    private String coverUrl;

    public String getTitle() {
        return title;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
