/*
 * Holds a withdrawal-history response. It carries a completed-withdrawal total and a paged list of
 * entries, and each entry pairs an amount with a payment time, all kept as strings.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * The user's withdrawals: the amount withdrawn and a page of withdrawals.
 */
public class BaseWithdraw {
    /**
     * Kept as text, so nothing here parses or adds amounts; any formatting or arithmetic is left
     * to whoever shows it.
     */
    private String COMPLETEDWITHDRAWAMOUNT;
    private PageList PAGELIST;

    public String getCOMPLETEDWITHDRAWAMOUNT() {
        return COMPLETEDWITHDRAWAMOUNT;
    }

    public void setCOMPLETEDWITHDRAWAMOUNT(String COMPLETEDWITHDRAWAMOUNT) {
        this.COMPLETEDWITHDRAWAMOUNT = COMPLETEDWITHDRAWAMOUNT;
    }

    public PageList getPAGELIST() {
        return PAGELIST;
    }

    public void setPAGELIST(PageList PAGELIST) {
        this.PAGELIST = PAGELIST;
    }

    /**
     * Paging comes from BasePage, with ListBean as its element type, so callers read entries
     * through that inherited generic list.
     */
    public static class PageList extends BasePage<PageList.ListBean> {
        public static class ListBean {
            private String WITHDRAWAMOUNT;
            private String PAYTIME;

            public String getWITHDRAWAMOUNT() {
                return WITHDRAWAMOUNT;
            }

            public void setWITHDRAWAMOUNT(String WITHDRAWAMOUNT) {
                this.WITHDRAWAMOUNT = WITHDRAWAMOUNT;
            }

            public String getPAYTIME() {
                return PAYTIME;
            }

            public void setPAYTIME(String PAYTIME) {
                this.PAYTIME = PAYTIME;
            }
        }
    }
}
