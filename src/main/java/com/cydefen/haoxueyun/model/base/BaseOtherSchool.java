/*
 * Extends the generic page with a school row. The row type is also the base of the school detail
 * type, which inherits all these fields and adds its own, so changing a field here changes both.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of schools (other schools of an agency, or a search by name).
 */
public class BaseOtherSchool extends BasePage<BaseOtherSchool.ListBean> {
    public static class ListBean {
        private String AGENCYID;
        private String AGENCYNAME;
        private String AGENCYADDRESS;
        /**
         * Distance is text as received, and no unit or conversion is applied here.
         */
        private String DISTANCE;
        /**
         * A float, so an unset rating reads as 0.0, the same as a real zero.
         */
        private float AVERAGESTARS;
        private String THUMBNAIL;
        /**
         * Int code, reading 0 when unset; its values are not defined in this class.
         */
        private int SHOPTEMPLATE;
        /**
         * Int flag, reading 0 when unset. The school course row declares its own field of the same
         * name rather than inheriting this one.
         */
        private int ISHAVEVIDEO;

        public String getAGENCYID() {
            return AGENCYID;
        }

        public void setAGENCYID(String AGENCYID) {
            this.AGENCYID = AGENCYID;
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

        public String getDISTANCE() {
            return DISTANCE;
        }

        public void setDISTANCE(String DISTANCE) {
            this.DISTANCE = DISTANCE;
        }

        public float getAVERAGESTARS() {
            return AVERAGESTARS;
        }

        public void setAVERAGESTARS(float AVERAGESTARS) {
            this.AVERAGESTARS = AVERAGESTARS;
        }

        public String getTHUMBNAIL() {
            return THUMBNAIL;
        }

        public void setTHUMBNAIL(String THUMBNAIL) {
            this.THUMBNAIL = THUMBNAIL;
        }

        public int getSHOPTEMPLATE() {
            return SHOPTEMPLATE;
        }

        public void setSHOPTEMPLATE(int SHOPTEMPLATE) {
            this.SHOPTEMPLATE = SHOPTEMPLATE;
        }

        public int getISHAVEVIDEO() {
            return ISHAVEVIDEO;
        }

        public void setISHAVEVIDEO(int ISHAVEVIDEO) {
            this.ISHAVEVIDEO = ISHAVEVIDEO;
        }
    }
}
