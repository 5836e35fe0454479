/*
 * Requests the agent's income statistics with the login token and a type flag set at construction.
 * There is no paging.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 代理商_我的收益
public class MyIncomeModel extends BaseModel{
    int type = 0;
    public MyIncomeModel(NetCallBack callBack, int type) {
        super(callBack);
        this.type = type;
    }

    public void getMyIncomeToday() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // A constructor type of 0 becomes "1" and any other value becomes "2". This is the same
        // mapping as MemberAreaModel, MemberInviteModel and MemberOrderModel.
        if (type == 0) {
            map.put("type", String.valueOf(1));
        } else {
            map.put("type", String.valueOf(2));
        }
        getConnect(map, "/proxy/proxyInfoLog/getMyIncomeStatistics", "/proxy/proxyInfoLog/getMyIncomeStatistics");
    }
}
