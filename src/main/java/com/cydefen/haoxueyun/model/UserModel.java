/*
 * Builds three login requests: by phone and password, by third-party identity, and by a stored
 * login token. It also builds the profile update also found in RegistModel and SetPasswordModel.
 * The login calls read nothing from CookieUtil and depend only on their arguments. setGrade needs
 * a current USER and its token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserModel extends BaseModel {

    public UserModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * 手机登录
     * @param mAccount 手机号
     * @param psd 密码
     */
    public void login(String mAccount, String psd) {
        Map<String, String> postParams = new HashMap<>();
        // Phone login sends just PHONE and PASSWORD; no token is involved yet.
        postParams.put("PHONE", mAccount);
        postParams.put("PASSWORD", psd);
        getConnect(postParams, "/login/login", "/login/login");
    }

    /**
     * 第三方登录
     * @param openId 第三方openId
     * @param pType 第三方类型
     * @param nickname 昵称
     * @param avatar 头像地址
     * @param unionId 第三方unionId
     */
    public void loginByOtherPlat(String openId, String pType, String nickname, String avatar, String unionId) {
        Map<String, String> postParams = new HashMap<>();
        // None of these values is checked, so a null argument goes into the map as null.
        postParams.put("OPENID", openId);
        postParams.put("IDENTITY_TYPE", pType);
        postParams.put("NICKNAME", nickname);
        postParams.put("HEADIMGURL", avatar);
        postParams.put("UNIONID", unionId);
        getConnect(postParams, "/login/openLogin", "/login/openLogin");
    }

    /**
     * 校验登录标识
     */
    public void loginByLoginToken(String LOGINTOKEN) {
        Map<String, String> postParams = new HashMap<>();
        // The token comes from the caller, not from CookieUtil. This lets a token saved earlier be
        // checked without CookieUtil holding a user.
        postParams.put("LOGINTOKEN", LOGINTOKEN);
        getConnect(postParams, "/login/automaticLogin", "/login/automaticLogin");
    }


    public void setGrade(String SEX, String LOCATION, String CITYCODE, String GRADEID, String GRADENAME, String DIFFICULTYLEVEL,
                         String INTERESTLABLE, String BIRTHDAY, String EMAIL, String SUBJECTID, String AVATOR, String NICKNAME) {
        // Unlike the login methods, this one returns silently when there is no current USER,
        // making no request.
        if( CookieUtil.getUser().getUSER() == null ){
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("NICKNAME", NICKNAME);
        postParams.put("SEX", SEX);
        // LOCATION goes out under CITY alongside CITYCODE, with the same key mapping as the other
        // two setGrade copies.
        postParams.put("CITY", LOCATION);
        postParams.put("CITYCODE", CITYCODE);
        postParams.put("GRADEID", GRADEID);
        postParams.put("GRADENAME", GRADENAME);
        postParams.put("DIFFICULTYLEVEL", DIFFICULTYLEVEL);
        postParams.put("INTERESTLABLE", INTERESTLABLE);
        postParams.put("BIRTHDAY", BIRTHDAY);
        postParams.put("EMAIL", EMAIL);
        postParams.put("SUBJECTID", SUBJECTID);
        postParams.put("AVATOR", AVATOR);
        getConnect(postParams, "/login/update", "/login/update");
    }
}
