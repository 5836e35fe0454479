/*
 * Flat record of one teacher's profile: names, head image, subject and phase, free-text
 * descriptive fields, an id and three int values. Each field has a plain getter and setter;
 * nothing is derived, defaulted or validated.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseOnLiveTeacherDetail {

    private String NICKNAME;
    private String TEACHERNAME;
    /**
     * STATE, TEACHINGAGE and APPLYSTATE are ints and read 0 until set, so an unset value and a
     * real 0 look the same to callers.
     */
    private int STATE;
    private String HEADIMAGE;
    private String CLASSIFY;
    private int TEACHINGAGE;
    /**
     * LABELNAMES is a single string rather than a list; if it holds several labels, splitting them
     * is up to the caller.
     */
    private String LABELNAMES;
    private String PHASENAME;
    private String EXPERIENCE;
    /**
     * ID is a String, so comparing two ids must use equals rather than ==, which only matches the
     * same object.
     */
    private String ID;
    private int APPLYSTATE;
    private String GRADUATEDSCHOOL;
    private String SUBJECTNAME;
    private String HONOUR;

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getTEACHERNAME() {
        return TEACHERNAME;
    }

    public void setTEACHERNAME(String TEACHERNAME) {
        this.TEACHERNAME = TEACHERNAME;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public String getHEADIMAGE() {
        return HEADIMAGE;
    }

    public void setHEADIMAGE(String HEADIMAGE) {
        this.HEADIMAGE = HEADIMAGE;
    }

    public String getCLASSIFY() {
        return CLASSIFY;
    }

    public void setCLASSIFY(String CLASSIFY) {
        this.CLASSIFY = CLASSIFY;
    }

    public int getTEACHINGAGE() {
        return TEACHINGAGE;
    }

    public void setTEACHINGAGE(int TEACHINGAGE) {
        this.TEACHINGAGE = TEACHINGAGE;
    }

    public String getLABELNAMES() {
        return LABELNAMES;
    }

    public void setLABELNAMES(String LABELNAMES) {
        this.LABELNAMES = LABELNAMES;
    }

    public String getPHASENAME() {
        return PHASENAME;
    }

    public void setPHASENAME(String PHASENAME) {
        this.PHASENAME = PHASENAME;
    }

    public String getEXPERIENCE() {
        return EXPERIENCE;
    }

    public void setEXPERIENCE(String EXPERIENCE) {
        this.EXPERIENCE = EXPERIENCE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getAPPLYSTATE() {
        return APPLYSTATE;
    }

    public void setAPPLYSTATE(int APPLYSTATE) {
        this.APPLYSTATE = APPLYSTATE;
    }

    public String getGRADUATEDSCHOOL() {
        return GRADUATEDSCHOOL;
    }

    public void setGRADUATEDSCHOOL(String GRADUATEDSCHOOL) {
        this.GRADUATEDSCHOOL = GRADUATEDSCHOOL;
    }

    public String getSUBJECTNAME() {
        return SUBJECTNAME;
    }

    public void setSUBJECTNAME(String SUBJECTNAME) {
        this.SUBJECTNAME = SUBJECTNAME;
    }

    public String getHONOUR() {
        return HONOUR;
    }

    public void setHONOUR(String HONOUR) {
        this.HONOUR = HONOUR;
    }
}
