/*
 * Sends a logged-in user's password change to /login/updatePwd via getConnect, together with the
 * current login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class ResetLoginPsdModel extends BaseModel {

    public ResetLoginPsdModel(NetCallBack callBack) {
        super(callBack);
    }

    public void resetLoginPsd(String originPsd, String password, String verifyPsd ) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // Argument order differs from key order: originPsd goes to OLD, password to PWD and
        // verifyPsd to VERIFYPWD. Swapping arguments at a call site changes which field each value
        // lands in.
        postParams.put("PWD", password);
        postParams.put("OLD", originPsd );
        postParams.put("VERIFYPWD", verifyPsd );
        getConnect(postParams, "/login/updatePwd", "/login/updatePwd");
    }

}
