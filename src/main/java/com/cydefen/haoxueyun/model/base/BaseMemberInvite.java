/*
 * Ties the income-list base to a page type whose rows each describe one invited member. The page
 * supplies the paging flags and the row list, and the base class supplies the rest. Another
 * invitation list reuses this row type by extending it, so a field changed here changes that list
 * as well.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * Income from invited members: a page of invitations.
 */
public class BaseMemberInvite extends BaseIncomeList<BaseMemberInvite.PAGELISTBean> {
    public static class PAGELISTBean extends BasePage<PAGELISTBean.ListBean> {
        /**
         * LEVELTYPE "1" or "2" is a new member, "-1" an upgraded one (UPTIME).
         */
        public static class ListBean {
            private String LOGINNAME;
            /**
             * Held as text, so "1" and "01" are different codes; the value is kept exactly as set.
             */
            private String LEVELTYPE;
            private String INCOME;
            private String CREATETIME;
            /**
             * Nothing in this class ties it to LEVELTYPE, so the two are set independently and
             * either may be null.
             */
            private String UPTIME;

            public String getLOGINNAME() {
                return LOGINNAME;
            }

            public void setLOGINNAME(String LOGINNAME) {
                this.LOGINNAME = LOGINNAME;
            }

            public String getLEVELTYPE() {
                return LEVELTYPE;
            }

            public void setLEVELTYPE(String LEVELTYPE) {
                this.LEVELTYPE = LEVELTYPE;
            }

            public String getINCOME() {
                return INCOME;
            }

            public void setINCOME(String INCOME) {
                this.INCOME = INCOME;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public String getUPTIME() {
                return UPTIME;
            }

            public void setUPTIME(String UPTIME) {
                this.UPTIME = UPTIME;
            }
        }
    }
}
