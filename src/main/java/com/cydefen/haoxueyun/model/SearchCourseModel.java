package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SearchCourseModel extends BaseModel {

    public SearchCourseModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * The name says history, but the request goes to the hot-word endpoint with only the token.
     */
    public void getHistoryList() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/login/hotWord", "/login/hotWord");
    }

}
