/*
 * Wraps a single booking ID string, BookID, which stays null until setBookID runs.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingApplyDelayBean implements Serializable{

    public MeettingApplyDelayBean() {
    }

    /**
     * BookID : string
     */

    private String BookID;


    public String getBookID() {
        return BookID;
    }

    public void setBookID(String BookID) {
        this.BookID = BookID;
    }
}
