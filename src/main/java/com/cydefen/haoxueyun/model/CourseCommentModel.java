package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

/**
 * A course's comments: the same request (getCourseComment) as SchoolCommentModel.
 */
public class CourseCommentModel extends SchoolCommentModel {
    /**
     * It adds no request of its own; callers get SchoolCommentModel's requests unchanged.
     */
    public CourseCommentModel(NetCallBack callBack) {
        super(callBack);
    }
}
