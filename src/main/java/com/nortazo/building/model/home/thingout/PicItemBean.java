/*
 * A mutable picture entry pairing an address with its description. The empty constructor leaves
 * both null, while the two-argument one takes them in url-then-description order.
 */
package com.nortazo.building.model.home.thingout;

public class PicItemBean {

    private String picUrl;
    private String picDes;

    public PicItemBean() {
    }

    public PicItemBean(String picUrl, String picDes) {
        this.picUrl = picUrl;
        this.picDes = picDes;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicDes() {
        return picDes;
    }

    public void setPicDes(String picDes) {
        this.picDes = picDes;
    }
}
