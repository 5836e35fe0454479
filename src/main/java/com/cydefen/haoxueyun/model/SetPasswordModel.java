/*
 * Holds two requests: registering with phone, password, verification code and third-party
 * identity, and saving profile fields for the current user. getRegist builds the same keys as
 * RegistModel's registration request. setGrade sends the same fields as the setGrade in
 * RegistModel and UserModel. A change to any of these requests must be repeated in every copy to
 * keep the server fields in step.
 */
package com.cydefen.haoxueyun.model;

import android.text.TextUtils;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordModel extends BaseModel {

    public SetPasswordModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * 设置密码
     * @param phone 手机号
     * @param password 密码
     * @param msgCode 手机验证码
     * @param identityTyp 第三方类型
     * @param UserOpenId 第三方用户标识
     * @param inviteCode 邀请码，可为空
     */
    public void getRegist(String phone, String password, String msgCode, String identityTyp, String UserOpenId, String inviteCode) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", phone);
        postParams.put("PASSWORD", password);
        postParams.put("CODE", msgCode);
        postParams.put("IDENTITY_TYPE", identityTyp);
        postParams.put("USERAUTHSID", UserOpenId);
        // A null or empty inviteCode, which the doc allows, becomes "", so INVITECODE is always
        // present with a non-null value.
        if( TextUtils.isEmpty( inviteCode )){
            postParams.put("INVITECODE", "");
        }else{
            postParams.put("INVITECODE", inviteCode);
        }
        getConnect(postParams, "/login/regist", "/login/regist");
    }

    public void setGrade(String SEX, String LOCATION, String CITYCODE, String GRADEID, String GRADENAME, String DIFFICULTYLEVEL,
                         String INTERESTLABLE, String BIRTHDAY, String EMAIL, String SUBJECTID, String AVATOR, String NICKNAME) {
        // Returns before any map is built when there is no current USER, so nothing is sent.
        // CookieUtil.getUser() is dereferenced twice and must return an object each time.
        if (CookieUtil.getUser().getUSER() == null) {
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("NICKNAME", NICKNAME);
        postParams.put("SEX", SEX);
        // The city is sent twice over, LOCATION as CITY and CITYCODE separately, so a caller
        // changing the city should pass both.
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
