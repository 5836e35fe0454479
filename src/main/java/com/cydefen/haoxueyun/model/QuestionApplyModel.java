/*
 * Builds the parameter map for a feedback submission and passes it to getConnect from BaseModel
 * under the /system/feedback path. The map pairs the caller's text and picture value with the
 * current login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class QuestionApplyModel extends BaseModel {

    public QuestionApplyModel(NetCallBack callBack) {
        super(callBack);
    }

    public void submitQuestion(String content, String picture) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("CONTEXT", content);
        postParams.put("PICTURE", picture);
        getConnect(postParams, "/system/feedback", "/system/feedback");
    }


}
