/*
 * Plain holder for one account summary: a coupon count as an int and four amounts as doubles. Each
 * field is read and written only through its own getter and setter, with no checks and no derived
 * values.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * Description:基础用户信息账户Model
 */

public class BaseAccountInfo {
    /**
     * Starts at 0 when never set, as the doubles below start at 0.0, so an unset amount reads the
     * same as a real zero.
     */
    private int COUPONNUM;
    private double CURRENCY;
    private double INCOME;
    private double INTERGRAL;
    private double BALANCE;

    public int getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(int COUPONNUM) {
        this.COUPONNUM = COUPONNUM;
    }

    public double getCURRENCY() {
        return CURRENCY;
    }

    public void setCURRENCY(double CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public double getINCOME() {
        return INCOME;
    }

    public void setINCOME(double INCOME) {
        this.INCOME = INCOME;
    }

    public double getINTERGRAL() {
        return INTERGRAL;
    }

    public void setINTERGRAL(double INTERGRAL) {
        this.INTERGRAL = INTERGRAL;
    }

    public double getBALANCE() {
        return BALANCE;
    }

    public void setBALANCE(double BALANCE) {
        this.BALANCE = BALANCE;
    }
}
