/*
 * Three String fields, code, id and url, each read through a getter; nothing in the class sets
 * them.
 */
package com.nortazo.building.model.home;

public class PushBean {

    private String code;
    private String id;
    private String url;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
