/*
 * Requests course order reminders for the logged-in user, and does nothing when CookieUtil holds
 * no user.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class OrderTipListModel extends BaseModel{
    public OrderTipListModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getOrderTipList() {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            // Only the token is sent here. No page fields are added, unlike the paged list models.
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            getConnect(map, "/information/courseOrderReminder", "/information/courseOrderReminder");
        }
    }
}
