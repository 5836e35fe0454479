/*
 * Requests the live course list with an empty parameter map, so no login token or filter is sent.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 我要直播———直播列表
public class OnLiveListModel extends BaseModel{
    public OnLiveListModel(NetCallBack callBack) {
        super(callBack);
    }

    // 课程列表
    public void getOnLiveList() {
        Map<String, String> map = new HashMap<>();
        getConnect(map, "/course/courseList", "/course/courseList");
    }
}
