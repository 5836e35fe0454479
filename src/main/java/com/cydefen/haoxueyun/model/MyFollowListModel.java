/*
 * Lists the institutions the user follows, using the location stored in CookieUtil, and cancels
 * one follow by id. Both methods need a stored user and send the login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyFollowListModel extends BaseModel{
    public MyFollowListModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMyFollowList() {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            // Page 1 with a size of 100000 asks for the whole list in one call.
            map.put("PAGENUMBER", String.valueOf(1));
            map.put("PAGESIZE", String.valueOf(100000));
            // The coordinates are read from CookieUtil's static longitude and latitude at call
            // time, so the last stored values are sent, and a null stays null in the map.
            map.put("LONGITUDE", CookieUtil.longitude);
            map.put("LATITUDE", CookieUtil.latitude);
            getConnect(map, "/learningCenter/getConcern", "/learningCenter/getConcern");
        }
    }

    public void deleteFollowSchool(String id) {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            map.put("type", String.valueOf(1));
            // Unlike the list call, cancelling sends type "1" and the id under concernContentIds,
            // with no page or location fields.
            map.put("concernContentIds", String.valueOf(id));
            getConnect(map, "/concern/cancelConcern", "/concern/cancelConcern");
        }
    }
}
