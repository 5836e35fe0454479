/*
 * Holds two Strings, COUPON and SIGNCOUNT, both null until set; since SIGNCOUNT is text, using it
 * as a number needs a parse.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseMineInfo {

    private String COUPON;
    private String SIGNCOUNT;

    public String getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(String COUPON) {
        this.COUPON = COUPON;
    }

    public String getSIGNCOUNT() {
        return SIGNCOUNT;
    }

    public void setSIGNCOUNT(String SIGNCOUNT) {
        this.SIGNCOUNT = SIGNCOUNT;
    }
}
