/*
 * Loads the teachers of a course and lists them vertically, showing an empty-state or no-network
 * overlay as the response dictates. The course id comes from the arguments in initData or from
 * setCourseId. initView and setCourseId each send a request through the model when they have a
 * non-empty id, and each creates the model first if it does not exist yet. The model reports back
 * through requestSuccess or requestError, which parse the teacher list and refresh the adapter.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CourseTeacherModel;
import com.cydefen.haoxueyun.model.base.BaseCourseTeacher;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.course.CourseTeacherAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.List;

public class CourseTeacherFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.rv_course_teacher)
    RecyclerView rvCourseTeacher;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    private LinearLayoutManager linearLayoutManager;
    CourseTeacherAdapter adapter;
    CourseTeacherModel model;
    /**
     * Null until a successful response arrives. initView hands this current value to the adapter.
     */
    private List<BaseCourseTeacher> courseTeachers;
    String courseId;

    @Override
    public void initData(View view) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString("courseId");
        }

        model = new CourseTeacherModel(this);
        adapter = new CourseTeacherAdapter(getContext());
    }

    @Override
    public void initView() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseTeacher.setLayoutManager(linearLayoutManager);
        rvCourseTeacher.setAdapter(adapter);
        adapter.setData(courseTeachers);
        if (!TextUtils.isEmpty(courseId)) {
            if (model == null) {
                model = new CourseTeacherModel(this);
            }
            model.getCourseTeacher(courseId);
        }
    }

    public void setCourseId(String courseId) {
        if (!TextUtils.isEmpty(courseId)) {
            this.courseId = courseId;
            // setCourseId may run before initData, so the model is built on demand here. initData
            // later replaces it with a new instance.
            if (model == null) {
                model = new CourseTeacherModel(this);
            }
            model.getCourseTeacher(courseId);
        }
    }

    private void setView() {
        adapter.setData(courseTeachers);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_course_teacher;
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        // The views are null before binding and after unbind. A response that arrives while no
        // view is bound is dropped here instead of failing on the views.
        if (llNoNetwork == null) {
            return;
        }
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {

                // Responses for other paths are ignored and leave the loading indicator untouched.
                if (bean.getRequestMethod().equals("/agency/course/listTeacher")) {
                    dismissLoading();
                    // A null payload or malformed JSON throws here and ends in the generic error
                    // toast of the catch block.
                    courseTeachers = JSON.parseArray(bean.getObject().toString(), BaseCourseTeacher.class);
                    if (courseTeachers.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();
                }
            } else {
                dismissLoading();
                RxToast.error(getContext(), bean.getMSG().toString()).show();
            }
        } catch (Exception e) {
            dismissLoading();
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        if (llNoNetwork == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
