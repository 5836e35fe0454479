package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 提现
public class CashModel extends BaseModel {
    public CashModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * The income totals, the same request as MyIncomeModel; type is sent as given.
     */
    public void getMyIncomeStatistics(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // The int is sent as its decimal text, e.g. 2 becomes "2".
        map.put("type", String.valueOf(type));
        getConnect(map, "/proxy/proxyInfoLog/getMyIncomeStatistics", "/proxy/proxyInfoLog/getMyIncomeStatistics");
    }

    /**
     * Withdraws amount to the bound account; payPwd is the pay password set with SetPayPasswordModel.
     */
    public void doUserWithdraw(String realName, String accountNum, String amount, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("REALNAME", realName);
        map.put("ACCOUNTNUM", accountNum);
        // The amount is sent as given; no format check is made here.
        map.put("WITHDRAWAMOUNT", amount);
        // The pay password goes as an ordinary form field next to the amount.
        map.put("PAYPWD", payPwd);
        getConnect(map, "/user/withdraw/doUserWithdraw", "/user/withdraw/doUserWithdraw");
    }
}
