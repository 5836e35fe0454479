/*
 * Fetches the agent's team in one of three ways: the whole team with statistics, only the members
 * added today, or the members matching an invitation code. All three send the login token and
 * request page 1 with a size of 100000. As a result, no method here supports paging, and each list
 * is asked for in a single request.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 代理商我的团队
public class MemberMyTeamModel extends BaseModel{
    public MemberMyTeamModel(NetCallBack callBack) {
        super(callBack);
    }

    // 获取代理中心的我的团队列表
    public void getMemberAllMyTeamList() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // Page 1 and size 100000 are fixed here and in the two methods below, so a caller cannot
        // ask for a later page.
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(100000));
        getConnect(map, "/proxy/getBProxyAndStatisticsOfB", "/proxy/getBProxyAndStatisticsOfB");
    }

    // 获取代理中心的我的团队今日增加列表
    public void getMemberTodayMyTeamList() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(100000));
        getConnect(map, "/proxy/getTodayAddProxy", "/proxy/getTodayAddProxy");
    }

    // 根据邀请码查询代理商列表
    public void getTeamListByInviteCode(String inviteCode) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // The code is sent unchecked under invitationCode, the same key MemberMySchoolModel uses
        // for its institution search.
        map.put("invitationCode", inviteCode);
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(100000));
        getConnect(map, "/proxy/getProxyByInvitationCode", "/proxy/getProxyByInvitationCode");
    }
}
