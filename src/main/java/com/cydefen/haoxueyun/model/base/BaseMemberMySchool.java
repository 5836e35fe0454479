/*
 * Combines a generic page of school rows with a separate total count. The page flags tell whether
 * more pages exist, while totalRow is held apart, so the count can be larger than the number of
 * rows on this page. The row type is reused by the list of schools found by invitation code.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of the schools the member brought in, with their total count.
 */
public class BaseMemberMySchool extends BasePage<BaseMemberMySchool.ListBean> {
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int totalRow;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public static class ListBean {
        private String AGENCYNAME;
        private String AGENCYADDRESS;
        private String THUMBNAIL;
        private String CHECKTIME;
        /**
         * Text kept as set; nothing here interprets it.
         */
        private String SOURCE;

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

        public String getTHUMBNAIL() {
            return THUMBNAIL;
        }

        public void setTHUMBNAIL(String THUMBNAIL) {
            this.THUMBNAIL = THUMBNAIL;
        }

        public String getCHECKTIME() {
            return CHECKTIME;
        }

        public void setCHECKTIME(String CHECKTIME) {
            this.CHECKTIME = CHECKTIME;
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }
    }
}
