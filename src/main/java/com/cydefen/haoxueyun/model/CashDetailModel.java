/*
 * Builds the paged income and withdrawal lists of the logged-in user. The four income lists share
 * getIncomePage, which sends lower-case pageNum and pageSize and an optional type. The withdrawal
 * list builds its own map with upper-case PAGENUM and PAGESIZE. Every page holds 20 rows, and the
 * path also serves as the reply's tag.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 收益与提现明细
public class CashDetailModel extends BaseModel {
    public CashDetailModel(NetCallBack callBack) {
        super(callBack);
    }

    // 邀请会员奖励
    public void getMyInvitationProxy(int pageNum, String type) {
        getIncomePage("/proxy/proxyInfoLog/getMyInvitationProxy", pageNum, type);
    }

    // 订单奖励
    public void getOrderIncome(int pageNum, String type) {
        getIncomePage("/proxy/proxyInfoLog/getMyAgencyOrderIncome", pageNum, type);
    }

    // 区域收益
    public void getAreaIncome(int pageNum, String type) {
        getIncomePage("/proxy/proxyInfoLog/getMyRegionalIncome", pageNum, type);
    }

    // 待结算收入
    public void getSettlement(int pageNum) {
        // Pending income has no type filter; passing null makes getIncomePage leave the key out.
        getIncomePage("/proxy/proxyInfoLog/getMyUnSettlementIncome", pageNum, null);
    }

    // 已提现
    public void getWithdrawList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("PAGENUM", String.valueOf(pageNum));
        map.put("PAGESIZE", String.valueOf(20));
        getConnect(map, "/user/withdraw/getUserWithdrawList", "/user/withdraw/getUserWithdrawList");
    }

    /**
     * Pages of 20, with the param names of the other income lists (MemberOrderModel and the like);
     * a null type is left out.
     */
    private void getIncomePage(String path, int pageNum, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        if (type != null) {
            map.put("type", type);
        }
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));
        // Passing the path as both path and tag lets the callback tell the four lists apart.
        getConnect(map, path, path);
    }
}
