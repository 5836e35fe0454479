/*
 * Flat bean for one recommended item: agency details, course details, prices, star ratings and
 * counts, plus three int fields (AGENCYISHAVEVIDEO, ISHAVEVIDEO and TYPE). Each accessor reads or
 * writes one field directly with no checks. String fields start null and int fields start at 0.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseMainRecommendGood {

    /**
     * AGENCYID and PRIMARYID are separate Strings; nothing here ties one to the other or checks
     * that either is set.
     */
    private String AGENCYID;
    /**
     * AVERAGESTARS and AGENCYAVERAGESTARS are stored as text, so turning them into numbers for
     * display or sorting needs a parse, which fails on null or non-numeric input.
     */
    private String AVERAGESTARS;
    private String DISTANCE;
    /**
     * APPLYNUM and BESPEAKNUM are counts kept as Strings, so adding to them or comparing them
     * numerically needs a parse. As text, "100" orders before "20".
     */
    private String APPLYNUM;
    private String AGENCYNAME;
    private String AGENCYAVERAGESTARS;
    private String PLATFORMPRICE;
    private String MARKETPRICE;
    private String SHOPTEMPLATE;
    private String COURSENAME;
    private String THUMBNAIL;
    private String AGENCYADDRESS;
    private String PRIMARYID;
    private String COVERIMAGE;
    /**
     * AGENCYISHAVEVIDEO and ISHAVEVIDEO are independent ints: setting one leaves the other at its
     * own value, which is 0 by default.
     */
    private int AGENCYISHAVEVIDEO;

    public int getAGENCYISHAVEVIDEO() {
        return AGENCYISHAVEVIDEO;
    }

    public void setAGENCYISHAVEVIDEO(int AGENCYISHAVEVIDEO) {
        this.AGENCYISHAVEVIDEO = AGENCYISHAVEVIDEO;
    }

    /**
     * These three fields are declared after the accessors above. Java allows this, and since none
     * of them has an initializer, the placement changes nothing at run time.
     */
    private int ISHAVEVIDEO;
    /**
     * setTYPE stores any int, including negatives, and a TYPE that was never set reads 0.
     */
    private int TYPE;
    private String BESPEAKNUM;

    public String getAGENCYID() {
        return AGENCYID;
    }

    public void setAGENCYID(String AGENCYID) {
        this.AGENCYID = AGENCYID;
    }

    public String getAVERAGESTARS() {
        return AVERAGESTARS;
    }

    public void setAVERAGESTARS(String AVERAGESTARS) {
        this.AVERAGESTARS = AVERAGESTARS;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getAPPLYNUM() {
        return APPLYNUM;
    }

    public void setAPPLYNUM(String APPLYNUM) {
        this.APPLYNUM = APPLYNUM;
    }

    public String getAGENCYNAME() {
        return AGENCYNAME;
    }

    public void setAGENCYNAME(String AGENCYNAME) {
        this.AGENCYNAME = AGENCYNAME;
    }

    public String getAGENCYAVERAGESTARS() {
        return AGENCYAVERAGESTARS;
    }

    public void setAGENCYAVERAGESTARS(String AGENCYAVERAGESTARS) {
        this.AGENCYAVERAGESTARS = AGENCYAVERAGESTARS;
    }

    public String getPLATFORMPRICE() {
        return PLATFORMPRICE;
    }

    public void setPLATFORMPRICE(String PLATFORMPRICE) {
        this.PLATFORMPRICE = PLATFORMPRICE;
    }

    public String getMARKETPRICE() {
        return MARKETPRICE;
    }

    public void setMARKETPRICE(String MARKETPRICE) {
        this.MARKETPRICE = MARKETPRICE;
    }

    public String getSHOPTEMPLATE() {
        return SHOPTEMPLATE;
    }

    public void setSHOPTEMPLATE(String SHOPTEMPLATE) {
        this.SHOPTEMPLATE = SHOPTEMPLATE;
    }

    public String getCOURSENAME() {
        return COURSENAME;
    }

    public void setCOURSENAME(String COURSENAME) {
        this.COURSENAME = COURSENAME;
    }

    public String getTHUMBNAIL() {
        return THUMBNAIL;
    }

    public void setTHUMBNAIL(String THUMBNAIL) {
        this.THUMBNAIL = THUMBNAIL;
    }

    public String getAGENCYADDRESS() {
        return AGENCYADDRESS;
    }

    public void setAGENCYADDRESS(String AGENCYADDRESS) {
        this.AGENCYADDRESS = AGENCYADDRESS;
    }

    public int getISHAVEVIDEO() {
        return ISHAVEVIDEO;
    }

    public void setISHAVEVIDEO(int ISHAVEVIDEO) {
        this.ISHAVEVIDEO = ISHAVEVIDEO;
    }

    public String getPRIMARYID() {
        return PRIMARYID;
    }

    public void setPRIMARYID(String PRIMARYID) {
        this.PRIMARYID = PRIMARYID;
    }

    public String getCOVERIMAGE() {
        return COVERIMAGE;
    }

    public void setCOVERIMAGE(String COVERIMAGE) {
        this.COVERIMAGE = COVERIMAGE;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getBESPEAKNUM() {
        return BESPEAKNUM;
    }

    public void setBESPEAKNUM(String BESPEAKNUM) {
        this.BESPEAKNUM = BESPEAKNUM;
    }
}
