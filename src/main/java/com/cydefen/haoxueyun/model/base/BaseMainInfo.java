/*
 * Groups three lists, ad, interest and picture, each holding its own nested bean type, into one
 * container. Every accessor reads or writes one field directly, and the lists are null until set.
 * Lists are stored and returned by reference, so edits made through a getter's result show up in
 * this object. The nested beans share some field names (PICTUREPATH, URL, COURSEID, ISHAVEVIDEO)
 * but not always their types, so code moving values between them may need to convert.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseMainInfo {

    /**
     * The three lists are independent: nothing links an ad entry to a picture or an interest
     * entry, and any list may be null or empty while the others are filled.
     */
    private List<AdBean> ad;
    private List<InterestBean> interest;
    private List<PictureBean> picture;

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<InterestBean> getInterest() {
        return interest;
    }

    public void setInterest(List<InterestBean> interest) {
        this.interest = interest;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public void setPicture(List<PictureBean> picture) {
        this.picture = picture;
    }

    /**
     * Like AdBean it carries PICTUREPATH and URL; it adds COURSEID and an ISHAVEVIDEO held as a
     * String.
     */
    public static class PictureBean {

        private String PICTUREPATH;
        private String COURSEID;
        private String URL;
        /**
         * This is a String here but an int in InterestBean, so a check written for one does not
         * carry over. A test like == 1 works on the int, while the String "1" needs equals or a
         * parse.
         */
        private String ISHAVEVIDEO;

        public String getPICTUREPATH() {
            return PICTUREPATH;
        }

        public void setPICTUREPATH(String PICTUREPATH) {
            this.PICTUREPATH = PICTUREPATH;
        }

        public String getCOURSEID() {
            return COURSEID;
        }

        public void setCOURSEID(String COURSEID) {
            this.COURSEID = COURSEID;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getISHAVEVIDEO() {
            return ISHAVEVIDEO;
        }

        public void setISHAVEVIDEO(String ISHAVEVIDEO) {
            this.ISHAVEVIDEO = ISHAVEVIDEO;
        }
    }

    /**
     * One course listing entry; every field is a String except ISHAVEVIDEO.
     */
    public static class InterestBean {

        private String FORMNAME;
        /**
         * DISTANCE, PLATFORMPRICE and MARKETPRICE are text, so sorting by them or computing a
         * price difference needs a parse first. Compared as Strings, "10" sorts before "9".
         */
        private String DISTANCE;
        private String AGENCYNAME;
        private String COURSEID;
        private String PLATFORMPRICE;
        private String MARKETPRICE;
        private String COURSENAME;
        private String COVERIMAGE;
        private String AGENCYADDRESS;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int ISHAVEVIDEO;

        public String getFORMNAME() {
            return FORMNAME;
        }

        public void setFORMNAME(String FORMNAME) {
            this.FORMNAME = FORMNAME;
        }

        public String getDISTANCE() {
            return DISTANCE;
        }

        public void setDISTANCE(String DISTANCE) {
            this.DISTANCE = DISTANCE;
        }

        public String getAGENCYNAME() {
            return AGENCYNAME;
        }

        public void setAGENCYNAME(String AGENCYNAME) {
            this.AGENCYNAME = AGENCYNAME;
        }

        public String getCOURSEID() {
            return COURSEID;
        }

        public void setCOURSEID(String COURSEID) {
            this.COURSEID = COURSEID;
        }

        public String getPLATFORMPRICE() {
            return PLATFORMPRICE;
        }

        public void setPLATFORMPRICE(String PLATFORMPRICE) {
            this.PLATFORMPRICE = PLATFORMPRICE;
        }

        public String getMARKETPRICE() {
            return MARKETPRICE;
        }

        public void setMARKETPRICE(String MARKETPRICE) {
            this.MARKETPRICE = MARKETPRICE;
        }

        public String getCOURSENAME() {
            return COURSENAME;
        }

        public void setCOURSENAME(String COURSENAME) {
            this.COURSENAME = COURSENAME;
        }

        public String getCOVERIMAGE() {
            return COVERIMAGE;
        }

        public void setCOVERIMAGE(String COVERIMAGE) {
            this.COVERIMAGE = COVERIMAGE;
        }

        public String getAGENCYADDRESS() {
            return AGENCYADDRESS;
        }

        public void setAGENCYADDRESS(String AGENCYADDRESS) {
            this.AGENCYADDRESS = AGENCYADDRESS;
        }

        public int getISHAVEVIDEO() {
            return ISHAVEVIDEO;
        }

        public void setISHAVEVIDEO(int ISHAVEVIDEO) {
            this.ISHAVEVIDEO = ISHAVEVIDEO;
        }
    }

    /**
     * The smallest of the three entry types: only a picture path and a URL, both null until set.
     */
    public static class AdBean {

        private String PICTUREPATH;
        private String URL;

        public String getPICTUREPATH() {
            return PICTUREPATH;
        }

        public void setPICTUREPATH(String PICTUREPATH) {
            this.PICTUREPATH = PICTUREPATH;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
