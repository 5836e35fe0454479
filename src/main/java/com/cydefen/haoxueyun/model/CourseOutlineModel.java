/*
 * Fetches the schedule of one lesson by its id, with no token, through BaseModel's POST with the
 * path as tag.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class CourseOutlineModel extends BaseModel {
    public CourseOutlineModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * 获取课程排课信息; like the teacher list, it needs no login.
     */
    public void getCourseOutline(String lessonId) {
        Map<String, String> map = new HashMap<>();
        map.put("LESSONID", lessonId);
        getConnect(map, "/agency/course/listSyllabus", "/agency/course/listSyllabus");
    }
}
