/*
 * Requests the QR code for one course order, sending the order number and the login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 电子二维码
public class QRCodeModel extends BaseModel{
    public QRCodeModel(NetCallBack callBack) {
        super(callBack);
    }

    /*
    获取订单的二维码
     */
    public void getQRCode(String ordernum) {
        Map<String, String> map = new HashMap<>();
        // ordernum goes under ORDERNUM without a check. OrderListModel uses the same key to cancel
        // or delete an order.
        map.put("ORDERNUM", ordernum);
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/agency/courseOrder/qrCode", "/agency/courseOrder/qrCode");
    }
}
