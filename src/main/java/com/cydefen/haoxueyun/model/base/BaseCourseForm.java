/*
 * Holds a two-level list of course forms: each BaseCourseForm carries its own ID, PARENTID, SORT
 * and FORMNAME, plus a LIST of LISTBean children with the same fields. Both levels add a selected
 * flag that starts false and changes only through setSelected. Selecting a parent does not touch
 * its children, so any cascade must be done by the caller.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseCourseForm {

    private String FORMNAME;
    private int PARENTID;
    /**
     * SORT and the IDs are ints here and read 0 when absent, unlike the String fields of
     * BaseCourseType.
     */
    private int SORT;
    private int ID;
    private List<LISTBean> LIST;
    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFORMNAME() {
        return FORMNAME;
    }

    public void setFORMNAME(String FORMNAME) {
        this.FORMNAME = FORMNAME;
    }

    public int getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(int PARENTID) {
        this.PARENTID = PARENTID;
    }

    public int getSORT() {
        return SORT;
    }

    public void setSORT(int SORT) {
        this.SORT = SORT;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Holds no reference to the enclosing form; its only parent-related data is its own PARENTID
     * int.
     */
    public static class LISTBean {
        private String FORMNAME;
        private int PARENTID;
        private int SORT;
        private int ID;
        private boolean selected = false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getFORMNAME() {
            return FORMNAME;
        }

        public void setFORMNAME(String FORMNAME) {
            this.FORMNAME = FORMNAME;
        }

        public int getPARENTID() {
            return PARENTID;
        }

        public void setPARENTID(int PARENTID) {
            this.PARENTID = PARENTID;
        }

        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
