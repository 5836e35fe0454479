/*
 * Describes one page of a course listing: paging counters at the top and a List of ListBean
 * entries, each holding one course with its agency, prices, ratings, time window and counters.
 * Every value is set and read through plain accessors with no validation or derivation. So the
 * counters, the list size and the per-course figures agree only if whoever fills them keeps them
 * so. Many numeric-looking values are Strings and some flags are ints, so callers parse or compare
 * them themselves.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * Description:课程
 */
public class BaseCourse {
    /**
     * Stored independently of one another and of the list. For example, totalRow 45 and pageSize
     * 10 are not turned into totalPage 5 here.
     */
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;
    private int totalPage;
    private int pageSize;
    private int totalRow;

    /**
     * SHOPTEMPLATE:机构模板
     * AGENCYISHAVEVIDEO:机构是否有视频
     * BESPEAKNUM:预约次数
     * AGENCYTHUMBNAIL:机构缩略图
     * AVERAGESTARS:课程平均分
     * AGENCYAVERAGESTARS:机构评分
     * VALIDENDTIME:结束时间
     * DISTANCE : 门店距离
     */

    private List<ListBean> list;

    /**
     * Plain accessors that only read or replace one field. Nothing clamps page numbers or rejects
     * negatives.
     */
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

    /**
     * Returns the same list reference that was set, or null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One course row, static so it can be created without an outer BaseCourse.
     */
    public static class ListBean {
        /**
         * Start, end, class and validity times are all Strings. No format is enforced, and
         * BEGINTIME is never checked to come before ENDTIME.
         */
        private String BEGINTIME;
        /**
         * A String, so sorting courses by distance needs parsing. As text, "10" sorts before "9".
         */
        private String DISTANCE;
        private String ENDTIME;
        private String AGENCYNAME;
        private String COURSEID;
        /**
         * Both prices are Strings, so sums or comparisons need parsing first. As text, "10" sorts
         * before "9.9" because '1' precedes '9'.
         */
        private String PLATFORMPRICE;
        private String MARKETPRICE;
        /**
         * Course ratings (AVERAGESTARS, STARS) and the agency rating (AGENCYAVERAGESTARS) are
         * separate Strings. None is computed from another.
         */
        private String AVERAGESTARS;
        private String VALIDENDTIME;
        private String FORMNAME;
        /**
         * A whole-number count, 0 when never set.
         */
        private int LESSONNUM;
        private String COURSENAME;
        private String VALIDSTARTTIME;
        /**
         * A numeric code stored next to the text FORMNAME. The two are set separately, and nothing
         * keeps them matched.
         */
        private int DICTCOURSEFORM;
        private String AGENCYID;
        /**
         * An int with no lower bound enforced; it is 0 when never set.
         */
        private int SURPLUS;
        /**
         * An int here, while the comment summary model keeps its count as a double, so moving
         * values between the two needs a conversion.
         */
        private int COMMENTCOUNT;
        /**
         * An int flag, as is AGENCYISHAVEVIDEO. Callers compare it to a number, and no value is
         * rejected.
         */
        private int ISVIDEO;
        private String CLASSTIME;
        /**
         * An int, while BESPEAKNUM below is a String, so adding the two needs a parse first.
         */
        private int PURCHASENUM;
        private String STARS;
        private String BESPEAKNUM;
        /**
         * Null until set, like COVERIMAGE. Callers loading an image must handle a missing value.
         */
        private String AGENCYTHUMBNAIL;
        private int AGENCYISHAVEVIDEO;
        private String AGENCYAVERAGESTARS;
        /**
         * An unchecked int code, 0 by default.
         */
        private int SHOPTEMPLATE;

        private String COVERIMAGE;

        public String getAGENCYAVERAGESTARS() {
            return AGENCYAVERAGESTARS;
        }

        public void setAGENCYAVERAGESTARS(String AGENCYAVERAGESTARS) {
            this.AGENCYAVERAGESTARS = AGENCYAVERAGESTARS;
        }

        public int getSHOPTEMPLATE() {
            return SHOPTEMPLATE;
        }

        public void setSHOPTEMPLATE(int SHOPTEMPLATE) {
            this.SHOPTEMPLATE = SHOPTEMPLATE;
        }

