/*
 * Fetches the agent's home data and two sets of invitation QR codes and links, each keyed by the
 * login token. Every method first checks that CookieUtil holds a user, and otherwise returns
 * without building a request.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MemberModel extends BaseModel{
    public MemberModel(NetCallBack callBack) {
        super(callBack);
    }

    // 获取代理商信息
    public void getMemberInfo() {
        // getUSER() is checked before the token is read. When it is null, no map is built,
        // getConnect is not called, and the method does nothing.
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            getConnect(map, "/proxy/getProxyHome", "/proxy/getProxyHome");
        }
    }

    // 获取邀请二维码和连接
    public void getQRCode() {
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            getConnect(map, "/proxy/qrCode", "/proxy/qrCode");
        }
    }

    // 获取邀请机构的二维码和连接
    public void getQRCodeAgency() {
        // Uses the same guard and token as getQRCode and differs only in the path it asks for.
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            getConnect(map, "/proxy/inviteAgencyInfo", "/proxy/inviteAgencyInfo");
        }
    }
}
