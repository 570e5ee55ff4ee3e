/*
 * A person in a pick list: id and name are read-only, and select is the only mutable field,
 * starting false, so a list can track which rows are checked.
 */
package com.nortazo.building.model.home.airconditioner;

public class SelectEmloysBean {

    private String switchUserId;
    private String name;
    private boolean select;

    public String getSwitchUserId() {
        return switchUserId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
