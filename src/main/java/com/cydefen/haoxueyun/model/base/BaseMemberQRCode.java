/*
 * A plain pair of text values with a getter and setter each; neither is checked or derived from
 * the other.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A member's invitation QR code picture and invitation code.
 */
public class BaseMemberQRCode {
    private String qrcode;
    private String invitationCode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
