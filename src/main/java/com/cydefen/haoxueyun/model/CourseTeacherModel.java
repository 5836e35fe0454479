/*
 * Asks the server for the teachers of one lesson. getCourseTeacher puts the lesson id under
 * LESSONID and hands it to the inherited getConnect, with the listTeacher path repeated as the
 * third argument.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class CourseTeacherModel extends BaseModel{

    public CourseTeacherModel(NetCallBack callback) {
        super(callback);
    }

    /**
     * 获取课程老师列表
     */
    public void getCourseTeacher(String lessonId) {
        Map<String, String> pairs=new HashMap<>();
        pairs.put("LESSONID",lessonId);
        getConnect(pairs,"/agency/course/listTeacher", "/agency/course/listTeacher");
    }

}
