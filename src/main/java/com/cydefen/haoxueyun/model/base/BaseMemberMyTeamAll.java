/*
 * Not a page itself: it wraps a page of team rows in BPROXYLIST beside two counts, so callers read
 * the counts from this object and the rows from the nested page.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * The member's whole team: counts and a page of members. NEEDPROXYNUM is shown as sent.
 */
public class BaseMemberMyTeamAll {
    private int TOTALPROXYNUM;
    /**
     * Text here, unlike the int count beside it and unlike the int of the same name in today's
     * team view.
     */
    private String NEEDPROXYNUM;
    private BPROXYLISTBean BPROXYLIST;

    public int getTOTALPROXYNUM() {
        return TOTALPROXYNUM;
    }

    public void setTOTALPROXYNUM(int TOTALPROXYNUM) {
        this.TOTALPROXYNUM = TOTALPROXYNUM;
    }

    public String getNEEDPROXYNUM() {
        return NEEDPROXYNUM;
    }

    public void setNEEDPROXYNUM(String NEEDPROXYNUM) {
        this.NEEDPROXYNUM = NEEDPROXYNUM;
    }

    public BPROXYLISTBean getBPROXYLIST() {
        return BPROXYLIST;
    }

    public void setBPROXYLIST(BPROXYLISTBean BPROXYLIST) {
        this.BPROXYLIST = BPROXYLIST;
    }

    public static class BPROXYLISTBean extends BasePage<BPROXYLISTBean.ListBean> {
        public static class ListBean extends BaseTeamMember {
            /**
             * An extra per-row count on top of the shared team member fields, kept as text.
             */
            private String PROXYNUM;

            public String getPROXYNUM() {
                return PROXYNUM;
            }

            public void setPROXYNUM(String PROXYNUM) {
                this.PROXYNUM = PROXYNUM;
            }
        }
    }
}
