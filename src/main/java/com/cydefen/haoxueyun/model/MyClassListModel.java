/*
 * Fetches one page of the user's classes, 20 per page, but only when CookieUtil holds a user.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyClassListModel extends BaseModel{
    public MyClassListModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMyClassList(int pageNum) {
        // With no user the method returns without building a request, so a screen paging through
        // classes gets no request for that page.
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            map.put("PAGENUM", String.valueOf(pageNum));
            map.put("PAGESIZE", String.valueOf(20));
            getConnect(map, "/learningCenter/myclazz", "/learningCenter/myclazz");
        }
    }
}
