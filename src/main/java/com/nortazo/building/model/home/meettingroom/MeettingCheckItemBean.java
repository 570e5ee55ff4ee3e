/*
 * Holds six independent String fields, a resrid, a bookid and role status, time, user and remarks,
 * with no validation and no derived values.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingCheckItemBean implements Serializable{
    /**
     * The explicit no-arg constructor leaves every field null, so reading getRolestatus before any
     * set returns null, not an empty string.
     */
    public MeettingCheckItemBean() {
    }

   /**
    * resrid and bookid differ in case from ResrID and BookID in the neighbouring beans, so code
    * moving values between them has to map each field by hand.
    */
   private String resrid;
   private String bookid;
   private String rolestatus;
   /**
    * roletime is a String with no enforced format, so ordering entries by time means parsing it
    * first.
    */
   private String roletime;
   private String roleuser;
   private String remarks;

    public String getResrid() {
        return resrid;
    }

    public void setResrid(String resrid) {
        this.resrid = resrid;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getRolestatus() {
        return rolestatus;
    }

    public void setRolestatus(String rolestatus) {
        this.rolestatus = rolestatus;
    }

    public String getRoletime() {
        return roletime;
    }

    public void setRoletime(String roletime) {
        this.roletime = roletime;
    }

    public String getRoleuser() {
        return roleuser;
    }

    public void setRoleuser(String roleuser) {
        this.roleuser = roleuser;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
