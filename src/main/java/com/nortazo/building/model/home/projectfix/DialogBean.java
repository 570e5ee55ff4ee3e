/*
 * A dialog option that adds nothing to ProjectFixPopBean; each constructor only forwards its
 * arguments.
 */
package com.nortazo.building.model.home.projectfix;

/**
 * An option of a pick dialog: the same option row as ProjectFixPopBean.
 */
public class DialogBean extends ProjectFixPopBean {

    public DialogBean(String itemcode, String itemname) {
        super(itemcode, itemname);
    }

    /**
     * partOrgID sits between itemcode and itemname, so itemname moves from second to third
     * position compared with the two-argument form.
     */
    public DialogBean(String itemcode, String partOrgID, String itemname) {
        super(itemcode, partOrgID, itemname);
    }
}
