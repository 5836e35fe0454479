package com.cydefen.haoxueyun.model.base;

/**
 * A page of the courses the user collected. status 1 is on sale, isDelete 0 is not deleted;
 * selected is the row's state in the edit mode of the list.
 */
public class BaseMyCollection extends BasePage<BaseMyCollection.ListBean> {
    public static class ListBean extends BaseCourse.ListBean {
        private int status;
        /**
         * If unset, this reads 0, which means not deleted; an unset status reads 0 as well, which
         * is not on sale.
         */
        private int isDelete;
        /**
         * The name is in lower case here but is ISHAVEVIDEO in BaseSchoolCourse.ListBean, though
         * both extend BaseCourse.ListBean.
         */
        private int isHaveVideo;
        /**
         * This is client state only and is false on every new row.
         */
        private boolean selected;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsHaveVideo() {
            return isHaveVideo;
        }

        public void setIsHaveVideo(int isHaveVideo) {
            this.isHaveVideo = isHaveVideo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
