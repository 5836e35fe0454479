/*
 * Supports editing a student profile. It offers the same grade-and-subject, interest and
 * difficulty-level lookups as first-time setup, plus a profile update that also lets the caller
 * set the nickname. Every method fills a string map and passes it with its path to the inherited
 * getConnect.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class EditUserInfoModel extends BaseModel{

    public EditUserInfoModel(NetCallBack callback) {
        super(callback);
    }

    /**
     * 获取年级和科目
     */
    public void getGradeSubject() {
        // Empty map: these lookups carry no login token or other parameter.
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/grade/findAllGradeSubject", "/grade/findAllGradeSubject");
    }

    /**
     * 兴趣
     */
    public void getInterest() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/grade/interstList", "/grade/interstList");
    }

    /**
     * 个性化
     */
    public void getDifficultyLevel() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/course/difficultyLevel", "/course/difficultyLevel");
    }

    /**
     * 上传个人信息
     * @param sex       性别
     * @param city      城市
     * @param cityCode  城市code
     * @param gradeId   年级id
     * @param gradeName 年级名称
     * @param difficultyLevel   个性化
     * @param interestLabel     兴趣
     * @param birthday          出生年月
     * @param email             邮箱
     * @param subjectId         科目id
     * @param avator            头像
     * @param nickname  昵称
     */
    public void submitStudentInfo(String sex, String city, String cityCode, String gradeId, String gradeName, String difficultyLevel,
                                  String interestLabel, String birthday, String email, String subjectId, String avator,String nickname) {
        // Returns before building anything when CookieUtil holds no user, so no request is made
        // and nothing reaches the callback from this call.
        if(CookieUtil.getUser().getUSER()==null){
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // Here the nickname comes from the caller, not from the cached user; to keep the current
        // one, the caller must pass it back in.
        params.put("NICKNAME",nickname);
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
        // Uses the same update path and the same keys as the first-time profile submit; the only
        // difference is where NICKNAME comes from.
        getConnect(params,"/login/update", "/login/update");
    }

}
