/*
 * Holds one comment label from the label list, with ID and LABELNAME as the server names them. It
 * adds selected, a pick flag kept on the device that starts false.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A comment label the user can pick; selected is the pick.
 */
public class BaseCommentTag {
    private String ID;
    private String LABELNAME;
    private boolean selected;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLABELNAME() {
        return LABELNAME;
    }

    public void setLABELNAME(String LABELNAME) {
        this.LABELNAME = LABELNAME;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
