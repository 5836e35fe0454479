/*
 * Extends the generic page with a course row that adds one int flag to the shared course fields;
 * when unset, the flag reads as 0.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of a school's courses.
 */
public class BaseSchoolCourse extends BasePage<BaseSchoolCourse.ListBean> {
    public static class ListBean extends BaseCourse.ListBean {
        private int ISHAVEVIDEO;

        public int getISHAVEVIDEO() {
            return ISHAVEVIDEO;
        }

        public void setISHAVEVIDEO(int ISHAVEVIDEO) {
            this.ISHAVEVIDEO = ISHAVEVIDEO;
        }
    }
}
