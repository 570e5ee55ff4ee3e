/*
 * Holds a booking ID, Start and End strings, a list of BookserList items, a settle type and an
 * air-conditioning flag as a Serializable bean made only of plain accessors.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;
import java.util.List;

/**
 * Its fields start as null or false; nothing must be set before reading.
 */
public class MettingDelyBean implements Serializable {

    private String BookID;
    /**
     * Start and End are free strings; nothing here parses them or checks their order.
     */
    private String Start;
    private String End;
    /**
     * The field has the same name as its element type. That is legal because the name inside
     * List<> sits in a type position. The list reference is stored and returned as is.
     */
    private List<BookserList> BookserList;
    private String SettleType;
    /**
     * False until set, and separate from the blAir field of any MeettingRoomDetailBean.
     */
    private boolean blAir;           //是否需要空调

    public boolean isBlAir() {
        return blAir;
    }

    public void setBlAir(boolean blAir) {
        this.blAir = blAir;
    }

    public String getSettleType() {
        return SettleType;
    }

    public void setSettleType(String settleType) {
        SettleType = settleType;
    }

    public String getBookID() {
        return BookID;
    }

    public void setBookID(String BookID) {
        this.BookID = BookID;
    }

    public String getStart() {
        return Start;
    }

    public void setStart(String Start) {
        this.Start = Start;
    }

    public String getEnd() {
        return End;
    }

    public void setEnd(String End) {
        this.End = End;
    }

    public List<BookserList> getBookserList() {
        return BookserList;
    }

    /**
     * The parameter shadows the field, so this. is needed for the assignment to reach the field.
     */
    public void setBookserList(List<BookserList> BookserList) {
        this.BookserList = BookserList;
    }



}
