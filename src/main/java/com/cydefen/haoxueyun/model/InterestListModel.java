/*
 * Serves course browsing. It has parameterless lookups for course forms, all interests, visitor
 * phases and the list banner, plus a paged, filtered course search. Each call fills a string map
 * and hands it with its path to the inherited getConnect; none sends a login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class InterestListModel extends BaseModel{

    public InterestListModel(NetCallBack callback) {
        super(callback);
    }

    /**
     * 获取课堂形式
     */
    public void getCourseForm() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/course/courseForm", "/course/courseForm");
    }

    /**
     * 兴趣所有列表
     */
    public void getAllInterestList() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/grade/allInterstList", "/grade/allInterstList");
    }


    /**
     * 游客年级
     */
    public void getPhaseList() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/dict/phase", "/dict/phase");
    }

    /**
     * 获取课堂列表
     * @param pageNumber    页码
     * @param subjectId     科目id
     * @param formId        形式id
     * @param category      类别
     * @param distance      距离
     * @param sex           老师性别
     * @param age           年龄
     * @param isVideo       是否试听
     * @param longitude     经度
     * @param latitude      纬度
     */
    public void getCourseList(int pageNumber, String grandId,String phaseId,String subjectId, String formId, int category, String distance, String sex, String age,
                              String isVideo, String name,String interestId,String longitude, String latitude) {
        Map<String,String> params=new HashMap<>();
        params.put("PAGENUMBER",String.valueOf(pageNumber));
        // Page size is always sent as "20"; callers choose only the page. The page key here is
        // PAGENUMBER.
        params.put("PAGESIZE",String.valueOf(20));
        params.put("PHASEID",phaseId);
        params.put("GRANDID",grandId);
        params.put("SUBJECTID",subjectId);
        params.put("FORMID",formId);
        // category is an int, so it is always sent as digits (0 becomes "0") and cannot be left
        // unset.
        params.put("CATEGORY",String.valueOf(category));
        params.put("DISTANCE",distance);
        // String.valueOf on a String turns null into the text "null". So an unset sex or isVideo
        // is sent as "null", while other null filters such as age go in as null.
        params.put("SEX",String.valueOf(sex));
        params.put("AGE",age);
        params.put("ISVIDEO",String.valueOf(isVideo));
        // Keys are spelled exactly as here, for example GRANDID and LONGITODE. The coordinates
        // come from the caller, not from CookieUtil.
        params.put("LONGITODE",longitude);
        params.put("LATITUDE",latitude);
        params.put("NAME",name);
        params.put("INTERESTID",interestId);
        getConnect(params,"/course/findByPage", "/course/findByPage");
    }

    /**
     * 课程列表轮播图
     */
    public void getCourseListBanner() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/home/coursePicture", "/home/coursePicture");
    }
}
