/*
 * Requests the user's course timetable together with the location stored in CookieUtil, but only
 * when a user is stored.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyScheduleModel extends BaseModel {
    public MyScheduleModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMySchedule() {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            // Longitude and latitude come from CookieUtil's static fields rather than from
            // parameters, so whatever values were stored last are what is sent.
            map.put("LONGITUDE", CookieUtil.longitude);
            map.put("LATITUDE", CookieUtil.latitude);
            getConnect(map, "/learningCenter/curriculum", "/learningCenter/curriculum");
        }
    }
}
