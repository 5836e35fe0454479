/*
 * Requests the full mapping of school phases to grades, using an empty map and no login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 学段年级关联数据
public class PhaseGradeModel extends BaseModel{
    public PhaseGradeModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getPhaseGrade() {
        Map<String, String> map = new HashMap<>();
        getConnect(map, "/grade/findAllPhaseGrade", "/grade/findAllPhaseGrade");
    }
}
