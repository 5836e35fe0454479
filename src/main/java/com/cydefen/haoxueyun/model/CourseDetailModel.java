package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程详情与收藏. Cancelling a collection (deleteColletCourse) is the request of MyCollectionListModel.
 */
public class CourseDetailModel extends MyCollectionListModel {
    public CourseDetailModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * Sends the cached coordinates for the distance, and the token, if any, for ISCOLLECTION.
     */
    public void getCourseDetail(String courseId) {
        Map<String, String> map = new HashMap<>();
        map.put("COURSEID", courseId);
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // The coordinates are read at call time; if none are cached, null values go as empty.
        map.put("LONGITUDE", CookieUtil.longitude);
        map.put("LATITUDE", CookieUtil.latitude);
        getConnect(map, "/agency/course/agencyCourseDetail", "/agency/course/agencyCourseDetail");
    }

    /**
     * Collects a course; type 1 (course) as in the list and cancel requests.
     */
    public void doCollectionCourse(String courseId) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("type", String.valueOf(1));
        // This endpoint takes lower-case keys, unlike COURSEID in the detail request.
        map.put("collectionId", courseId);
        getConnect(map, "/collection/doCollection", "/collection/doCollection");
    }
}
