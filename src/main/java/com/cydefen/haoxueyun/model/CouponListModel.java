package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class CouponListModel extends BaseModel {
    public CouponListModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * 获取我的优惠券. The list has no load-more, so one page of 1000 brings all of them.
     */
    public void getMyCouponList() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("PAGENUM", String.valueOf(1));
        // A user with more than 1000 coupons gets only the first 1000.
        map.put("PAGESIZE", String.valueOf(1000));
        getConnect(map, "/coupon/list", "/coupon/list");
    }
}
