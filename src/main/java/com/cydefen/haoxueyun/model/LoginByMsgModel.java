/*
 * Handles code-based login. getLoginMsg requests a code for a phone number, and loginByMsg logs in
 * with that phone and code; neither sends a token. setGrade sends the full profile update for a
 * user already cached in CookieUtil.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginByMsgModel extends BaseModel{

    public LoginByMsgModel(NetCallBack callback) {
        super(callback);
    }

    public void loginByMsg(String phone,String code){
        Map<String,String> params=new HashMap<>();
        params.put("PHONE",phone);
        params.put("CODE",code);
        getConnect(params,"/login/loginByCode", "/login/loginByCode");
    }


    /**
     * Despite its name, it sends every profile field, not just the grade, to the same update path
     * as the profile forms. It does nothing when no user is cached.
     */
    public void setGrade(String sex, String city, String cityCode, String gradeId, String gradeName, String difficultyLevel,
                                  String interestLabel, String birthday, String email, String subjectId, String avator,String nickName) {
        if(CookieUtil.getUser().getUSER()==null){
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // The nickname comes from the caller, as in the profile editor, rather than from the
        // cached user.
        params.put("NICKNAME",nickName);
        params.put("SEX",sex);
        params.put("CITY",city);
        params.put("CITYCODE",cityCode);
        params.put("GRADEID",gradeId);
        params.put("GRADENAME",gradeName);
        params.put("DIFFICULTYLEVEL",difficultyLevel);
        params.put("INTERESTLABLE",interestLabel);
        params.put("BIRTHDAY",birthday);
        params.put("EMAIL",email);
        params.put("SUBJECTID",subjectId);
        params.put("AVATOR",avator);
        getConnect(params,"/login/update", "/login/update");
    }

    public void getLoginMsg(String phone){
        Map<String,String> params=new HashMap<>();
        params.put("PHONE",phone);
        getConnect(params,"/login/sendCode", "/login/sendCode");
    }
}
