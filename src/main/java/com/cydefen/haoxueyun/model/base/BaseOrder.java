/*
 * Pairs an order number with an amount, both held as strings through a getter and setter each.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseOrder {
    /**
     * 订单
     */

    private String ORDERNUM;
    private String AMOUNT;

    public String getORDERNUM() {
        return ORDERNUM;
    }

    public void setORDERNUM(String ORDERNUM) {
        this.ORDERNUM = ORDERNUM;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }
}
