/*
 * Holds the state of a login result: a USERAUTHSID string, a login token, a flag, and a nested
 * USERBean with profile fields plus a list of SUBJECTBean entries. Every class here is a plain
 * mutable bean: each accessor reads or writes one field with no validation, copying or side
 * effects, so the meaning of each value is set by whoever calls the setters. A new object has
 * USERAUTHSID and USER null, LOGINTOKEN set to a fixed literal and FLAG false, and keeps these
 * until its setters run. No method checks for null, so code reading USER, or the SUBJECT list
 * inside it, must do that itself.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseLogin {

    /**
     * Null until setUSERAUTHSID is called; nothing in this class derives it from the other fields.
     */
    private String USERAUTHSID;
    /**
     * Unlike the other String fields, this one starts with a non-null literal, so getLOGINTOKEN on
     * a fresh object returns that text rather than null until setLOGINTOKEN replaces it. A null
     * check therefore cannot tell whether a token was ever stored, though passing null to the
     * setter does make it null.
     */
    private String LOGINTOKEN = "YOUR_LOGIN_TOKEN";
    /**
     * Stays null until setUSER stores an object. The object is held by reference, so changes made
     * through the one getUSER returns are seen by every holder of this BaseLogin.
     */
    private USERBean USER;
    /**
     * Its initializer sets it to false. Only setFLAG changes it; nothing here sets it from the
     * token or the user fields.
     */
    private boolean FLAG = false;

    public boolean isFLAG() {
        return FLAG;
    }

    public void setFLAG(boolean FLAG) {
        this.FLAG = FLAG;
    }

    public String getUSERAUTHSID() {
        return USERAUTHSID;
    }

    public void setUSERAUTHSID(String USERAUTHSID) {
        this.USERAUTHSID = USERAUTHSID;
    }

    public String getLOGINTOKEN() {
        return LOGINTOKEN;
    }

    public void setLOGINTOKEN(String LOGINTOKEN) {
        this.LOGINTOKEN = LOGINTOKEN;
    }

    public USERBean getUSER() {
        return USER;
    }

    public void setUSER(USERBean USER) {
        this.USER = USER;
    }

    /**
     * Static nested class, so it can be created without an outer BaseLogin instance. All its
     * fields are Strings except ISVIP and SEX, which are int, and SUBJECT, which is a list.
     */
    public static class USERBean {

        private String AVATOR;
        private String BIRTHDAY;
        private String CITY;
        private String CITYCODE;
        /**
         * CREATETIME and UPDATETIME are raw Strings that are never parsed, so ordering or
         * comparing them depends on the text format the setter received.
         */
        private String CREATETIME;
        private String CREATEUSERID;
        private String DIFFICULTYLEVELID;
        private String EMAIL;
        private String GRADEID;
        private String GRADENAME;
        private String ID;
        private String IMTOKEN;
        /**
         * INTEGRAL is text, not a number, so arithmetic on it needs a parse first, and that parse
         * fails on null or non-numeric content.
         */
        private String INTEGRAL;
        private String INTERESTLABEL;
        private String INVITECODE;
        private String INVITEUSERID;
        /**
         * ISVIP and SEX are primitive ints, so they read 0 when never set rather than null, and an
         * unset value cannot be told apart from an explicitly stored 0.
         */
        private int ISVIP;
        private String LOGINNAME;
        private String NICKNAME;
        private String PASSWORD;
        private String PROVINCE;
        private String PROVINCECODE;
        private int SEX;
        private String STUDENTNAME;
        /**
         * This TOKEN is separate from the outer LOGINTOKEN field; no code here copies one into the
         * other, so the two can hold different values.
         */
        private String TOKEN;
        private String UPDATETIME;
        private String UPDATEUSERID;
        /**
         * Null until setSUBJECT runs. getSUBJECT returns the same list reference it was given, so
         * adding or removing entries through it changes this bean's list.
         */
        private List<SUBJECTBean> SUBJECT;


        public int getISVIP() {
            return ISVIP;
        }

        public void setISVIP(int ISVIP) {
            this.ISVIP = ISVIP;
        }

        public String getDIFFICULTYLEVELID() {
            return DIFFICULTYLEVELID;
        }

        public void setDIFFICULTYLEVELID(String DIFFICULTYLEVELID) {
            this.DIFFICULTYLEVELID = DIFFICULTYLEVELID;
        }

        public String getUPDATETIME() {
            return UPDATETIME;
        }

        public void setUPDATETIME(String UPDATETIME) {
            this.UPDATETIME = UPDATETIME;
        }

        public int getSEX() {
            return SEX;
        }

        public void setSEX(int SEX) {
            this.SEX = SEX;
        }

        public String getGRADENAME() {
            return GRADENAME;
        }

        public void setGRADENAME(String GRADENAME) {
            this.GRADENAME = GRADENAME;
        }

        public String getINTEGRAL() {
            return INTEGRAL;
        }

        public void setINTEGRAL(String INTEGRAL) {
            this.INTEGRAL = INTEGRAL;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getAVATOR() {
            return AVATOR;
        }

        public void setAVATOR(String AVATOR) {
            this.AVATOR = AVATOR;
        }

        public String getINTERESTLABEL() {
            return INTERESTLABEL;
        }

        public void setINTERESTLABEL(String INTERESTLABEL) {
            this.INTERESTLABEL = INTERESTLABEL;
        }

        public String getSTUDENTNAME() {
            return STUDENTNAME;
        }

        public void setSTUDENTNAME(String STUDENTNAME) {
            this.STUDENTNAME = STUDENTNAME;
        }

        public String getPROVINCECODE() {
            return PROVINCECODE;
        }

        public void setPROVINCECODE(String PROVINCECODE) {
            this.PROVINCECODE = PROVINCECODE;
        }

        public String getINVITEUSERID() {
            return INVITEUSERID;
        }

        public void setINVITEUSERID(String INVITEUSERID) {
            this.INVITEUSERID = INVITEUSERID;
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

        public String getTOKEN() {
            return TOKEN;
        }

        public void setTOKEN(String TOKEN) {
            this.TOKEN = TOKEN;
        }

        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getIMTOKEN() {
            return IMTOKEN;
        }

        public void setIMTOKEN(String IMTOKEN) {
            this.IMTOKEN = IMTOKEN;
        }

        public String getGRADEID() {
            return GRADEID;
        }

        public void setGRADEID(String GRADEID) {
            this.GRADEID = GRADEID;
        }

        public String getCITYCODE() {
            return CITYCODE;
        }

        public void setCITYCODE(String CITYCODE) {
            this.CITYCODE = CITYCODE;
        }

        public String getUPDATEUSERID() {
            return UPDATEUSERID;
        }

        public void setUPDATEUSERID(String UPDATEUSERID) {
            this.UPDATEUSERID = UPDATEUSERID;
        }

        public String getINVITECODE() {
            return INVITECODE;
        }

        public void setINVITECODE(String INVITECODE) {
            this.INVITECODE = INVITECODE;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getCREATEUSERID() {
            return CREATEUSERID;
        }

        public void setCREATEUSERID(String CREATEUSERID) {
            this.CREATEUSERID = CREATEUSERID;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getLOGINNAME() {
            return LOGINNAME;
        }

        public void setLOGINNAME(String LOGINNAME) {
            this.LOGINNAME = LOGINNAME;
        }

        public List<SUBJECTBean> getSUBJECT() {
            return SUBJECT;
        }

        public void setSUBJECT(List<SUBJECTBean> SUBJECT) {
            this.SUBJECT = SUBJECT;
        }

        /**
         * Each entry pairs an ID with a SUBJECTNAME, both plain Strings. Nothing enforces unique
         * IDs across the SUBJECT list, so duplicate entries are kept as stored.
         */
        public static class SUBJECTBean {

            private String ID;
            private String SUBJECTNAME;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getSUBJECTNAME() {
                return SUBJECTNAME;
            }

            public void setSUBJECTNAME(String SUBJECTNAME) {
                this.SUBJECTNAME = SUBJECTNAME;
            }
        }
    }
}
