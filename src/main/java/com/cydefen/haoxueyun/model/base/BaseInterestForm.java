/*
 * Holds a two-level interest tree: each BaseInterestForm has INTERESTNAME, PARENTID, an int ID,
 * CREATETIME and a LIST of LISTBean children with the same fields. Both levels carry a selected
 * flag that starts false and changes only through setSelected. Nothing here passes a parent's
 * selection down to its children or back up.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseInterestForm {

    private String INTERESTNAME;
    private int PARENTID;
    /**
     * ID is an int here but a String in BaseInterest, so moving between the two needs
     * String.valueOf or Integer.parseInt; Integer.parseInt throws NumberFormatException on
     * non-numeric text.
     */
    private int ID;
    private String CREATETIME;
    private List<LISTBean> LIST;

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this form; it is
     * null until set.
     */
    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Static, so it holds no reference to the enclosing form.
     */
    public static class LISTBean {
        private String INTERESTNAME;
        private int PARENTID;
        private int ID;
        private String CREATETIME;

        private boolean selected = false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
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

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }
    }
}
