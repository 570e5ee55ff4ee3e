/*
 * A role entry reduced to its id, which is read only through getId.
 */
package com.nortazo.building.model.user;

public class ThingOutRolesBean {

    private String id;

    public String getId() {
        return id;
    }
}
