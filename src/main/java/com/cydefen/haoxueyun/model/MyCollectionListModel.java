/*
 * Lists the user's collected courses and cancels one collection. Both methods send type "1" and
 * the login token, and both do nothing when no user is stored.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyCollectionListModel extends BaseModel{
    public MyCollectionListModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMyCollectionList() {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            // type is fixed at 1 here and in deleteColletCourse, so listing and cancelling always
            // address the same kind of collection.
            map.put("type", String.valueOf(1));
            getConnect(map, "/collection/getMyCollection", "/collection/getMyCollection");
        }
    }

    public void deleteColletCourse(String id) {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            map.put("type", String.valueOf(1));
            // collectionIds carries the single id given. String.valueOf turns a null id into the
            // text "null".
            map.put("collectionIds", String.valueOf(id));
            getConnect(map, "/collection/cancelCollection", "/collection/cancelCollection");
        }
    }
}
