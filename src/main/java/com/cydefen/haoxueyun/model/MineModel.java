/*
 * Requests the logged-in user's coupon and points summary, and skips the request entirely when
 * CookieUtil has no user.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MineModel extends BaseModel{
    public MineModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getMineInfo() {
        // Without a user, the token is never read and getConnect is never reached.
        if (CookieUtil.getUser().getUSER() != null) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
            getConnect(map, "/login/couponAndIntegral", "/login/couponAndIntegral");
        }
    }
}
