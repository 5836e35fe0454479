/*
 * Loads the home screen: the grade-and-subject lookup, index data, the latest news and two
 * recommendation lists. Location-aware requests read longitude, latitude and adcode from
 * CookieUtil's static fields at call time. Those fields should be set before calling; otherwise
 * the request carries whatever they hold.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class MainFragmentModel extends BaseModel{

    public MainFragmentModel(NetCallBack callback) {
        super(callback);
    }

    /**
     * 获取年级和科目
     */
    public void getGradeSubject() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/grade/findAllGradeSubject", "/grade/findAllGradeSubject");
    }

    /**
     * 获取首页轮播
     */
    public void getMainInfo(String gradeId) {
        Map<String,String> params=new HashMap<>();
        // String.valueOf turns a null gradeId into the text "null". The recommendation requests
        // put gradeId as given, so there null stays null.
        params.put("GRADEID",String.valueOf(gradeId));
        params.put("LONGITUDE",CookieUtil.longitude);
        params.put("LATITUDE",CookieUtil.latitude);
        // CITYCODE is filled from CookieUtil.adcode, the same field both recommendation requests
        // use.
        params.put("CITYCODE",CookieUtil.adcode);
        getConnect(params,"/home/index", "/home/index");
    }


    /**
     * 获取首页最新资讯
     */
    public void getMainNews() {
        Map<String,String> params=new HashMap<>();
        getConnect(params,"/dict/getLatest3Information", "/dict/getLatest3Information");
    }

    /**
     * 获取首页推荐班级
     * @param gradeId    年级id
     * @param pageNum       页码
     * @param tag           标志
     */
    public void getMainRecommend(String gradeId, int pageNum, int tag) {
        Map<String,String> params=new HashMap<>();
        params.put("GRADEID",gradeId);
        params.put("LONGITUDE",CookieUtil.longitude);
        params.put("LATITUDE",CookieUtil.latitude);
        params.put("PAGENUM",String.valueOf(pageNum));
        params.put("PAGESIZE",String.valueOf(20));
        params.put("CITYCODE", CookieUtil.adcode);
        // Most requests in these models repeat the path as the third argument; here it is the
        // caller's tag as text, so tag 2 becomes "2". Page size is fixed at 20, and the page key
        // is PAGENUM.
        getConnect(params,"/home/recommend", String.valueOf(tag));
    }

    /**
     * 综合推荐优质班课
     * @param gradeId       年级id
     * @param tag           标志
     */
    public void getMainRecommendGoodClass(String gradeId, int tag) {
        Map<String,String> params=new HashMap<>();
        params.put("GRADEID",gradeId);
        params.put("LONGITUDE",CookieUtil.longitude);
        params.put("LATITUDE",CookieUtil.latitude);
        params.put("CITYCODE",CookieUtil.adcode);
        // Again the tag, not the path, is the third argument. No page number or size is sent, only
        // the grade and the cached location.
        getConnect(params,"/home/getRecommendGoodLessons", String.valueOf(tag));
    }
}