        public int getAGENCYISHAVEVIDEO() {
            return AGENCYISHAVEVIDEO;
        }

        public void setAGENCYISHAVEVIDEO(int AGENCYISHAVEVIDEO) {
            this.AGENCYISHAVEVIDEO = AGENCYISHAVEVIDEO;
        }

        public String getBESPEAKNUM() {
            return BESPEAKNUM;
        }

        public void setBESPEAKNUM(String BESPEAKNUM) {
            this.BESPEAKNUM = BESPEAKNUM;
        }

        public String getAGENCYTHUMBNAIL() {
            return AGENCYTHUMBNAIL;
        }

        public void setAGENCYTHUMBNAIL(String AGENCYTHUMBNAIL) {
            this.AGENCYTHUMBNAIL = AGENCYTHUMBNAIL;
        }

        public String getAVERAGESTARS() {
            return AVERAGESTARS;
        }

        public void setAVERAGESTARS(String AVERAGESTARS) {
            this.AVERAGESTARS = AVERAGESTARS;
        }

        public String getVALIDENDTIME() {
            return VALIDENDTIME;
        }

        public void setVALIDENDTIME(String VALIDENDTIME) {
            this.VALIDENDTIME = VALIDENDTIME;
        }

        public String getFORMNAME() {
            return FORMNAME;
        }

        public void setFORMNAME(String FORMNAME) {
            this.FORMNAME = FORMNAME;
        }

        public String getBEGINTIME() {
            return BEGINTIME;
        }

        public void setBEGINTIME(String BEGINTIME) {
            this.BEGINTIME = BEGINTIME;
        }

        public String getDISTANCE() {
            return DISTANCE;
        }

        public void setDISTANCE(String DISTANCE) {
            this.DISTANCE = DISTANCE;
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

        public int getLESSONNUM() {
            return LESSONNUM;
        }

        public void setLESSONNUM(int LESSONNUM) {
            this.LESSONNUM = LESSONNUM;
        }

        public String getCOURSENAME() {
            return COURSENAME;
        }

        public void setCOURSENAME(String COURSENAME) {
            this.COURSENAME = COURSENAME;
        }

        public String getVALIDSTARTTIME() {
            return VALIDSTARTTIME;
        }

        public void setVALIDSTARTTIME(String VALIDSTARTTIME) {
            this.VALIDSTARTTIME = VALIDSTARTTIME;
        }

        public int getDICTCOURSEFORM() {
            return DICTCOURSEFORM;
        }

        public void setDICTCOURSEFORM(int DICTCOURSEFORM) {
            this.DICTCOURSEFORM = DICTCOURSEFORM;
        }

        public String getAGENCYID() {
            return AGENCYID;
        }

        public void setAGENCYID(String AGENCYID) {
            this.AGENCYID = AGENCYID;
        }

        public int getSURPLUS() {
            return SURPLUS;
        }

        public void setSURPLUS(int SURPLUS) {
            this.SURPLUS = SURPLUS;
        }

        public int getCOMMENTCOUNT() {
            return COMMENTCOUNT;
        }

        public void setCOMMENTCOUNT(int COMMENTCOUNT) {
            this.COMMENTCOUNT = COMMENTCOUNT;
        }

        public int getISVIDEO() {
            return ISVIDEO;
        }

        public void setISVIDEO(int ISVIDEO) {
            this.ISVIDEO = ISVIDEO;
        }

        public String getCLASSTIME() {
            return CLASSTIME;
        }

        public void setCLASSTIME(String CLASSTIME) {
            this.CLASSTIME = CLASSTIME;
        }

        /**
         * Returns the stored count as is. It is not linked to SURPLUS or LESSONNUM.
         */
        public int getPURCHASENUM() {
            return PURCHASENUM;
        }

        public void setPURCHASENUM(int PURCHASENUM) {
            this.PURCHASENUM = PURCHASENUM;
        }

        public String getSTARS() {
            return STARS;
        }

        public void setSTARS(String STARS) {
            this.STARS = STARS;
        }

        /**
         * Returns null when no cover was set; no default image is supplied here.
         */
        public String getCOVERIMAGE() {
            return COVERIMAGE;
        }

        public void setCOVERIMAGE(String COVERIMAGE) {
            this.COVERIMAGE = COVERIMAGE;
        }
    }
}
