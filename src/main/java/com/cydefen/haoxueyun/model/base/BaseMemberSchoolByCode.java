package com.cydefen.haoxueyun.model.base;

/**
 * A page of the schools brought in by another member's invitation code.
 */
public class BaseMemberSchoolByCode extends BasePage<BaseMemberSchoolByCode.ListBean> {
    /**
     * All the fields come from BaseMemberMySchool.ListBean; totalRow is not part of this page.
     */
    public static class ListBean extends BaseMemberMySchool.ListBean {
    }
}
