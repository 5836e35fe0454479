/*
 * Requests one page of refund orders, 20 per page, with the login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyRefoundModel extends BaseModel{
    public MyRefoundModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMyRefoundOrderList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // pageNum is sent as given under PAGENUM, so the caller keeps track of the page. For
        // example, page 2 sends "2" with PAGESIZE "20".
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("PAGENUM", String.valueOf(pageNum));
        map.put("PAGESIZE", String.valueOf(20));
        getConnect(map, "/agency/courseOrder/refund/list", "/agency/courseOrder/refund/list");
    }
}
