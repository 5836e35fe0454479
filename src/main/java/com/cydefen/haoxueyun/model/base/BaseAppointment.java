/*
 * Holds one page of appointment records: paging counters plus a List of ListBean, where each
 * ListBean is one booking with its user, teacher, agency, course and time fields. All values pass
 * through plain getters and setters with no validation. No counter is computed from another or
 * from the list, so the page data is consistent only if whoever fills it keeps it so.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * Description:体验课预约
 */
public class BaseAppointment {

    /**
     * The six paging values are stored independently. For example, totalRow 45 with pageSize 10
     * would imply totalPage 5, but nothing here works that out or checks it.
     */
    private int pageNumber;
    /**
     * The two flags are not derived from pageNumber and totalPage; both stay false until set, even
     * on what is really the first page.
     */
    private boolean firstPage;
    private boolean lastPage;
    private int totalPage;
    private int pageSize;
    private int totalRow;
    /**
     * Null until setList is called, and the getter returns the same reference. Its size is not
     * tied to pageSize or totalRow, so the last page can hold fewer entries than pageSize.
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

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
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
     * One appointment entry, static so it can be built without an outer page object.
     */
    public static class ListBean {
        /**
         * BEGINTIME, ENDTIME, CREATETIME and UPDATETIME are raw Strings. No parsing or ordering
         * check is done here, so comparing a start with an end needs the caller to parse both
         * first.
         */
        private String BEGINTIME;
        private String UPDATETIME;
        /**
         * The agency and teacher IDs and names are separate fields set one by one, and nothing
         * keeps an ID matched to its name.
         */
        private String AGENCYID;
        private String TEACHERID;
        private String AGENCYNAME;
        /**
         * A bare int whose permitted values are not defined or checked in this class; it is 0 when
         * never set.
         */
        private int STATUS;
        private String USERID;
        /**
         * Another unchecked int code, 0 by default.
         */
        private int SHOPTEMPLATE;
        private String COURSENAME;
        private String AGENCYADDRESS;//机构地址
        private String ID;
        private String ENDTIME;
        /**
         * An int rather than a boolean, so callers compare it to a number themselves; no value is
         * rejected here.
         */
        private int ISHAVEVIDEO;
        /**
         * Held as a String, which keeps leading zeros that a numeric type would lose.
         */
        private String USERPHONE;
        private String CREATETIME;
        private String TEACHERNAME;//老师名称
        private String TEACHERHEADPIC;//讲师头像

        public String getTEACHERNAME() {
            return TEACHERNAME;
        }

        public void setTEACHERNAME(String TEACHERNAME) {
            this.TEACHERNAME = TEACHERNAME;
        }

        public String getBEGINTIME() {
            return BEGINTIME;
        }

        public void setBEGINTIME(String BEGINTIME) {
            this.BEGINTIME = BEGINTIME;
        }

        public String getUPDATETIME() {
            return UPDATETIME;
        }

        public void setUPDATETIME(String UPDATETIME) {
            this.UPDATETIME = UPDATETIME;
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

        public int getSHOPTEMPLATE() {
            return SHOPTEMPLATE;
        }

        public void setSHOPTEMPLATE(int SHOPTEMPLATE) {
            this.SHOPTEMPLATE = SHOPTEMPLATE;
        }

        public String getCOURSENAME() {
            return COURSENAME;
        }

        public void setCOURSENAME(String COURSENAME) {
            this.COURSENAME = COURSENAME;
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

        public String getAGENCYID() {
            return AGENCYID;
        }

        public void setAGENCYID(String AGENCYID) {
            this.AGENCYID = AGENCYID;
        }

        public String getTEACHERHEADPIC() {
            return TEACHERHEADPIC;
        }

        public void setTEACHERHEADPIC(String TEACHERHEADPIC) {
            this.TEACHERHEADPIC = TEACHERHEADPIC;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTEACHERID() {
            return TEACHERID;
        }

        public void setTEACHERID(String TEACHERID) {
            this.TEACHERID = TEACHERID;
        }

        public String getUSERPHONE() {
            return USERPHONE;
        }

        public void setUSERPHONE(String USERPHONE) {
            this.USERPHONE = USERPHONE;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }
    }
}
