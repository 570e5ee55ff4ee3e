/*
 * One page of repair order rows with its total count, which is held apart from the list size.
 */
package com.nortazo.building.model.home.projectfix;

import java.util.List;

public class ProjectFixResponseBean {

    private List<ProjectFixListBean> items;
    private int totalCount;

    public List<ProjectFixListBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
