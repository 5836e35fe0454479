/*
 * Builds the withdrawal-account requests (read, bind or change, unbind) plus the SMS code the bind
 * form needs. Each is posted by BaseModel.getConnect with the path as tag. The code from sendCode
 * goes back as CODE in saveUserAccount, so sendCode must come first.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 提现账户
public class BindAccountModel extends BaseModel {
    public BindAccountModel(NetCallBack callBack) {
        super(callBack);
    }

    // 获取绑定的提现账户
    public void getUserAccount() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/user/account/getUserAccount", "/user/account/getUserAccount");
    }

    /**
     * Sends a verification code to the phone, the same request as LoginByMsgModel.getLoginMsg.
     */
    public void sendCode(String phone) {
        Map<String, String> map = new HashMap<>();
        // The phone is the only param; no token is sent.
        map.put("PHONE", phone);
        getConnect(map, "/login/sendCode", "/login/sendCode");
    }

    /**
     * Binds an account, or changes the bound one when id is not empty.
     */
    public void saveUserAccount(String id, String realName, String accountNum, String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // A null id still adds the key, and post sends it as an empty value, ID=, the same as an
        // empty string.
        map.put("ID", id);
        map.put("REALNAME", realName);
        map.put("ACCOUNTNUM", accountNum);
        map.put("PHONE", phone);
        map.put("CODE", code);
        getConnect(map, "/user/account/saveUserAccount", "/user/account/saveUserAccount");
    }

    // 解绑提现账户
    public void delUserAccount(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("ID", id);
        getConnect(map, "/user/account/delUserAccount", "/user/account/delUserAccount");
    }
}
