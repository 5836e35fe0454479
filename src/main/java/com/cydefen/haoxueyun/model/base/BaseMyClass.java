/*
 * Extends the generic page with a class row, so the paging flags and the row list come from
 * BasePage. Each row is a flat holder of course, time, teacher and school fields with no logic.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of the user's classes. STATUS 0 is not started, 1 is going on.
 */
public class BaseMyClass extends BasePage<BaseMyClass.ListBean> {
    public static class ListBean {
        private String COURSENAME;
        /**
         * Start and end are text as received; nothing here parses them or checks that the end
         * comes after the start.
         */
        private String STARTTIME;
        private String ENDTIME;
        /**
         * Primitive int: an unset status reads as 0, the same as "not started" in the class
         * comment, so a missing value cannot be told apart from that state.
         */
        private int STATUS;
        private String PICTURE;
        private String TEACHERNAME;
        private String AGENCYNAME;
        /**
         * School name and address are repeated here as plain text and are not linked to any school
         * object.
         */
        private String AGENCYADDRESS;

        public String getCOURSENAME() {
            return COURSENAME;
        }

        public void setCOURSENAME(String COURSENAME) {
            this.COURSENAME = COURSENAME;
        }

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getPICTURE() {
            return PICTURE;
        }

        public void setPICTURE(String PICTURE) {
            this.PICTURE = PICTURE;
        }

        public String getTEACHERNAME() {
            return TEACHERNAME;
        }

        public void setTEACHERNAME(String TEACHERNAME) {
            this.TEACHERNAME = TEACHERNAME;
        }

        public String getAGENCYNAME() {
            return AGENCYNAME;
        }

        public void setAGENCYNAME(String AGENCYNAME) {
            this.AGENCYNAME = AGENCYNAME;
        }

        public String getAGENCYADDRESS() {
            return AGENCYADDRESS;
        }

        public void setAGENCYADDRESS(String AGENCYADDRESS) {
            this.AGENCYADDRESS = AGENCYADDRESS;
        }
    }
}
