/*
 * Plain bean for one news item: TITLE, ID, CREATETIME and URL, all Strings. They stay null until
 * their setters run, and the accessors neither check nor transform values, so CREATETIME keeps
 * whatever text it was given.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseMainNews {

    private String TITLE;
    private String ID;
    private String CREATETIME;
    private String URL;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
