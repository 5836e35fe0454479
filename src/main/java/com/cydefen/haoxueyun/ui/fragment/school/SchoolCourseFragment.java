/*
 * Shows an institution's courses as a list, with a horizontal strip of course-type filters, and
 * fills both from two network replies. The arguments "schoolId" and "type" pick the layout in
 * setLayout and the list style in initView: type 1 gives a vertical list, and any other value
 * gives a two-column grid. initData sends both requests. requestSuccess routes each reply by its
 * request path into courseTypeDatas or schoolCourseDatas, which the two adapters display.
 * selectSchoolCourseType clears the list and requests it again with a filter, and requestError
 * shows the no-network view.
 */
package com.cydefen.haoxueyun.ui.fragment.school;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SchoolCourseListModel;
import com.cydefen.haoxueyun.model.base.BaseCourseType;
import com.cydefen.haoxueyun.model.base.BaseSchoolCourse;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.school.SchoolCourseAdapter;
import com.cydefen.haoxueyun.ui.adapter.school.SchoolCourseTypeAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

//机构详情课程页
public class SchoolCourseFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.tv_school_course_all1)
    TextView tvSchoolCourseAll1;
    @BindView(R.id.tv_school_course_system1)
    TextView tvSchoolCourseSystem1;
    @BindView(R.id.tv_school_course_open1)
    TextView tvSchoolCourseOpen1;
    @BindView(R.id.tv_school_course_one1)
    TextView tvSchoolCourseOne1;
    @BindView(R.id.ll_school_course_type1)
    LinearLayout llSchoolCourseType1;
    @BindView(R.id.tv_school_course_all2)
    TextView tvSchoolCourseAll2;
    @BindView(R.id.tv_school_course_system2)
    TextView tvSchoolCourseSystem2;
    @BindView(R.id.tv_school_course_open2)
    TextView tvSchoolCourseOpen2;
    @BindView(R.id.tv_school_course_one2)
    TextView tvSchoolCourseOne2;
    @BindView(R.id.ll_school_course_type2)
    LinearLayout llSchoolCourseType2;
    @BindView(R.id.rv_school_course_list)
    RecyclerView rvSchoolCourseList;
    @BindView(R.id.rv_school_course_type)
    RecyclerView rvSchoolCourseType;
    /**
     * Sends the requests; replies come back to this fragment because it is passed in as the
     * callback.
     */
    SchoolCourseListModel model;
    SchoolCourseAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    String schoolId;
    /**
     * Course rows shown by adapter; every course list reply replaces them in full, so results of
     * two filters never mix.
     */
    List<BaseSchoolCourse.ListBean> schoolCourseDatas = new ArrayList<>();
    /**
     * Filter entries for the type strip; the local "全部" entry is added first in initData and
     * server types are appended after it.
     */
    List<BaseCourseType> courseTypeDatas = new ArrayList<>();
    SchoolCourseTypeAdapter courseTypeAdapter;
    LinearLayoutManager llManager;
    /**
     * Display mode from the arguments, 1 by default; it chooses the layout file and the list's
     * layout manager, and it is passed to SchoolCourseAdapter.
     */
    int type = 1;
    String dictCourseForm = "";

    @Override
    public void initData(View view) {
        // The layout managers are created here, before initView attaches them; llManager lays out
        // the type strip horizontally and the grid uses two columns.
        linearLayoutManager = new LinearLayoutManager(getContext());
        llManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Local entry with an empty ID, matching the empty filter of the first list request;
        // adding it before any server type keeps it at the front of the strip.
        BaseCourseType baseCourseType = new BaseCourseType();
        baseCourseType.setFORMNAME("全部");
        baseCourseType.setID("");
        courseTypeDatas.add(baseCourseType);
        courseTypeAdapter = new SchoolCourseTypeAdapter(getContext(), courseTypeDatas, this);
        // The arguments are read here as well as in setLayout, so schoolId and type are set
        // whichever runs first; with no arguments schoolId stays null and type stays 1.
        Bundle args = getArguments();
        if (args != null) {
            schoolId = getArguments().getString("schoolId");
            type = getArguments().getInt("type", 1);
        }
        adapter = new SchoolCourseAdapter(getContext(), type);
        model = new SchoolCourseListModel(this);
        model.getSchoolCourseType();//获取机构课程类型
        // An empty filter with page 1 and size 10000 asks for every course in one page, so this
        // screen has no paging.
        model.getSchoolCourseList(schoolId, "", 1, 10000);//获取机构课程列表
    }

    @Override
    public void initView() {
        rvSchoolCourseType.setLayoutManager(llManager);
        // Both type header rows are hidden in either mode; only the list's layout manager differs.
        if (type == 1) {
            llSchoolCourseType1.setVisibility(View.GONE);
            llSchoolCourseType2.setVisibility(View.GONE);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSchoolCourseList.setLayoutManager(linearLayoutManager);
        } else {
            llSchoolCourseType1.setVisibility(View.GONE);
            llSchoolCourseType2.setVisibility(View.GONE);
            rvSchoolCourseList.setLayoutManager(gridLayoutManager);
        }
        rvSchoolCourseList.setAdapter(adapter);
        adapter.setData(schoolCourseDatas);
        rvSchoolCourseType.setAdapter(courseTypeAdapter);
    }

    //选择课程类型
    public void selectSchoolCourseType(String type) {
        // The old rows are cleared and the adapter is refreshed at once, so courses of the
        // previous type are not shown while the new reply is pending.
        schoolCourseDatas.clear();
        adapter.notifyDataSetChanged();
        dictCourseForm = type;
        model.getSchoolCourseList(schoolId, type, 1, 10000);//获取机构课程列表
    }

    @OnClick({R.id.tv_school_course_all1, R.id.tv_school_course_system1, R.id.tv_school_course_open1, R.id.tv_school_course_one1
            , R.id.tv_school_course_all2, R.id.tv_school_course_system2, R.id.tv_school_course_open2, R.id.tv_school_course_one2})
    public void onClick(View view) {
        // Only text colors change here: the tapped category and its twin in the other header row
        // get the highlight color, and the other six get the plain color, so both rows show the
        // same choice. No request is sent.
        switch (view.getId()) {
            case R.id.tv_school_course_all1:
            case R.id.tv_school_course_all2:
                tvSchoolCourseAll1.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseAll2.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseSystem1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseSystem2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOpen1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOpen2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOne1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOne2.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tv_school_course_system1:
            case R.id.tv_school_course_system2:
                tvSchoolCourseAll1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseAll2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseSystem1.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseSystem2.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseOpen1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOpen2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOne1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOne2.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tv_school_course_open1:
            case R.id.tv_school_course_open2:
                tvSchoolCourseAll1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseAll2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseSystem1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseSystem2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOpen1.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseOpen2.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseOne1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOne2.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tv_school_course_one1:
            case R.id.tv_school_course_one2:
                tvSchoolCourseAll1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseAll2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseSystem1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseSystem2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOpen1.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOpen2.setTextColor(Color.parseColor("#333333"));
                tvSchoolCourseOne1.setTextColor(Color.parseColor("#19CCBA"));
                tvSchoolCourseOne2.setTextColor(Color.parseColor("#19CCBA"));
                break;
        }
    }

    @Override
    public int setLayout() {
        // The layout is chosen from the type argument; with no arguments type keeps its starting
        // value of 1, so fragment_school_course1 is used.
        Bundle args = getArguments();
        if (args != null) {
            schoolId = getArguments().getString("schoolId");
            type = getArguments().getInt("type", 1);
        }
        if (type == 1) {
            return R.layout.fragment_school_course1;
        } else {
            return R.layout.fragment_school_course2;
        }
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            // Replies whose STATE is not CONNECT_SUCCESS show the server's message; any exception,
            // such as a null object or JSON that fails to parse, ends in the generic toast.
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                if (response.getRequestMethod().equals("/courseForm/getFaceToFaceType")) {//机构课程类型列表
                    dismissLoading();
                    String data = response.getObject().toString();
                    // Parsed types are appended after the existing entries instead of replacing
                    // them, so "全部" stays in front; a second type reply would append its types
                    // again.
                    List<BaseCourseType> datas = JSON.parseArray(data, BaseCourseType.class);
                    if (datas != null) {
                        courseTypeDatas.addAll(JSON.parseArray(data, BaseCourseType.class));
                    }
                    courseTypeAdapter.setData(courseTypeDatas);
                } else if (response.getRequestMethod().equals("/agency/getAgencyCourseList")) {//机构课程列表
                    dismissLoading();
                    // A course reply shows that the network works, so the no-network view left by
                    // an earlier requestError is hidden.
                    llNoNetwork.setVisibility(View.GONE);
                    BaseSchoolCourse data = JSON.parseObject(response.getObject().toString(), BaseSchoolCourse.class);
                    schoolCourseDatas.clear();
                    // A null body or null list leaves the rows empty, which then shows the empty
                    // view.
                    if (data != null && data.getList() != null) {
                        schoolCourseDatas.addAll(data.getList());
                    }
                    if (schoolCourseDatas.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.setData(schoolCourseDatas);
                }
            } else {
                dismissLoading();
                RxToast.error(getContext(), response.getMSG().toString()).show();
            }
        } catch (Exception e) {
            dismissLoading();
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    /**
     * Shows the no-network view. A later course list reply hides it again.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // After unbinding, the binding sets the view fields to null; an error that arrives then
        // returns here without touching views or showing a toast.
        if (llNoNetwork == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
