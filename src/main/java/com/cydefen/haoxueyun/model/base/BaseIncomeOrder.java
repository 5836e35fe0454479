/*
 * Holds the fields of one income row as plain state, with a getter and setter for each, and
 * nothing computed or checked: what is set is what is returned, including null for the text
 * fields. The order, member-area and order-income row types extend it and add nothing, so a field
 * added here appears in all three lists.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * One order that earned the member an income, as the income lists show it. The amounts are doubles so
 * that two of them compare by value.
 */
public class BaseIncomeOrder {
    private String ORDERNUM;
    private String GOODSNAME;
    private String AGENCYNAME;
    private String THUMBNAIL;
    private String PAYDATE;
    /**
     * Primitive double, so an amount that was never set reads as 0.0 rather than null, unlike the
     * text fields.
     */
    private double PAYAMOUNT;
    private double ACTUALPAYAMOUNT;
    /**
     * Kept as text, unlike the two amounts, so it is returned exactly as set and needs parsing
     * before any arithmetic.
     */
    private String INCOME;

    public String getORDERNUM() {
        return ORDERNUM;
    }

    public void setORDERNUM(String ORDERNUM) {
        this.ORDERNUM = ORDERNUM;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getAGENCYNAME() {
        return AGENCYNAME;
    }

    public void setAGENCYNAME(String AGENCYNAME) {
        this.AGENCYNAME = AGENCYNAME;
    }

    public String getTHUMBNAIL() {
        return THUMBNAIL;
    }

    public void setTHUMBNAIL(String THUMBNAIL) {
        this.THUMBNAIL = THUMBNAIL;
    }

    public String getPAYDATE() {
        return PAYDATE;
    }

    public void setPAYDATE(String PAYDATE) {
        this.PAYDATE = PAYDATE;
    }

    public double getPAYAMOUNT() {
        return PAYAMOUNT;
    }

    public void setPAYAMOUNT(double PAYAMOUNT) {
        this.PAYAMOUNT = PAYAMOUNT;
    }

    public double getACTUALPAYAMOUNT() {
        return ACTUALPAYAMOUNT;
    }

    public void setACTUALPAYAMOUNT(double ACTUALPAYAMOUNT) {
        this.ACTUALPAYAMOUNT = ACTUALPAYAMOUNT;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }
}
