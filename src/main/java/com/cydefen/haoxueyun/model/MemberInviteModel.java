/*
 * Requests one page of the agent's invitation list, 20 entries per page. The request sends the
 * login token and a type flag taken from the constructor.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 代理商_邀请
public class MemberInviteModel extends BaseModel{
    /**
     * Fixed at construction. The request maps 0 to "1" and every other value to "2", so this field
     * is not the value the server receives.
     */
    int type = 0;
    public MemberInviteModel(NetCallBack callBack, int type) {
        super(callBack);
        this.type = type;
    }

    public void getMemberInviteList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        if (type == 0) {
            map.put("type", String.valueOf(1));
        } else {
            map.put("type", String.valueOf(2));
        }
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));
        getConnect(map, "/proxy/proxyInfoLog/getMyInvitationProxy", "/proxy/proxyInfoLog/getMyInvitationProxy");
    }
}
