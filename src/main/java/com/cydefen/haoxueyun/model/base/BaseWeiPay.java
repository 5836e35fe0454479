/*
 * Holds seven string values for a payment call: nonce, prepay id, partner id, app id, package,
 * timestamp and signature. Each setter stores its value unchanged, and nothing here builds SIGN or
 * checks it against the other six fields.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseWeiPay {
    private String NONCESTR;
    private String PREPAYID;
    private String PARTNERID;
    private String APPID;
    private String PACKAGE;
    /**
     * TIMESTAMP is kept as text, so a caller that needs a number must parse it.
     */
    private String TIMESTAMP;
    private String SIGN;

    public String getNONCESTR() {
        return NONCESTR;
    }

    public void setNONCESTR(String NONCESTR) {
        this.NONCESTR = NONCESTR;
    }

    public String getPREPAYID() {
        return PREPAYID;
    }

    public void setPREPAYID(String PREPAYID) {
        this.PREPAYID = PREPAYID;
    }

    public String getPARTNERID() {
        return PARTNERID;
    }

    public void setPARTNERID(String PARTNERID) {
        this.PARTNERID = PARTNERID;
    }

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getPACKAGE() {
        return PACKAGE;
    }

    public void setPACKAGE(String PACKAGE) {
        this.PACKAGE = PACKAGE;
    }

    public String getTIMESTAMP() {
        return TIMESTAMP;
    }

    public void setTIMESTAMP(String TIMESTAMP) {
        this.TIMESTAMP = TIMESTAMP;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }
}
