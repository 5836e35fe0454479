/*
 * Holds one page of refund records: paging counters and flags like the other paged holders here,
 * plus a list of ListBean entries. Each entry stores order, refund and class details; only the
 * refund state is an int, and every other entry value, amounts and times included, is kept as
 * text. No method computes, validates or converts anything, so values read 0, false or null until
 * set.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseMyRefoundOrder {

    private int totalRow;
    private int pageNumber;
    private boolean lastPage;
    private boolean firstPage;
    private int totalPage;
    private int pageSize;
    /**
     * setList stores the given reference and getList hands back the same one, so edits to the
     * returned list change this object; it is null until setList is called.
     */
    private List<ListBean> list;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One refund record. Because PAYAMOUNT and REFUNDAMOUNT are strings, comparing them needs
     * parsing: compared as text, "9.00" sorts after "10.00" because '9' is greater than '1'.
     */
    public static class ListBean {

        private String REFUNDTYPE;
        private String ORDERNUM;
        /**
         * The time and date values are plain strings in whatever format the setter received;
         * ordering them as text is chronological only if every value uses the same fixed-width
         * layout.
         */
        private String CONTRACTSTARTTIME;
        private String GOODSNAME;
        private String CONTRACTENDTIME;
        private String STARTDATE;
        private String ENDTIME;
        private String REFUNDNUM;
        private String AGENCYNAME;
        private String PAYAMOUNT;
        private String THUMBNAIL;
        private String AGENCYADDRESS;
        /**
         * The one int in the entry; it reads 0 until setREFUNDSTATE is called, so an unset state
         * cannot be told apart from a state of 0.
         */
        private int REFUNDSTATE;
        private String CLASSTIME;
        private String REFUNDAMOUNT;

        public String getREFUNDTYPE() {
            return REFUNDTYPE;
        }

        public void setREFUNDTYPE(String REFUNDTYPE) {
            this.REFUNDTYPE = REFUNDTYPE;
        }

        public String getORDERNUM() {
            return ORDERNUM;
        }

        public void setORDERNUM(String ORDERNUM) {
            this.ORDERNUM = ORDERNUM;
        }

        public String getCONTRACTSTARTTIME() {
            return CONTRACTSTARTTIME;
        }

        public void setCONTRACTSTARTTIME(String CONTRACTSTARTTIME) {
            this.CONTRACTSTARTTIME = CONTRACTSTARTTIME;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public String getCONTRACTENDTIME() {
            return CONTRACTENDTIME;
        }

        public void setCONTRACTENDTIME(String CONTRACTENDTIME) {
            this.CONTRACTENDTIME = CONTRACTENDTIME;
        }

        public String getSTARTDATE() {
            return STARTDATE;
        }

        public void setSTARTDATE(String STARTDATE) {
            this.STARTDATE = STARTDATE;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public String getREFUNDNUM() {
            return REFUNDNUM;
        }

        public void setREFUNDNUM(String REFUNDNUM) {
            this.REFUNDNUM = REFUNDNUM;
        }

        public String getAGENCYNAME() {
            return AGENCYNAME;
        }

        public void setAGENCYNAME(String AGENCYNAME) {
            this.AGENCYNAME = AGENCYNAME;
        }

        public String getPAYAMOUNT() {
            return PAYAMOUNT;
        }

        public void setPAYAMOUNT(String PAYAMOUNT) {
            this.PAYAMOUNT = PAYAMOUNT;
        }

        public String getTHUMBNAIL() {
            return THUMBNAIL;
        }

        public void setTHUMBNAIL(String THUMBNAIL) {
            this.THUMBNAIL = THUMBNAIL;
        }

        public String getAGENCYADDRESS() {
            return AGENCYADDRESS;
        }

        public void setAGENCYADDRESS(String AGENCYADDRESS) {
            this.AGENCYADDRESS = AGENCYADDRESS;
        }

        public int getREFUNDSTATE() {
            return REFUNDSTATE;
        }

        public void setREFUNDSTATE(int REFUNDSTATE) {
            this.REFUNDSTATE = REFUNDSTATE;
        }

        public String getCLASSTIME() {
            return CLASSTIME;
        }

        public void setCLASSTIME(String CLASSTIME) {
            this.CLASSTIME = CLASSTIME;
        }

        public String getREFUNDAMOUNT() {
            return REFUNDAMOUNT;
        }

        public void setREFUNDAMOUNT(String REFUNDAMOUNT) {
            this.REFUNDAMOUNT = REFUNDAMOUNT;
        }
    }
}
