/*
 * Collects the account requests around sign-up: sending the different phone verification codes,
 * registering, resetting a password, binding a third-party identity to a phone, and saving profile
 * details. Each method fills a fresh HashMap with server field names. It then hands the map to
 * getConnect from BaseModel, with the endpoint path given twice. The NetCallBack given to the
 * constructor goes to BaseModel through super. Only setGrade reads the current user; the other
 * methods depend only on their arguments.
 */
package com.cydefen.haoxueyun.model;

import android.text.TextUtils;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class RegistModel extends BaseModel {

    public RegistModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getRegist(String phone, String password, String code, String type, String openId, String inviteText) {
        Map<String, String> postParams = new HashMap<>();
        // type and openId are sent unchanged as IDENTITY_TYPE and USERAUTHSID. Because HashMap
        // accepts null values, a null argument is put into the map as null rather than rejected.
        postParams.put("PHONE", phone);
        postParams.put("PASSWORD", password);
        postParams.put("CODE", code);
        postParams.put("IDENTITY_TYPE", type);
        postParams.put("USERAUTHSID", openId);
        // TextUtils.isEmpty is true for both null and "". A missing invite text is therefore sent
        // as "" rather than null. For example, inviteText null gives INVITECODE "", while "ab12"
        // is sent as is.
        if (TextUtils.isEmpty(inviteText)) {
            postParams.put("INVITECODE", "");
        } else {
            postParams.put("INVITECODE", inviteText);
        }
        getConnect(postParams, "/login/regist", "/login/regist");
    }

    /**
     * Both the new password and its repeat are sent, as PWD and VERIFYPWD. Nothing here compares
     * them, so a mismatch is not caught before the request.
     */
    public void reSetPsd(String mAccount, String code, String psd, String rePsd) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", mAccount);
        postParams.put("CODE", code);
        postParams.put("PWD", psd);
        postParams.put("VERIFYPWD", rePsd);
        getConnect(postParams, "/login/resetPwd", "/login/resetPwd");
    }

    /**
     * This method and the next two differ only in endpoint path, and each sends just the PHONE
     * field. Choosing the method is what selects which code request is made.
     */
    public void getRegistMsg(String mAccount) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", mAccount);
        getConnect(postParams, "/login/sendRegCode", "/login/sendRegCode");
    }

    public void getOterPlatRegistTelMsg(String mAccount) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", mAccount);
        getConnect(postParams, "/login/sendBindingCode", "/login/sendBindingCode");
    }

    public void getReSetPsdMsg(String mAccount) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", mAccount);
        getConnect(postParams, "/login/sendResetPwdCode", "/login/sendResetPwdCode");
    }

    /**
     * Unlike getRegist, this binding request carries no password or code: only the phone plus the
     * identity type and openId.
     */
    public void getBindingRegistedTelMsg(String mAccount, String type, String openId) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", mAccount);
        postParams.put("IDENTITY_TYPE", type);
        postParams.put("USERAUTHSID", openId);
        getConnect(postParams, "/login/bindingPhone", "/login/bindingPhone");
    }


    public void setGrade(String SEX, String LOCATION, String CITYCODE, String GRADEID, String GRADENAME, String DIFFICULTYLEVEL,
                         String INTERESTLABLE, String BIRTHDAY, String EMAIL, String SUBJECTID, String AVATOR,String NICKNAME) {
        // Without a current USER the method returns before building the map, so no request is made
        // from this call. CookieUtil.getUser() is dereferenced directly and must return an object.
        if (CookieUtil.getUser().getUSER() == null) {
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("NICKNAME", NICKNAME);
        postParams.put("SEX", SEX);
        // The LOCATION argument is sent under the key CITY, separately from CITYCODE.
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
