/*
 * Extends the generic page with a notice row of three text fields; the page flags and the row list
 * come from BasePage.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of order notices.
 */
public class BaseOrderTipList extends BasePage<BaseOrderTipList.ListBean> {
    public static class ListBean {
        private String TITLE;
        private String CONTENT;
        /**
         * Kept as text; nothing here parses it or orders rows by it.
         */
        private String CREATETIME;

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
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
    }
}
