/*
 * Wraps one page of team rows, reached through TODABANDCPROXYLIST, beside two int counts; the row
 * type adds nothing to the shared team member fields.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * The members who joined the team today: counts and a page of members.
 */
public class BaseMemberMyTeamToday {
    private int TODAYADDPROXYNUM;
    /**
     * An int here, whereas the whole-team view keeps the same name as text.
     */
    private int NEEDPROXYNUM;
    /**
     * Nothing initialises it, so it is null until set.
     */
    private TODABANDCPROXYLISTBean TODABANDCPROXYLIST;

    public int getTODAYADDPROXYNUM() {
        return TODAYADDPROXYNUM;
    }

    public void setTODAYADDPROXYNUM(int TODAYADDPROXYNUM) {
        this.TODAYADDPROXYNUM = TODAYADDPROXYNUM;
    }

    public int getNEEDPROXYNUM() {
        return NEEDPROXYNUM;
    }

    public void setNEEDPROXYNUM(int NEEDPROXYNUM) {
        this.NEEDPROXYNUM = NEEDPROXYNUM;
    }

    public TODABANDCPROXYLISTBean getTODABANDCPROXYLIST() {
        return TODABANDCPROXYLIST;
    }

    public void setTODABANDCPROXYLIST(TODABANDCPROXYLISTBean TODABANDCPROXYLIST) {
        this.TODABANDCPROXYLIST = TODABANDCPROXYLIST;
    }

    public static class TODABANDCPROXYLISTBean extends BasePage<TODABANDCPROXYLISTBean.ListBean> {
        public static class ListBean extends BaseTeamMember {
        }
    }
}
