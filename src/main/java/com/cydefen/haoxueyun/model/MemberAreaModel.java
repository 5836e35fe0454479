/*
 * Requests one page of the agent's regional income, 20 entries per page. The request sends the
 * login token from CookieUtil and a type flag chosen from the constructor's type.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 代理商_地区
public class MemberAreaModel extends BaseModel{
    /**
     * Set once in the constructor and read on every request.
     */
    int type = 0;
    public MemberAreaModel(NetCallBack callBack, int type) {
        super(callBack);
        this.type = type;
    }

    public void getMemberAreaOrderList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // new MemberAreaModel(cb, 0) sends type "1". A type of 1, 5 or -1 sends "2".
        if (type == 0) {
            map.put("type", String.valueOf(1));
        } else {
            map.put("type", String.valueOf(2));
        }
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));
        getConnect(map, "/proxy/proxyInfoLog/getMyRegionalIncome", "/proxy/proxyInfoLog/getMyRegionalIncome");
    }
}
