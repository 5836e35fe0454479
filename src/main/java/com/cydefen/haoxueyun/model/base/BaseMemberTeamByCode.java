package com.cydefen.haoxueyun.model.base;

/**
 * A page of the members brought in by another member's invitation code.
 */
public class BaseMemberTeamByCode extends BasePage<BaseMemberTeamByCode.ListBean> {
    /**
     * This is the plain team member row, without the PROXYNUM of the whole-team list.
     */
    public static class ListBean extends BaseTeamMember {
    }
}
