/*
 * Holds one interest entry and adapts it to MultipleChooseDialog.ChooseBean: the generic id maps
 * to ID and the generic text to INTERESTNAME. Selection is kept in a local flag that starts false.
 */
package com.cydefen.haoxueyun.model.base;

import com.cydefen.haoxueyun.ui.view.MultipleChooseDialog;

public class BaseInterest extends MultipleChooseDialog.ChooseBean {
    private String INTERESTNAME;
    /**
     * PARENTID is an int while ID is a String, so comparing the two needs a conversion first.
     */
    private int PARENTID;
    private String ID;
    private String CREATETIME;

    private boolean isSelected = false;

    /**
     * getId and getID read the same field, and setId and setID both write it, so either pair can
     * be used interchangeably.
     */
    @Override
    public String getId() {
        return ID;
    }

    @Override
    public void setId(String id) {
        ID = id;
    }

    @Override
    public String getText() {
        return INTERESTNAME;
    }

    @Override
    public void setText(String text) {
        INTERESTNAME = text;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getINTERESTNAME() {
        return INTERESTNAME;
    }

    public void setINTERESTNAME(String INTERESTNAME) {
        this.INTERESTNAME = INTERESTNAME;
    }

    public int getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(int PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }
}
