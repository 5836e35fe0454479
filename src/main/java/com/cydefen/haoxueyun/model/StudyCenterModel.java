/*
 * Requests the user's recent schedule list, sending the login token and the stored longitude and
 * latitude. These use upper-case keys, unlike the lower-case ones of the school requests.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 学习管理model
 */
public class StudyCenterModel extends BaseModel {

    public StudyCenterModel(NetCallBack callBack) {
        super(callBack);
    }


    /**
     * 获得已选课、待上课列表
     */
    public void getScheduleList(){
        // No request is made without a current USER. In that case the callback gets no call from
        // this method.
        if( CookieUtil.getUser().getUSER() == null ){
            return;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("LONGITUDE", CookieUtil.longitude );
        postParams.put("LATITUDE", CookieUtil.latitude );
        getConnect(postParams, "/learningCenter/lately", "/learningCenter/lately");
    }

}
