/*
 * Serializable list item holding an item code and item name, an optional name and PartOrgID, a
 * selection flag and an int id. Its three constructors fill different subsets: (id, itemname),
 * (itemcode, itemname) or (itemcode, partOrgID, itemname). Whatever a constructor does not take
 * stays null, false or 0 until a setter changes it.
 */
package com.nortazo.building.model.home.projectfix;

import java.io.Serializable;

public class ProjectFixPopBean implements Serializable {
    private String itemcode;
    private String itemname;
    private String name;
    private String PartOrgID;
    /**
     * False after every constructor; its accessors are isSelect and setSelect.
     */
    private boolean isSelect;

    private int id;

    public ProjectFixPopBean(int id, String itemname) {
        this.id = id;
        this.itemname = itemname;
    }

    public int getId() {
        return id;
    }

    public String getItemcode() {
        return itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public String getName() {
        return name;
    }

    public String getPartOrgID() {
        return PartOrgID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The field PartOrgID differs from the parameter partOrgID only by case, so the assignment
     * needs no this qualifier.
     */
    public void setPartOrgID(String partOrgID) {
        PartOrgID = partOrgID;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ProjectFixPopBean(String itemcode, String itemname) {
        this.itemcode = itemcode;
        this.itemname = itemname;
    }

    public ProjectFixPopBean(String itemcode, String partOrgID, String itemname) {
        this.itemcode = itemcode;
        PartOrgID = partOrgID;
        this.itemname = itemname;
    }


}
