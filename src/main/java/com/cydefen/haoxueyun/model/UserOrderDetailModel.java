/*
 * Builds requests on one course order, identified by its order number: fetching its detail
 * together with the stored position, and cancelling it. Both read the login token from CookieUtil
 * at call time. Neither checks for a current USER first.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserOrderDetailModel extends BaseModel {

    public UserOrderDetailModel(NetCallBack callBack) {
        super(callBack);
    }


    public void getUserCourseOrderDetail(String orderNum) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("ORDERNUM", orderNum);
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // The position uses upper-case LONGITUDE and LATITUDE keys, and only the detail request
        // carries it.
        postParams.put("LONGITUDE", CookieUtil.longitude );
        postParams.put("LATITUDE", CookieUtil.latitude );
        getConnect(postParams, "/agency/courseOrder/detail", "/agency/courseOrder/detail");
    }

    public void cancelCourseOrder(String orderNum) {
        Map<String, String> postParams = new HashMap<>();
        // The cancel request sends just the order number and token.
        postParams.put("ORDERNUM", orderNum);
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(postParams, "/agency/courseOrder/cancel", "/agency/courseOrder/cancel");
    }

}
