/*
 * Flat bean of member figures: a level, money amounts, proxy and agency counts, an invitation
 * code, an avatar and a nickname. Each accessor reads or writes one field with no checks, so every
 * value is whatever the last setter call stored. Ints and doubles start at 0, and Strings start at
 * null.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseMemberInfo {

    private int LEVELTYPE;
    /**
     * Money amounts are doubles, which cannot hold most decimal fractions exactly; 0.1 + 0.2
     * evaluates to 0.30000000000000004. Equality tests and display therefore need rounding.
     */
    private double TOTALAMOUNT;
    /**
     * Total, still-needed and added-today proxy counts are stored separately. Nothing here
     * computes one from the others or keeps TODAYADDPROXYNUM within TOTALPROXYNUM.
     */
    private int TOTALPROXYNUM;
    private int NEEDPROXYNUM;
    private int TODAYADDPROXYNUM;
    private String INVITATIONCODE;
    private String AVATOR;
    /**
     * The agency counts work the same way: TOTALAGENCYNUM and TODAYADDAGENCYNUM are set
     * independently, and nothing here checks one against the other.
     */
    private int TOTALAGENCYNUM;
    private String NICKNAME;
    private int TODAYADDAGENCYNUM;
    /**
     * ISPARTNER and LEVELTYPE read 0 when never set, and their setters accept any int value.
     */
    private int ISPARTNER;
    private double VOUCHERBALANCE;
    private double WITHDRAWAMOUNT;
    /**
     * Unlike the double amounts, this minimum is a String, so comparing it with WITHDRAWAMOUNT
     * needs a parse such as Double.parseDouble, which throws on null or non-numeric text.
     */
    private String MINWITHDRAWAMOUNT;
    private double TODAYAMOUNT;

    public int getISPARTNER() {
        return ISPARTNER;
    }

    public void setISPARTNER(int ISPARTNER) {
        this.ISPARTNER = ISPARTNER;
    }

    public double getTOTALAMOUNT() {
        return TOTALAMOUNT;
    }

    public void setTOTALAMOUNT(double TOTALAMOUNT) {
        this.TOTALAMOUNT = TOTALAMOUNT;
    }

    public int getTOTALPROXYNUM() {
        return TOTALPROXYNUM;
    }

    public void setTOTALPROXYNUM(int TOTALPROXYNUM) {
        this.TOTALPROXYNUM = TOTALPROXYNUM;
    }

    public int getNEEDPROXYNUM() {
        return NEEDPROXYNUM;
    }

    public void setNEEDPROXYNUM(int NEEDPROXYNUM) {
        this.NEEDPROXYNUM = NEEDPROXYNUM;
    }

    public int getTODAYADDPROXYNUM() {
        return TODAYADDPROXYNUM;
    }

    public void setTODAYADDPROXYNUM(int TODAYADDPROXYNUM) {
        this.TODAYADDPROXYNUM = TODAYADDPROXYNUM;
    }

    public String getINVITATIONCODE() {
        return INVITATIONCODE;
    }

    public void setINVITATIONCODE(String INVITATIONCODE) {
        this.INVITATIONCODE = INVITATIONCODE;
    }

    public String getAVATOR() {
        return AVATOR;
    }

    public void setAVATOR(String AVATOR) {
        this.AVATOR = AVATOR;
    }

    public int getTOTALAGENCYNUM() {
        return TOTALAGENCYNUM;
    }

    public void setTOTALAGENCYNUM(int TOTALAGENCYNUM) {
        this.TOTALAGENCYNUM = TOTALAGENCYNUM;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public int getTODAYADDAGENCYNUM() {
        return TODAYADDAGENCYNUM;
    }

    public void setTODAYADDAGENCYNUM(int TODAYADDAGENCYNUM) {
        this.TODAYADDAGENCYNUM = TODAYADDAGENCYNUM;
    }

    public double getVOUCHERBALANCE() {
        return VOUCHERBALANCE;
    }

    public void setVOUCHERBALANCE(double VOUCHERBALANCE) {
        this.VOUCHERBALANCE = VOUCHERBALANCE;
    }

    public double getWITHDRAWAMOUNT() {
        return WITHDRAWAMOUNT;
    }

    public void setWITHDRAWAMOUNT(double WITHDRAWAMOUNT) {
        this.WITHDRAWAMOUNT = WITHDRAWAMOUNT;
    }

    public String getMINWITHDRAWAMOUNT() {
        return MINWITHDRAWAMOUNT;
    }

    public void setMINWITHDRAWAMOUNT(String MINWITHDRAWAMOUNT) {
        this.MINWITHDRAWAMOUNT = MINWITHDRAWAMOUNT;
    }

    public double getTODAYAMOUNT() {
        return TODAYAMOUNT;
    }

    public void setTODAYAMOUNT(double TODAYAMOUNT) {
        this.TODAYAMOUNT = TODAYAMOUNT;
    }

    public int getLEVELTYPE() {
        return LEVELTYPE;
    }

    public void setLEVELTYPE(int LEVELTYPE) {
        this.LEVELTYPE = LEVELTYPE;
    }
}
