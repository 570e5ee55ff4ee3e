/*
 * A top-level menu with a name, a type and its child entries; the list getter returns the stored
 * list itself, so callers share it and get null when none was set.
 */
package com.nortazo.building.model.home;

import java.util.List;

public class HomeBean {

    private String menuName;
    private String menuType;
    private List<ChildrenMenusBean> childList;

    public String getMenuName() {
        return menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public List<ChildrenMenusBean> getChildList() {
        return childList;
    }

    /**
     * A child menu entry: the same menu entry as HomeMenuBean.
     */
    public static class ChildrenMenusBean extends HomeMenuBean {
    }
}
