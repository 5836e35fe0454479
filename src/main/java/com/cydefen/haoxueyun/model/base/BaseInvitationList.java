package com.cydefen.haoxueyun.model.base;

/**
 * Income from invited members: the total and a page of invitations.
 */
public class BaseInvitationList extends BaseIncomeList<BaseInvitationList.PageList> {
    public static class PageList extends BasePage<PageList.ListBean> {
        /**
         * The fields are the same as an invitation row of BaseMemberInvite, so a change there
         * changes this list too.
         */
        public static class ListBean extends BaseMemberInvite.PAGELISTBean.ListBean {
        }
    }
}
