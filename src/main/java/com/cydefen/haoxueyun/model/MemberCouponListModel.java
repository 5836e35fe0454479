/*
 * Requests the logged-in user's coupon records in a single call, using the token from CookieUtil.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 会员中心，我的优惠券
public class MemberCouponListModel extends BaseModel {
    public MemberCouponListModel(NetCallBack callBack) {
        super(callBack);
    }

    // 获取我的优惠券
    public void getMemberCouponList() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // The page is always 1 with a size of 1000, so there is no paging, and records after the
        // first 1000 are never asked for.
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));
        getConnect(map, "/voucher/getUserVoucherLog", "/voucher/getUserVoucherLog");
    }
}
