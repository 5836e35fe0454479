/*
 * Asks /system/version for version information with a single TYPE field set to "1". No CookieUtil
 * value is read, so it can be called before any user is logged in.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新model
 */
public class UpdateModel extends BaseModel {

    public UpdateModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getVersion() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("TYPE", String.valueOf( 1 ));
        getConnect(postParams, "/system/version", "/system/version");
    }
}
