/*
 * Holds one outline row: a TITLE with BEGINTIME and ENDTIME kept as raw strings, so nothing parses
 * them or checks that the end comes after the begin; each accessor reads or writes its field
 * directly.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseCourseOutline {
    private String BEGINTIME;
    private String ENDTIME;
    private String TITLE;

    public String getBEGINTIME() {
        return BEGINTIME;
    }

    public void setBEGINTIME(String BEGINTIME) {
        this.BEGINTIME = BEGINTIME;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
