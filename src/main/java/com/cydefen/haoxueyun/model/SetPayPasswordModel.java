/*
 * Handles the payment password in two steps, both carrying the login token. sendCode asks for a
 * verification code, and setPayPwd then sends the new payment password together with that code.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SetPayPasswordModel extends BaseModel {

    public SetPayPasswordModel(NetCallBack callBack) {
        super(callBack);
    }

    public void sendCode() {
        Map<String, String> postParams = new HashMap<>();
        // The login token is the only field sent; the caller passes no phone number or other
        // target.
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/payPwd/sendCode", "/payPwd/sendCode");
    }

    /**
     * PAYPWD is applied only with the code received from sendCode.
     */
    public void setPayPwd(String PAYPWD, String CODE) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("PAYPWD", PAYPWD);
        postParams.put("CODE", CODE);
        getConnect(postParams, "/payPwd/setPayPwd", "/payPwd/setPayPwd");
    }
}
