/*
 * Holds one coupon's validity window, name, id and numeric discount in a Serializable bean with a
 * getter and setter per field.
 */
package com.cydefen.haoxueyun.model.base;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, Java computes one from the class structure, so adding,
 * removing or renaming a field makes previously serialized copies fail to deserialize.
 */
public class BaseOrderCoupon implements Serializable {

    private String EFFECTIVESTARTTIME;
    private String EFFECTIVEENDTIME;
    private String COUPONNAME;
    private String ID;
    /**
     * DISCOUNT is the only numeric field and reads 0.0 until set; the validity times are strings,
     * so checking whether a coupon is currently valid needs the caller to parse them.
     */
    private double DISCOUNT;


    public String getEFFECTIVESTARTTIME() {
        return EFFECTIVESTARTTIME;
    }

    public void setEFFECTIVESTARTTIME(String EFFECTIVESTARTTIME) {
        this.EFFECTIVESTARTTIME = EFFECTIVESTARTTIME;
    }

    public String getEFFECTIVEENDTIME() {
        return EFFECTIVEENDTIME;
    }

    public void setEFFECTIVEENDTIME(String EFFECTIVEENDTIME) {
        this.EFFECTIVEENDTIME = EFFECTIVEENDTIME;
    }

    public String getCOUPONNAME() {
        return COUPONNAME;
    }

    public void setCOUPONNAME(String COUPONNAME) {
        this.COUPONNAME = COUPONNAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }
}
