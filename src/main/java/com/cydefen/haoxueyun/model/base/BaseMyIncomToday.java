/*
 * Carries a set of income and withdrawal amounts plus two text values in a flat holder with a
 * getter and setter per field and no other logic.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseMyIncomToday {

    /**
     * The amounts are doubles, so binary floating-point rounding applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004, which matters if a caller sums or compares these values for display.
     */
    private double COMPLETEDWITHDRAWAMOUNT;
    private String AREA;
    /**
     * Unlike the amounts this value is a String, so comparing it with a double amount needs
     * parsing first; it is null until set, while the doubles read 0.0.
     */
    private String MINWITHDRAW;
    private double REGIONALINCOME;
    private double TOTALINCOME;
    private double WITHDRAWAMOUNT;
    private double UNSETTLEDINCOME;
    private double INVITATIONPROXYINCOME;
    private double AGENCYORDERINCOME;

    public double getCOMPLETEDWITHDRAWAMOUNT() {
        return COMPLETEDWITHDRAWAMOUNT;
    }

    public void setCOMPLETEDWITHDRAWAMOUNT(double COMPLETEDWITHDRAWAMOUNT) {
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

    public double getREGIONALINCOME() {
        return REGIONALINCOME;
    }

    public void setREGIONALINCOME(double REGIONALINCOME) {
        this.REGIONALINCOME = REGIONALINCOME;
    }

    public double getTOTALINCOME() {
        return TOTALINCOME;
    }

    public void setTOTALINCOME(double TOTALINCOME) {
        this.TOTALINCOME = TOTALINCOME;
    }

    public double getWITHDRAWAMOUNT() {
        return WITHDRAWAMOUNT;
    }

    public void setWITHDRAWAMOUNT(double WITHDRAWAMOUNT) {
        this.WITHDRAWAMOUNT = WITHDRAWAMOUNT;
    }

    public double getUNSETTLEDINCOME() {
        return UNSETTLEDINCOME;
    }

    public void setUNSETTLEDINCOME(double UNSETTLEDINCOME) {
        this.UNSETTLEDINCOME = UNSETTLEDINCOME;
    }

    public double getINVITATIONPROXYINCOME() {
        return INVITATIONPROXYINCOME;
    }

    public void setINVITATIONPROXYINCOME(double INVITATIONPROXYINCOME) {
        this.INVITATIONPROXYINCOME = INVITATIONPROXYINCOME;
    }

    public double getAGENCYORDERINCOME() {
        return AGENCYORDERINCOME;
    }

    public void setAGENCYORDERINCOME(double AGENCYORDERINCOME) {
        this.AGENCYORDERINCOME = AGENCYORDERINCOME;
    }
}
