/*
 * Lists the user's bookings and changes the status of one booking by its id, both using the login
 * token. The list asks for page 1 with a size of 100000, so every booking is requested in one
 * call.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyAppointmentListModel extends BaseModel{
    public MyAppointmentListModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMyAppointmentList() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("PAGESIZE", String.valueOf(100000));
        map.put("PAGENUMBER", String.valueOf(1));
        getConnect(map, "/agency/bespesk/bespeakList", "/agency/bespesk/bespeakList");
    }

    public void doAppointment(String id, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // String.valueOf on these String arguments turns null into the text "null" instead of
        // leaving the value null.
        map.put("ID", String.valueOf(id));
        // status goes under the key STAUTS as written. Whatever status text is given is sent
        // without any check.
        map.put("STAUTS", String.valueOf(status));
        getConnect(map, "/agency/bespesk/updateBespeakStatus", "/agency/bespesk/updateBespeakStatus");
    }
}
