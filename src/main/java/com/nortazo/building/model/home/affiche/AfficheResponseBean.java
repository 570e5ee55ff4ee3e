/*
 * One page of notice items plus a totalCount that may exceed the page size; HomeMainPresenter
 * shows the items and puts the total on the badge.
 */
package com.nortazo.building.model.home.affiche;

import java.util.List;

public class AfficheResponseBean {

    private List<AfficheListBean> items;
    private int totalCount;

    public List<AfficheListBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
