package com.cydefen.haoxueyun.model.base;

/**
 * The QR code picture of a course order.
 */
public class BaseQRCode {
    /**
     * The name is in capitals here and is qrcode in BaseMemberQRCode; the two are separate
     * classes.
     */
    private String QRCODE;

    public String getQRCODE() {
        return QRCODE;
    }

    public void setQRCODE(String QRCODE) {
        this.QRCODE = QRCODE;
    }
}
