/*
 * Submits an agent order for payment with the flag, recommend code, level type and login token,
 * and marks the client type as APP.
 */
package com.cydefen.haoxueyun.model;

import android.text.TextUtils;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MemberSettlementModel extends BaseModel{
    public MemberSettlementModel(NetCallBack callBack) {
        super(callBack);
    }

    /*
    订单提交
     */
    public void getCoursePay(int flag, String recommendCode, String levelType) {
        Map<String, String> map = new HashMap<>();
        map.put("FLAG", String.valueOf(flag));
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // TextUtils.isEmpty is true for null, so a null code is replaced and RECOMMANDCODE is
        // never null. levelType below gets no such treatment.
        map.put("RECOMMANDCODE", TextUtils.isEmpty(recommendCode) ? "" : recommendCode);
        map.put("CLIENTTYPE", "APP");
        map.put("LEVELTYPE", levelType);
        getConnect(map, "/proxyOrder/pay", "/proxyOrder/pay");
    }
}
