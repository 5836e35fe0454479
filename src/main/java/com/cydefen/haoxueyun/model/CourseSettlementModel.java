package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程订单支付. The order detail (getUserCourseOrderDetail) is the request of UserOrderDetailModel.
 */
public class CourseSettlementModel extends UserOrderDetailModel {
    public CourseSettlementModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * payWay 1 is WeChat, 2 Alipay, sent as FLAG like the member pay request (MemberSettlementModel);
     * an empty or null recommendCode is sent as "".
     */
    public void getCoursePay(String orderNum, int payWay, String recommendCode) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("ORDERNUM", orderNum);
        // Any int is sent unchanged as decimal text; nothing here limits it to 1 or 2.
        map.put("FLAG", String.valueOf(payWay));
        map.put("RECOMMANDCODE", recommendCode == null ? "" : recommendCode);
        // CLIENTTYPE "APP" is the same as in the order creation request.
        map.put("CLIENTTYPE", "APP");
        getConnect(map, "/agency/courseOrder/pay", "/agency/courseOrder/pay");
    }
}
