/*
 * Extends the generic page with an order row, while the paging flags and row list live in
 * BasePage. Each row flattens the order, its course, school and teacher into one set of fields,
 * with no logic and no checks.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of the user's course orders.
 */
public class BaseOrderList extends BasePage<BaseOrderList.ListBean> {
    public static class ListBean {
        private String ORDERNUM;
        /**
         * State as an int, reading 0 when unset; its codes are not defined in this class.
         */
        private int ORDERSTATE;
        private String GOODSNAME;
        /**
         * The course id is text, so it is passed on as set with no numeric conversion.
         */
        private String COURSEID;
        /**
         * Int flag kept beside the course id, reading 0 when unset; its codes are not defined in
         * this class.
         */
        private int ISVIDEO;
        private String AGENCYNAME;
        private String AGENCYADDRESS;
        private String TEACHERNAME;
        private String TEACHERPIC;
        private String THUMBNAIL;
        /**
         * Contract start and end are text and are not parsed, and no order between them is
         * enforced.
         */
        private String CONTRACTSTARTTIME;
        private String CONTRACTENDTIME;
        /**
         * Price and amount are both text, unlike the doubles in the income rows, so comparing them
         * as strings puts "10" before "9" unless they are parsed first.
         */
        private String PRICE;
        private String AMOUNT;

        public String getORDERNUM() {
            return ORDERNUM;
        }

        public void setORDERNUM(String ORDERNUM) {
            this.ORDERNUM = ORDERNUM;
        }

        public int getORDERSTATE() {
            return ORDERSTATE;
        }

        public void setORDERSTATE(int ORDERSTATE) {
            this.ORDERSTATE = ORDERSTATE;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public String getCOURSEID() {
            return COURSEID;
        }

        public void setCOURSEID(String COURSEID) {
            this.COURSEID = COURSEID;
        }

        public int getISVIDEO() {
            return ISVIDEO;
        }

        public void setISVIDEO(int ISVIDEO) {
            this.ISVIDEO = ISVIDEO;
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

        public String getTEACHERNAME() {
            return TEACHERNAME;
        }

        public void setTEACHERNAME(String TEACHERNAME) {
            this.TEACHERNAME = TEACHERNAME;
        }

        public String getTEACHERPIC() {
            return TEACHERPIC;
        }

        public void setTEACHERPIC(String TEACHERPIC) {
            this.TEACHERPIC = TEACHERPIC;
        }

        public String getTHUMBNAIL() {
            return THUMBNAIL;
        }

        public void setTHUMBNAIL(String THUMBNAIL) {
            this.THUMBNAIL = THUMBNAIL;
        }

        public String getCONTRACTSTARTTIME() {
            return CONTRACTSTARTTIME;
        }

        public void setCONTRACTSTARTTIME(String CONTRACTSTARTTIME) {
            this.CONTRACTSTARTTIME = CONTRACTSTARTTIME;
        }

        public String getCONTRACTENDTIME() {
            return CONTRACTENDTIME;
        }

        public void setCONTRACTENDTIME(String CONTRACTENDTIME) {
            this.CONTRACTENDTIME = CONTRACTENDTIME;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getAMOUNT() {
            return AMOUNT;
        }

        public void setAMOUNT(String AMOUNT) {
            this.AMOUNT = AMOUNT;
        }
    }
}
