/*
 * Holds one account record: account number, real name, numeric ID, TYPE and a default flag, all
 * stored as given by plain setters.
 */
package com.cydefen.haoxueyun.model.base;

public class UserAccountBean {
    private String ACCOUNTNUM;
    /**
     * ISDEFAULT is an int, not a boolean, so an unset value reads as 0, and nothing here stops two
     * beans from both marking themselves as default.
     */
    private int ISDEFAULT;
    private String REALNAME;
    private int ID;
    private int TYPE;

    public String getACCOUNTNUM() {
        return ACCOUNTNUM;
    }

    public void setACCOUNTNUM(String ACCOUNTNUM) {
        this.ACCOUNTNUM = ACCOUNTNUM;
    }

    public int getISDEFAULT() {
        return ISDEFAULT;
    }

    public void setISDEFAULT(int ISDEFAULT) {
        this.ISDEFAULT = ISDEFAULT;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}
