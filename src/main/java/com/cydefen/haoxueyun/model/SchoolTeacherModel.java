/*
 * Requests the teacher list of one agency, always asking for the first page with a page size of
 * 10000.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SchoolTeacherModel extends BaseModel {

    public SchoolTeacherModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getSchoolTeacherList(String agnecyId) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("agencyId", agnecyId);
        // Paging is fixed here, so one call asks for up to 10000 teachers and callers pass no
        // paging values.
        postParams.put("pageNum", "1" );
        postParams.put("pageSize", "10000");
        getConnect(postParams, "/agency/getAgencyTeacherList", "/agency/getAgencyTeacherList");
    }
}
