/*
 * Wraps a list of address entries. The outer class holds only the list, and the nested ListBean
 * holds one address with its contact details, region names and region codes. Both levels implement
 * Serializable, so Java serialization of an instance also needs the concrete List and every field
 * in it to be serializable. A field added later must be serializable too, or be marked transient.
 */
package com.cydefen.haoxueyun.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * Description:用户地址信息
 */
public class BaseAddress implements Serializable {

    /**
     * Null until setList is called. The getter returns this same reference, so a caller that edits
     * the returned list edits this object's addresses.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an entry needs no outer BaseAddress instance and is serialized without dragging
     * one along.
     */
    public static class ListBean implements Serializable {
        /**
         * AREA : 区县
         * PROVINCECODE : 省份code
         * CITYCODE : 城市code
         * AREACODE : 区县code
         */

        private String ADDRESS;
        /**
         * Region names (PROVINCE, CITY, AREA) and their codes (PROVINCECODE, CITYCODE, AREACODE)
         * are independent fields. Setting a name never updates its code or the reverse, so whoever
         * fills them must keep each pair matched.
         */
        private String CITY;
        private String CREATETIME;
        private String ID;
        /**
         * A raw int with no allowed range enforced here; it is 0 when never set.
         */
        private int ISDEFAULT;
        private String LINKNAME;
        private String PROVINCE;
        /**
         * Like ISDEFAULT, a bare int whose values are not checked or named in this class.
         */
        private int STATUS;
        /**
         * Kept as a String, so leading zeros and symbols survive where an int would drop them.
         */
        private String TEL;
        private String USERID;
        private String AREA;
        private String PROVINCECODE;
        private String CITYCODE;
        /**
         * Null until set, like every String field here; callers showing these must handle null
         * themselves.
         */
        private String AREACODE;

        public String getAREACODE() {
            return AREACODE;
        }

        public void setAREACODE(String AREACODE) {
            this.AREACODE = AREACODE;
        }

        public String getCITYCODE() {
            return CITYCODE;
        }

        public void setCITYCODE(String CITYCODE) {
            this.CITYCODE = CITYCODE;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getAREA() {
            return AREA;
        }

        public void setAREA(String AREA) {
            this.AREA = AREA;
        }

        public int getISDEFAULT() {
            return ISDEFAULT;
        }

        public void setISDEFAULT(int ISDEFAULT) {
            this.ISDEFAULT = ISDEFAULT;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getPROVINCECODE() {
            return PROVINCECODE;
        }

        public void setPROVINCECODE(String PROVINCECODE) {
            this.PROVINCECODE = PROVINCECODE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getLINKNAME() {
            return LINKNAME;
        }

        public void setLINKNAME(String LINKNAME) {
            this.LINKNAME = LINKNAME;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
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
    }
}
