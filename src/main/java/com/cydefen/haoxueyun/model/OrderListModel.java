/*
 * Lists, cancels and deletes the user's course orders, each with the login token. Listing takes an
 * order state and a page number, with 20 entries per page. Cancel and delete first show a loading
 * indicator when the callback is a BaseFragment, then send the order number.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class OrderListModel extends BaseModel{
    public OrderListModel(NetCallBack callBack) {
        super(callBack);
    }

    /*
    获取订单列表
     */
    public void getCourseOrderList(int orderState, int pageNum) {
        Map<String, String> map = new HashMap<>();
        // orderState is sent as its decimal text. Which values are valid is not checked here.
        map.put("ORDERSTATE", String.valueOf(orderState));
        map.put("PAGENUM", String.valueOf(pageNum));
        map.put("PAGESIZE", String.valueOf(20));
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/agency/courseOrder/orderList", "/agency/courseOrder/orderList");
    }

    /*
    取消订单
     */
    public void cancelCourseOrder(String orderNum) {
        // mCallBack is cast only after the instanceof test, so other NetCallBack types skip the
        // indicator but still send the request. Nothing in this method hides the indicator again.
        if ((mCallBack instanceof BaseFragment)) {
            ((BaseFragment)mCallBack).showLoading("加载中");
        }
        Map<String, String> map = new HashMap<>();
        map.put("ORDERNUM", orderNum);
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/agency/courseOrder/cancel", "/agency/courseOrder/cancel");
    }

    /*
    删除订单
     */
    public void deleteCourseOrder(String orderNum) {
        // Uses the same loading step as cancelCourseOrder, so a fragment shows "加载中" before the
        // delete is sent.
        if ((mCallBack instanceof BaseFragment)) {
            ((BaseFragment)mCallBack).showLoading("加载中");
        }
        Map<String, String> map = new HashMap<>();
        map.put("ORDERNUM", orderNum);
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/agency/courseOrder/delete", "/agency/courseOrder/delete");
    }
}
