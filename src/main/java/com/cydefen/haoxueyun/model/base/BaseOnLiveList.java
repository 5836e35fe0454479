/*
 * Flat record describing one listed course: its begin and end times, teacher and agency details,
 * cover and head images, a course URL and several int codes. Every field has a getter and setter
 * and nothing else, so values are stored and returned exactly as given, reading 0 or null until
 * set.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseOnLiveList {

    private String AGENCYID;
    /**
     * ISHAVEVIDEO, SHOPTEMPLATE, STATUS and COURSESTATE are ints whose meanings are not defined
     * here; they read 0 until set, so 0 is also what an unset record reports.
     */
    private int ISHAVEVIDEO;
    private int SHOPTEMPLATE;
    private String NICKNAME;
    /**
     * BEGINTIME and ENDTIME are stored as text, so working out a duration or whether a course is
     * running needs parsing by the caller, with both values in a format the parser accepts.
     */
    private String BEGINTIME;
    private int STATUS;
    /**
     * COURSEURL, COVERIMAGE and HEADIMAGE are stored strings returned as is; the class does not
     * check that they are non-null or well formed before a caller uses them.
     */
    private String COURSEURL;
    private String ENDTIME;
    private String AGENCYNAME;
    private String GRADENAME;
    private String COURSENAME;
    private String COVERIMAGE;
    private String HEADIMAGE;
    private int COURSESTATE;
    private String TEACHERID;
    private String SUBJECTNAME;

    public String getAGENCYID() {
        return AGENCYID;
    }

    public void setAGENCYID(String AGENCYID) {
        this.AGENCYID = AGENCYID;
    }

    public int getISHAVEVIDEO() {
        return ISHAVEVIDEO;
    }

    public void setISHAVEVIDEO(int ISHAVEVIDEO) {
        this.ISHAVEVIDEO = ISHAVEVIDEO;
    }

    public int getSHOPTEMPLATE() {
        return SHOPTEMPLATE;
    }

    public void setSHOPTEMPLATE(int SHOPTEMPLATE) {
        this.SHOPTEMPLATE = SHOPTEMPLATE;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getBEGINTIME() {
        return BEGINTIME;
    }

    public void setBEGINTIME(String BEGINTIME) {
        this.BEGINTIME = BEGINTIME;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getCOURSEURL() {
        return COURSEURL;
    }

    public void setCOURSEURL(String COURSEURL) {
        this.COURSEURL = COURSEURL;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getAGENCYNAME() {
        return AGENCYNAME;
    }

    public void setAGENCYNAME(String AGENCYNAME) {
        this.AGENCYNAME = AGENCYNAME;
    }

    public String getGRADENAME() {
        return GRADENAME;
    }

    public void setGRADENAME(String GRADENAME) {
        this.GRADENAME = GRADENAME;
    }

    public String getCOURSENAME() {
        return COURSENAME;
    }

    public void setCOURSENAME(String COURSENAME) {
        this.COURSENAME = COURSENAME;
    }

    public String getCOVERIMAGE() {
        return COVERIMAGE;
    }

    public void setCOVERIMAGE(String COVERIMAGE) {
        this.COVERIMAGE = COVERIMAGE;
    }

    public String getHEADIMAGE() {
        return HEADIMAGE;
    }

    public void setHEADIMAGE(String HEADIMAGE) {
        this.HEADIMAGE = HEADIMAGE;
    }

    public int getCOURSESTATE() {
        return COURSESTATE;
    }

    public void setCOURSESTATE(int COURSESTATE) {
        this.COURSESTATE = COURSESTATE;
    }

    public String getTEACHERID() {
        return TEACHERID;
    }

    public void setTEACHERID(String TEACHERID) {
        this.TEACHERID = TEACHERID;
    }

    public String getSUBJECTNAME() {
        return SUBJECTNAME;
    }

    public void setSUBJECTNAME(String SUBJECTNAME) {
        this.SUBJECTNAME = SUBJECTNAME;
    }
}
