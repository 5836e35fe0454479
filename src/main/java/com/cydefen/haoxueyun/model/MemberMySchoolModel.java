/*
 * Lists the agent's institutions, either by a type value or by an invitation code. Each request
 * sends the login token and asks for page 1 with a size of 100000, so the whole list is requested
 * in one call.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 我的机构管理我的机构列表
public class MemberMySchoolModel extends BaseModel{
    public MemberMySchoolModel(NetCallBack callBack) {
        super(callBack);
    }

    // 获取我的机构列表
    public void getMemberMySchoolList(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // type is passed through as its decimal text without change, unlike the models that map a
        // stored type to "1" or "2".
        map.put("type", String.valueOf(type));
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(100000));
        getConnect(map, "/proxy/getMyAgency", "/proxy/getMyAgency");
    }

    // 根据邀请码获取机构列表
    public void getSchoolListByInviteCode(String inviteCode) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // inviteCode goes under invitationCode as given. A null or empty code is not checked here.
        map.put("invitationCode", inviteCode);
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(100000));
        getConnect(map, "/proxy/getAgencyByInvitationCode", "/proxy/getAgencyByInvitationCode");
    }
}
