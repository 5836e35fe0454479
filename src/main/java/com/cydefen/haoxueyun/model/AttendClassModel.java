/*
 * Requests the logged-in user's lesson reminders through BaseModel, with the path as tag.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class AttendClassModel extends BaseModel {
    public AttendClassModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * 获取课程上课提醒; like the order reminders (OrderTipListModel), only for a logged-in user.
     */
    public void getAttendClassList() {
        // With no logged-in user nothing is sent, so the callback is never called for this
        // request.
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            getConnect(map, "/information/courseReminder", "/information/courseReminder");
        }
    }
}
