/*
 * Groups schedule entries under one date: a date string, a boolean flag and a list of LISTBean
 * entries. Each entry carries a DATE of its own alongside times, names, an address and
 * coordinates, and nothing here checks that an entry's DATE matches the outer one. Everything is
 * stored as given through getters and setters.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseMySchedule {

    private String DATE;
    /**
     * The boolean getter is named isISDATE because the is-prefix for boolean getters is applied to
     * the field name exactly as written.
     */
    private boolean ISDATE;
    /**
     * setLIST stores the given reference and getLIST returns it unchanged, so edits through either
     * side are shared; it is null until set.
     */
    private List<LISTBean> LIST;

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public boolean isISDATE() {
        return ISDATE;
    }

    public void setISDATE(boolean ISDATE) {
        this.ISDATE = ISDATE;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    public static class LISTBean {

        /**
         * The entry's DATE is independent of the outer DATE; the two can differ because each
         * setter just stores its argument.
         */
        private String DATE;
        private String BEGINTIME;
        private String ENDTIME;
        private String AGENCYNAME;
        private String COURSENAME;
        private String TITLE;
        private String TEACHERNAME;
        private String DICTCOURSEFORM;
        private String AGENCYADDRESS;
        /**
         * LONGITUDE, LATITUDE and DISTANCE are strings, so any map or distance calculation must
         * parse them, and a null or non-numeric value would make Double.parseDouble throw.
         */
        private String LONGITUDE;
        private String LATITUDE;
        private String DISTANCE;

        public String getDISTANCE() {
            return DISTANCE;
        }

        public void setDISTANCE(String DISTANCE) {
            this.DISTANCE = DISTANCE;
        }

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }

        public String getTEACHERNAME() {
            return TEACHERNAME;
        }

        public void setTEACHERNAME(String TEACHERNAME) {
            this.TEACHERNAME = TEACHERNAME;
        }

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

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

        public String getAGENCYNAME() {
            return AGENCYNAME;
        }

        public void setAGENCYNAME(String AGENCYNAME) {
            this.AGENCYNAME = AGENCYNAME;
        }

        public String getCOURSENAME() {
            return COURSENAME;
        }

        public void setCOURSENAME(String COURSENAME) {
            this.COURSENAME = COURSENAME;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getDICTCOURSEFORM() {
            return DICTCOURSEFORM;
        }

        public void setDICTCOURSEFORM(String DICTCOURSEFORM) {
            this.DICTCOURSEFORM = DICTCOURSEFORM;
        }

        public String getAGENCYADDRESS() {
            return AGENCYADDRESS;
        }

        public void setAGENCYADDRESS(String AGENCYADDRESS) {
            this.AGENCYADDRESS = AGENCYADDRESS;
        }
    }
}
