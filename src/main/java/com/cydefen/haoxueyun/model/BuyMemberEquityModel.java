/*
 * Builds two membership-purchase requests for the logged-in user: checking an invitation code, and
 * asking whether the user already has one. Both are posted by BaseModel with the path as tag.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 购买会员
public class BuyMemberEquityModel extends BaseModel {
    public BuyMemberEquityModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * Checks an invitation code; it goes under the name the member pay request uses for it.
     */
    public void checkInviteCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("RECOMMANDCODE", code);
        getConnect(map, "/proxyOrder/checkInviteCodeIsTrue", "/proxyOrder/checkInviteCodeIsTrue");
    }

    // 当前用户是否已有邀请码
    public void getUserMemberInfo() {
        Map<String, String> map = new HashMap<>();
        // Only the token is sent, so the reply is about the user it belongs to.
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/proxyOrder/existInviteCode", "/proxyOrder/existInviteCode");
    }
}
