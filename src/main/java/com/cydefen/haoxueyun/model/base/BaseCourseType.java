/*
 * Holds one course type with FORMNAME, PARENTID, SORT and ID all kept as Strings. A numeric order
 * needs parsing, since comparing the strings puts "10" before "9". Each accessor reads or writes
 * its field directly.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseCourseType {
    private String FORMNAME;
    private String PARENTID;
    private String SORT;
    private String ID;

    public String getFORMNAME() {
        return FORMNAME;
    }

    public void setFORMNAME(String FORMNAME) {
        this.FORMNAME = FORMNAME;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getSORT() {
        return SORT;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
