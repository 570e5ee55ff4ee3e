/*
 * Holds only a picture description, fixed at construction and never exposed by a getter.
 */
package com.nortazo.building.model.home.thingout;

public class PicDesInfo {

    private String picDes;

    public PicDesInfo(String picDes) {
        this.picDes = picDes;
    }
}
