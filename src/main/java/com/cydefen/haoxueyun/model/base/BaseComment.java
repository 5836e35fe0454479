/*
 * Bundles the rating summary for a course's comments: an average, a count and one share per star
 * level. It also holds a paged block of individual comments (LISTBean containing ListBean entries)
 * and a list of label names. Each level is a plain accessor holder, so the summary figures and the
 * listed comments are stored side by side with nothing linking them.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * Description:课程评论Model
 */

public class BaseComment {

    /**
     * The five per-star shares are stored as given. Nothing here checks that they add up to a
     * whole or derives them from the STARS of the listed comments.
     */
    private double FIVESTARSPERCENT;
    private double AVERAGESTARS;
    /**
     * A count held as a double. Callers showing it as a whole number must cast or format it, for
     * example 12.0 shown as 12.
     */
    private double COMMENTCOUNT;
    private double FOURSTARSPERCENT;
    private double ONESTARSPERCENT;
    private double TWOSTARSPERCENT;
    /**
     * A single paging object, not a list, despite sitting beside the List-typed COMMENTLABEL. It
     * holds both the page counters and that page's comments.
     */
    private LISTBean LIST;
    private double THREESTARSPERCENT;

    /**
     * Null until set. Each element carries only a label name, and no count or link to individual
     * comments is kept.
     */
    private List<COMMENTLABELBean> COMMENTLABEL;

    public double getAVERAGESTARS() {
        return AVERAGESTARS;
    }

    public void setAVERAGESTARS(double AVERAGESTARS) {
        this.AVERAGESTARS = AVERAGESTARS;
    }

    public double getCOMMENTCOUNT() {
        return COMMENTCOUNT;
    }

    public void setCOMMENTCOUNT(double COMMENTCOUNT) {
        this.COMMENTCOUNT = COMMENTCOUNT;
    }

    public double getFOURSTARSPERCENT() {
        return FOURSTARSPERCENT;
    }

    public void setFOURSTARSPERCENT(double FOURSTARSPERCENT) {
        this.FOURSTARSPERCENT = FOURSTARSPERCENT;
    }

    public double getFIVESTARSPERCENT() {
        return FIVESTARSPERCENT;
    }

    public void setFIVESTARSPERCENT(double FIVESTARSPERCENT) {
        this.FIVESTARSPERCENT = FIVESTARSPERCENT;
    }

    public double getTWOSTARSPERCENT() {
        return TWOSTARSPERCENT;
    }

    public void setTWOSTARSPERCENT(double TWOSTARSPERCENT) {
        this.TWOSTARSPERCENT = TWOSTARSPERCENT;
    }

    public LISTBean getLIST() {
        return LIST;
    }

    public void setLIST(LISTBean LIST) {
        this.LIST = LIST;
    }

    public double getONESTARSPERCENT() {
        return ONESTARSPERCENT;
    }

    public void setONESTARSPERCENT(double ONESTARSPERCENT) {
        this.ONESTARSPERCENT = ONESTARSPERCENT;
    }

    public double getTHREESTARSPERCENT() {
        return THREESTARSPERCENT;
    }

    public void setTHREESTARSPERCENT(double THREESTARSPERCENT) {
        this.THREESTARSPERCENT = THREESTARSPERCENT;
    }

    public List<COMMENTLABELBean> getCOMMENTLABEL() {
        return COMMENTLABEL;
    }

    public void setCOMMENTLABEL(List<COMMENTLABELBean> COMMENTLABEL) {
        this.COMMENTLABEL = COMMENTLABEL;
    }

    /**
     * One comment label, static so it can be built without an outer BaseComment.
     */
    public static class COMMENTLABELBean {
        private String LABELNAME;

        public String getLABELNAME() {
            return LABELNAME;
        }

        public void setLABELNAME(String LABELNAME) {
            this.LABELNAME = LABELNAME;
        }
    }

    /**
     * Paging wrapper for comments, with the same independent counters as the other paged models.
     * totalPage and the first and last flags are stored, not computed from totalRow and pageSize.
     */
    public static class LISTBean {

        private int pageNumber;
        private boolean firstPage;
        private boolean lastPage;
        private int totalPage;
        private int pageSize;
        private int totalRow;

        /**
         * Comments on this page only. Its length need not equal pageSize on the last page, and it
         * is null until set.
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
         * One comment, nested two levels deep, so it is written as BaseComment.LISTBean.ListBean
         * from outside.
         */
        public static class ListBean {
            private String NICKNAME;
            private String SOURCE;
            /**
             * An int per comment, while the summary's AVERAGESTARS is a double; the average is not
             * recomputed from these.
             */
            private int STARS;
            private String ID;
            private String CONTENT;
            private String CREATETIME;
            /**
             * Null until set; callers showing an avatar must handle a missing value themselves.
             */
            private String AVATOR;

            public String getNICKNAME() {
                return NICKNAME;
            }

            public void setNICKNAME(String NICKNAME) {
                this.NICKNAME = NICKNAME;
            }

            public String getSOURCE() {
                return SOURCE;
            }

            public void setSOURCE(String SOURCE) {
                this.SOURCE = SOURCE;
            }

            public int getSTARS() {
                return STARS;
            }

            public void setSTARS(int STARS) {
                this.STARS = STARS;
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

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public String getAVATOR() {
                return AVATOR;
            }

            public void setAVATOR(String AVATOR) {
                this.AVATOR = AVATOR;
            }
        }
    }
}
