/*
 * Covers the actions on one school's page: fetching its detail with the stored position, adding
 * and cancelling a favourite, requesting an appointment code, and booking the appointment. The
 * favourite pair sends the same type value, "1", so both act on the same kind of item. Three of
 * the five methods return without any request when there is no current USER. getSchoolDetail and
 * doCollectionSchool have no such check.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SchoolDetailModel extends BaseModel {

    public SchoolDetailModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getSchoolDetail(String mSchoolId) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("agencyId", mSchoolId);
        // The position comes from CookieUtil's static fields as they stand when this method runs.
        postParams.put("longitude", CookieUtil.longitude );
        postParams.put("latitude", CookieUtil.latitude );
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/agency/getAgencyDetail", "/agency/getAgencyDetail");
    }

    //收藏
    public void doCollectionSchool(String concernContentId) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("concernContentId", concernContentId);
        postParams.put("type", String.valueOf( 1 ));
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect( postParams, "/concern/doConcern", "/concern/doConcern" );
    }

    //取消收藏
    public void deleteColletSchool(String concernContentId) {
        // Returns before any map is built when there is no current USER, so no cancel request is
        // made and this method never calls getConnect.
        if( CookieUtil.getUser().getUSER() == null ){
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("type", String.valueOf( 1 ));
        // String.valueOf on a String returns the same text, or "null" when the argument is null.
        // The key here is plural, concernContentIds, unlike the singular concernContentId used by
        // doCollectionSchool.
        postParams.put("concernContentIds", String.valueOf( concernContentId ));
        getConnect(postParams, "/concern/cancelConcern", "/concern/cancelConcern");
    }

    /**
     * 发送预约验证码
     * @param phoneNum 手机号
     */
    public void getAppointmentMsg(String phoneNum) {
        // The USER check decides whether the request is made, while the map itself carries just
        // PHONE.
        if( CookieUtil.getUser().getUSER() == null ){
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", phoneNum);
        getConnect(postParams, "/agency/bespesk/sendBespeakCode", "/agency/bespesk/sendBespeakCode");
    }

    public void getAppointment(String phoneNum, String schoolId, String schoolName, String detailAddr, String province, String city, String district, String code) {
        if( CookieUtil.getUser().getUSER() == null ){
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("PHONE", phoneNum);
        postParams.put("ANENCYID", schoolId );
        postParams.put("ANENCYNAME", schoolName );
        // The four address parts are joined with no separator, in the order province, city,
        // district, detail. For example, "P", "C", "D" and "Street 5" give "PCDStreet 5". A null
        // part appears as the text "null".
        postParams.put("ADDRESS", province + city + district + detailAddr );
        postParams.put("CODE", code);
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/agency/bespesk/agencyBespeak", "/agency/bespesk/agencyBespeak");
    }



}
