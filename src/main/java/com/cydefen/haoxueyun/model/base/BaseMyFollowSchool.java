/*
 * Holds one page of a paged result: page counters and flags alongside a list of ListBean entries,
 * each of which may carry a nested STARSBean rating summary. Every member is a plain field with a
 * getter and setter; nothing is computed, validated or cross-checked, so totalRow, pageSize,
 * totalPage and the first and last page flags agree only if whoever fills them makes them agree.
 * Until a setter runs, numbers read 0, flags read false and the list and strings read null.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

public class BaseMyFollowSchool {

    /**
     * The page counters are primitive ints, so a getter returns 0 both for a value that was never
     * set and for a real zero.
     */
    private int totalRow;
    private int pageNumber;
    private boolean lastPage;
    private boolean firstPage;
    private int totalPage;
    private int pageSize;
    /**
     * setList stores the reference it is given and getList returns that same reference, so changes
     * made through the returned list show up in this object; it stays null until setList is
     * called, so callers must check before iterating.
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
     * One entry of the page, with upper-case fields and matching upper-case accessors. DISTANCE
     * and the id are held as text rather than numbers, so any arithmetic or sorting on them needs
     * parsing by the caller, and a null value would make Double.parseDouble throw.
     */
    public static class ListBean {

        private String AGENCYID;
        private int STATUS;
        private String DISTANCE;
        private String AGENCYNAME;
        private int SHOPTEMPLATE;
        /**
         * Null until setSTARS is called, so code reading the nested rating values must check it
         * first.
         */
        private STARSBean STARS;
        private String THUMBNAIL;
        private String AGENCYADDRESS;
        private int ISHAVEVIDEO;
        /**
         * The only field given an explicit starting value, so each new entry starts unselected and
         * only setSelected changes it; its accessors use the lower-case isSelected and setSelected
         * pair rather than the upper-case pattern of the other fields.
         */
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, not isSelected, so the plain assignment reaches the
         * field without needing this.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getAGENCYID() {
            return AGENCYID;
        }

        public void setAGENCYID(String AGENCYID) {
            this.AGENCYID = AGENCYID;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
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

        public int getSHOPTEMPLATE() {
            return SHOPTEMPLATE;
        }

        public void setSHOPTEMPLATE(int SHOPTEMPLATE) {
            this.SHOPTEMPLATE = SHOPTEMPLATE;
        }

        public STARSBean getSTARS() {
            return STARS;
        }

        public void setSTARS(STARSBean STARS) {
            this.STARS = STARS;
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

        public int getISHAVEVIDEO() {
            return ISHAVEVIDEO;
        }

        public void setISHAVEVIDEO(int ISHAVEVIDEO) {
            this.ISHAVEVIDEO = ISHAVEVIDEO;
        }

        /**
         * Rating summary nested in an entry: an average and one float per star level, plus an int
         * comment count. Nothing relates the per-star values to each other or to the average; each
         * is stored exactly as set and reads 0 until then.
         */
        public static class STARSBean {

            private float AVERAGESTARS;
            private int COMMENTCOUNT;
            private float FOURSTARSPERCENT;
            private float FIVESTARSPERCENT;
            private float TWOSTARSPERCENT;
            private float ONESTARSPERCENT;
            private float THREESTARSPERCENT;

            public float getAVERAGESTARS() {
                return AVERAGESTARS;
            }

            public void setAVERAGESTARS(float AVERAGESTARS) {
                this.AVERAGESTARS = AVERAGESTARS;
            }

            public int getCOMMENTCOUNT() {
                return COMMENTCOUNT;
            }

            public void setCOMMENTCOUNT(int COMMENTCOUNT) {
                this.COMMENTCOUNT = COMMENTCOUNT;
            }

            public float getFOURSTARSPERCENT() {
                return FOURSTARSPERCENT;
            }

            public void setFOURSTARSPERCENT(float FOURSTARSPERCENT) {
                this.FOURSTARSPERCENT = FOURSTARSPERCENT;
            }

            public float getFIVESTARSPERCENT() {
                return FIVESTARSPERCENT;
            }

            public void setFIVESTARSPERCENT(float FIVESTARSPERCENT) {
                this.FIVESTARSPERCENT = FIVESTARSPERCENT;
            }

            public float getTWOSTARSPERCENT() {
                return TWOSTARSPERCENT;
            }

            public void setTWOSTARSPERCENT(float TWOSTARSPERCENT) {
                this.TWOSTARSPERCENT = TWOSTARSPERCENT;
            }

            public float getONESTARSPERCENT() {
                return ONESTARSPERCENT;
            }

            public void setONESTARSPERCENT(float ONESTARSPERCENT) {
                this.ONESTARSPERCENT = ONESTARSPERCENT;
            }

            public float getTHREESTARSPERCENT() {
                return THREESTARSPERCENT;
            }

            public void setTHREESTARSPERCENT(float THREESTARSPERCENT) {
                this.THREESTARSPERCENT = THREESTARSPERCENT;
            }
        }
    }
}
