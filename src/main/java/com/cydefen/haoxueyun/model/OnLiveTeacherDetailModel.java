/*
 * Requests one teacher's details by id. No login token is sent, and the id goes in as given, null
 * included.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 我要直播———老师的详情
public class OnLiveTeacherDetailModel extends BaseModel{
    public OnLiveTeacherDetailModel(NetCallBack callBack) {
        super(callBack);
    }

    // 老师的详情
    public void getTeacherDetail(String teacherId) {
        Map<String, String> map = new HashMap<>();
        map.put("TEACHERID", teacherId);
        getConnect(map, "/teacher/getTeacherDetail", "/teacher/getTeacherDetail");
    }
}
