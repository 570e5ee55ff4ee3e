/*
 * One page of ThingOutBean rows plus a total count that is kept apart from the list size.
 */
package com.nortazo.building.model.home.thingout;

import java.util.List;

public class ThingOutRespBean {

    private List<ThingOutBean> items;
    private int totalCount;

    public List<ThingOutBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
