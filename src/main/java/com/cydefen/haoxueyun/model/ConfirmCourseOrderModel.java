package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

// 确认订单
public class ConfirmCourseOrderModel extends BaseModel {
    public ConfirmCourseOrderModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * Confirms the course to buy; the reply is the list of coupons the user can use on it.
     */
    public void getConfirmCourseOrder(String courseId) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("COURSEID", courseId);
        getConnect(map, "/agency/courseOrder/confirmOrder", "/agency/courseOrder/confirmOrder");
    }

    /**
     * Creates the order at amount (after the coupon, if couponId is not empty) with the phone to reach
     * the buyer; the reply is the order number and amount.
     */
    public void getCourseOrder(String courseId, BigDecimal amount, String couponId, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("COURSEID", courseId);
        // toPlainString avoids exponent form; a BigDecimal of 1E+2 is sent as "100", not "1E+2".
        map.put("AMOUNT", amount.toPlainString());
        // With no coupon, a null couponId is sent as an empty value.
        map.put("COUPONID", couponId);
        map.put("PHONE", phone);
        // The order creation request and the pay request both send CLIENTTYPE "APP".
        map.put("CLIENTTYPE", "APP");
        // The path must match the server route letter for letter.
        getConnect(map, "/agency/courseOrder/commmitOrder", "/agency/courseOrder/commmitOrder");
    }
}
