package com.cydefen.haoxueyun.model.base;

/**
 * A page of lesson notices: a notice with the course form in place of a title.
 */
public class BaseAttendClassList extends BasePage<BaseAttendClassList.ListBean> {
    public static class ListBean extends BaseOrderTipList.ListBean {
        /**
         * Named in upper case to match the reply's key.
         */
        private String FORMNAME;

        public String getFORMNAME() {
            return FORMNAME;
        }

        public void setFORMNAME(String FORMNAME) {
            this.FORMNAME = FORMNAME;
        }
    }
}
