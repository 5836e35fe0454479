/*
 * Builds request parameter maps for the home-page subject and course screens and passes each one
 * to the inherited getConnect, with the same path given twice. Four of the methods send an empty
 * map, and getCourseList fills one with filter, paging and location values. None of the methods
 * returns a value, and the constructor only hands the NetCallBack on to BaseModel.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 首页的我要学科目列表
public class MainSubjectListModel extends BaseModel{
    public MainSubjectListModel(NetCallBack callBack) {
        super(callBack);
    }

    // 课程形式
    public void getCourseForm() {
        // The map is left empty, so no parameters are put in for this request.
        // getGradeSubjectList, getDifficultyLevel and getCourseListBanner follow the same pattern.
        Map<String, String> map = new HashMap<>();
        getConnect(map, "/course/courseForm", "/course/courseForm");
    }

    // 年级-学科关联列表
    public void getGradeSubjectList() {
        Map<String, String> map = new HashMap<>();
        getConnect(map, "/grade/findAllGradeSubject", "/grade/findAllGradeSubject");
    }

    // 难度等级
    public void getDifficultyLevel() {
        Map<String, String> map = new HashMap<>();
        getConnect(map, "/course/difficultyLevel", "/course/difficultyLevel");
    }

    // 课程列表
    public void getCourseList(int pageNum, String gradeId, String phaseId, String subjectId, String formId, int category, String distance,
                               String sex, String age, String isVideo, String name, String interestId, String classTime, String classType,
                               String longitude, String latitude) {
        Map<String, String> map = new HashMap<>();
        // pageNum is sent as given with a fixed size of 20. For example, pageNum 3 is sent as "3"
        // together with PAGESIZE "20".
        map.put("PAGENUMBER", String.valueOf(pageNum));
        map.put("PAGESIZE", String.valueOf(20));
        map.put("PHASEID", phaseId);
        map.put("GRANDID", gradeId);
        map.put("SUBJECTID", subjectId);
        map.put("FORMID", formId);
        // category is sent as its decimal text, for example 1 becomes "1".
        map.put("CATEGORY", String.valueOf(category));
        map.put("DISTANCE", distance);
        // sex and isVideo pass through String.valueOf, so a null argument becomes the text "null".
        // The other String arguments go into the map as they are, and a null stays null.
        map.put("SEX", String.valueOf(sex));
        map.put("AGE", age);
        map.put("ISVIDEO", String.valueOf(isVideo));
        // The coordinates come from the caller, unlike MyFollowListModel and MyScheduleModel,
        // which read them from CookieUtil.
        map.put("LONGITODE", longitude);
        map.put("LATITUDE", latitude);
        map.put("NAME", name);
        map.put("INTERESTID", interestId);
        map.put("CLASSTIME", classTime);
        map.put("CLASSTYPE", classType);
        getConnect(map, "/course/findByPage", "/course/findByPage");
    }

    // 课程列表的banner广告位
    public void getCourseListBanner() {
        Map<String, String> map = new HashMap<>();
        getConnect(map, "/home/coursePicture", "/home/coursePicture");
    }
}
