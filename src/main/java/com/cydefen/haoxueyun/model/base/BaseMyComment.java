/*
 * Holds one page of comment entries together with the paging fields that describe it: totalRow,
 * pageNumber, pageSize, totalPage, and the firstPage and lastPage flags. Each field is stored
 * exactly as set. Nothing here computes totalPage from totalRow and pageSize, or the flags from
 * pageNumber, so they agree only when whoever fills them makes them agree. The list is null until
 * setList runs and is returned by reference.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseMyComment {

    /**
     * The paging fields read 0 or false when never set, so an unfilled object reports lastPage as
     * false, the same as a page that has more pages after it.
     */
    private int totalRow;
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;
    /**
     * As an example, with totalRow 45 and pageSize 20, consistent values would be totalPage 3 and
     * lastPage true on pageNumber 3. The bean stores each number separately and checks none of
     * this.
     */
    private int totalPage;
    private int pageSize;
    /**
     * May be null or empty regardless of totalRow, so code looping over it should test for null
     * first.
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
     * One comment entry; all its fields are Strings except STARS, which is a float, and TYPE,
     * which is an int.
     */
    public static class ListBean {

        private String CITYNAME;
        private String COURSENAME;
        private String AGENCYADDRESS;
        private String AVATOR;
        private String NICKNAME;
        private String PROVINCENAME;
        /**
         * Reads 0.0f when never set. setSTARS accepts any float, negatives and NaN included, and
         * the bean applies no range.
         */
        private float STARS;
        /**
         * CITYNAME, PROVINCENAME and AREANAME are separate Strings; nothing here joins them into
         * one location or relates them to AGENCYADDRESS.
         */
        private String AREANAME;
        private String ID;
        private String CONTENT;
        private String COVERIMAGE;
        private String CREATETIME;
        /**
         * Defaults to 0, and setTYPE stores any int without checking it.
         */
        private int TYPE;

        public String getCITYNAME() {
            return CITYNAME;
        }

        public void setCITYNAME(String CITYNAME) {
            this.CITYNAME = CITYNAME;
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

        public String getAVATOR() {
            return AVATOR;
        }

        public void setAVATOR(String AVATOR) {
            this.AVATOR = AVATOR;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getPROVINCENAME() {
            return PROVINCENAME;
        }

        public void setPROVINCENAME(String PROVINCENAME) {
            this.PROVINCENAME = PROVINCENAME;
        }

        public float getSTARS() {
            return STARS;
        }

        public void setSTARS(float STARS) {
            this.STARS = STARS;
        }

        public String getAREANAME() {
            return AREANAME;
        }

        public void setAREANAME(String AREANAME) {
            this.AREANAME = AREANAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getCOVERIMAGE() {
            return COVERIMAGE;
        }

        public void setCOVERIMAGE(String COVERIMAGE) {
            this.COVERIMAGE = COVERIMAGE;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }
    }
}
