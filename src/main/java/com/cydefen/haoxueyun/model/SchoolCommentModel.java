/*
 * Requests one page of comments for the id given as courseId. The page size is fixed at 20, and
 * the login token is read from CookieUtil at call time.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SchoolCommentModel extends BaseModel {

    public SchoolCommentModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getCourseComment(String courseId,  int type, int pageNum) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // type and pageNum are sent as their decimal strings, so 3 becomes "3".
        postParams.put("type", String.valueOf( type ));
        postParams.put("conditionId", courseId );
        postParams.put("pageNum", String.valueOf( pageNum ));
        // pageSize is always "20" here, so callers control only which page is asked for, not its
        // size.
        postParams.put("pageSize", String.valueOf( 20 ));
        getConnect(postParams, "/comment/getAgencyOrCourseCommentList", "/comment/getAgencyOrCourseCommentList");
    }

}
