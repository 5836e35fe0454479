/*
 * Requests the hot-word list, sending only the current login token, read from CookieUtil at call
 * time, to /login/hotWord via getConnect.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SearchCourseModel extends BaseModel {

    public SearchCourseModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getHotWordList() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/login/hotWord", "/login/hotWord");
    }

}
