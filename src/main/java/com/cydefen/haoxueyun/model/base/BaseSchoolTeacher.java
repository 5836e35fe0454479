package com.cydefen.haoxueyun.model.base;

/**
 * A page of a school's teachers; a row has the fields of a course teacher.
 */
public class BaseSchoolTeacher extends BasePage<BaseSchoolTeacher.ListBean> {
    /**
     * It adds nothing, so a change to BaseCourseTeacher changes this row too.
     */
    public static class ListBean extends BaseCourseTeacher {
    }
}
