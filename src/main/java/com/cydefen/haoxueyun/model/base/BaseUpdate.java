/*
 * Four values describing an offered update, each with a getter and setter; nothing here compares
 * versions or decides whether to update.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * The newest app version. UPDATEFLAG 1 means the update is mandatory.
 */
public class BaseUpdate {
    /**
     * Kept as text, so comparing it as a string puts "1.10" before "1.9".
     */
    private String VERSION;
    private String UPDATELOG;
    /**
     * An int, so an unset flag reads as 0, which is not the mandatory code.
     */
    private int UPDATEFLAG;
    private String DOWNURL;

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getUPDATELOG() {
        return UPDATELOG;
    }

    public void setUPDATELOG(String UPDATELOG) {
        this.UPDATELOG = UPDATELOG;
    }

    public int getUPDATEFLAG() {
        return UPDATEFLAG;
    }

    public void setUPDATEFLAG(int UPDATEFLAG) {
        this.UPDATEFLAG = UPDATEFLAG;
    }

    public String getDOWNURL() {
        return DOWNURL;
    }

    public void setDOWNURL(String DOWNURL) {
        this.DOWNURL = DOWNURL;
    }
}
