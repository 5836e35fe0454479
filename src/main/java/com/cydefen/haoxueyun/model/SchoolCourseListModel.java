/*
 * Builds two requests: one for a school's course list, filtered by course form and paged, and one
 * for the list of course types. Both carry the login token. Only the list request also carries the
 * position held in CookieUtil's longitude and latitude fields.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SchoolCourseListModel extends BaseModel {

    public SchoolCourseListModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getSchoolCourseList(String mSchoolId, String dictCourseForm, int pageNumber, int pageSize) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("agencyId", mSchoolId);
        // longitude and latitude are read from CookieUtil's static fields at call time, so they
        // reflect whatever position was stored last before this call.
        postParams.put("longitude", CookieUtil.longitude );
        postParams.put("latitude", CookieUtil.latitude );
        postParams.put("dictCourseForm", dictCourseForm);
        postParams.put("pageNum", String.valueOf( pageNumber ));
        postParams.put("pageSize", String.valueOf( pageSize ));
        getConnect(postParams, "/agency/getAgencyCourseList", "/agency/getAgencyCourseList");
    }


    /**
     * 获取线下面授课程的类型列表
     */
    public void getSchoolCourseType() {
        // Takes no argument; the login token is the only parameter sent.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/courseForm/getFaceToFaceType", "/courseForm/getFaceToFaceType");
    }


}
