/*
 * Flat bean of income and withdrawal figures plus one int field, ISPAYPWD. Every amount field is a
 * String, kept exactly as its setter received it. Any sum, comparison or check against MINWITHDRAW
 * therefore needs a parse, which fails on null or non-numeric text. String fields start null and
 * ISPAYPWD starts at 0.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseMyCashBean {

    private String COMPLETEDWITHDRAWAMOUNT;
    private String AREA;
    /**
     * Compared as Strings, "50" is greater than "100", so a minimum-withdrawal check must parse
     * both sides first.
     */
    private String MINWITHDRAW;
    /**
     * Each income figure is a separate String. Nothing here checks that TOTALINCOME equals the sum
     * of REGIONALINCOME, INVITATIONPROXYINCOME and AGENCYORDERINCOME, or that UNSETTLEDINCOME
     * stays within TOTALINCOME.
     */
    private String REGIONALINCOME;
    private String TOTALINCOME;
    private String WITHDRAWAMOUNT;
    private String UNSETTLEDINCOME;
    private String INVITATIONPROXYINCOME;
    private String AGENCYORDERINCOME;
    /**
     * Primitive int, so it reads 0 until setISPAYPWD runs; the setter accepts any int value.
     */
    private int ISPAYPWD;

    public int getISPAYPWD() {
        return ISPAYPWD;
    }

    public void setISPAYPWD(int ISPAYPWD) {
        this.ISPAYPWD = ISPAYPWD;
    }

    public String getCOMPLETEDWITHDRAWAMOUNT() {
        return COMPLETEDWITHDRAWAMOUNT;
    }

    public void setCOMPLETEDWITHDRAWAMOUNT(String COMPLETEDWITHDRAWAMOUNT) {
        this.COMPLETEDWITHDRAWAMOUNT = COMPLETEDWITHDRAWAMOUNT;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public String getMINWITHDRAW() {
        return MINWITHDRAW;
    }

    public void setMINWITHDRAW(String MINWITHDRAW) {
        this.MINWITHDRAW = MINWITHDRAW;
    }

    public String getREGIONALINCOME() {
        return REGIONALINCOME;
    }

    public void setREGIONALINCOME(String REGIONALINCOME) {
        this.REGIONALINCOME = REGIONALINCOME;
    }

    public String getTOTALINCOME() {
        return TOTALINCOME;
    }

    public void setTOTALINCOME(String TOTALINCOME) {
        this.TOTALINCOME = TOTALINCOME;
    }

    public String getWITHDRAWAMOUNT() {
        return WITHDRAWAMOUNT;
    }

    public void setWITHDRAWAMOUNT(String WITHDRAWAMOUNT) {
        this.WITHDRAWAMOUNT = WITHDRAWAMOUNT;
    }

    public String getUNSETTLEDINCOME() {
        return UNSETTLEDINCOME;
    }

    public void setUNSETTLEDINCOME(String UNSETTLEDINCOME) {
        this.UNSETTLEDINCOME = UNSETTLEDINCOME;
    }

    public String getINVITATIONPROXYINCOME() {
        return INVITATIONPROXYINCOME;
    }

    public void setINVITATIONPROXYINCOME(String INVITATIONPROXYINCOME) {
        this.INVITATIONPROXYINCOME = INVITATIONPROXYINCOME;
    }

    public String getAGENCYORDERINCOME() {
        return AGENCYORDERINCOME;
    }

    public void setAGENCYORDERINCOME(String AGENCYORDERINCOME) {
        this.AGENCYORDERINCOME = AGENCYORDERINCOME;
    }
}
