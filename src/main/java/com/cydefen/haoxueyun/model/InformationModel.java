/*
 * Fetches data tied to the logged-in user: the unread-message count and a user's basic info. Both
 * methods stop without a request when CookieUtil holds no user; otherwise they send the cached
 * login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class InformationModel extends BaseModel{

    public InformationModel(NetCallBack callback) {
        super(callback);
    }

    /**
     * 获取消息
     */
    public void getUnReadNum() {
        if(CookieUtil.getUser().getUSER()==null){
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(params,"/information/unReadNum", "/information/unReadNum");
    }

    /**
     * 获取个人基本信息
     */
    public void getUserInfo(String userId) {
        if(CookieUtil.getUser().getUSER()==null){
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // ID is the caller's userId and need not be the logged-in user's own id; the token still
        // comes from the cache.
        params.put("ID",userId);
        getConnect(params,"/system/info", "/system/info");
    }
}
