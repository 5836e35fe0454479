/*
 * Loads a lesson's syllabus from the server and shows it as a vertical list, with an empty-state
 * view and a no-network view. initData reads lessonId from the arguments and builds the model with
 * this fragment as its callback. initView then attaches the adapter and, if an id is known, asks
 * the model for the outline. The model replies through requestSuccess or requestError, which parse
 * the list, toggle the overlays and refill the adapter. setLessonId starts a later request using
 * the model created in initData.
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
import com.cydefen.haoxueyun.model.CourseOutlineModel;
import com.cydefen.haoxueyun.model.base.BaseCourseOutline;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.course.CourseOutlineAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.List;

public class CourseOutlineFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.rv_course_outline)
    RecyclerView rvCourseOutline;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    private LinearLayoutManager linearLayoutManager;
    CourseOutlineAdapter adapter;
    CourseOutlineModel model;
    /**
     * Null until the first successful response, and replaced wholesale by each later one.
     */
    private List<BaseCourseOutline> courseOutlineList;
    String lessonId;

    @Override
    public void initData(View view) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            lessonId = bundle.getString("lessonId");
        }

        model = new CourseOutlineModel(this);
        adapter = new CourseOutlineAdapter(getContext());
    }

    /**
     * Empty or null ids are ignored and the previous id is kept. A valid id is stored and fetched
     * at once.
     */
    public void setLessonId(String lessonId) {
        if (!TextUtils.isEmpty(lessonId)) {
            this.lessonId = lessonId;
            model.getCourseOutline(lessonId);
        }
    }

    @Override
    public void initView() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseOutline.setLayoutManager(linearLayoutManager);
        rvCourseOutline.setAdapter(adapter);
        adapter.setData(courseOutlineList);
        if (!TextUtils.isEmpty(lessonId)) {
            model.getCourseOutline(lessonId);
        }
    }

    private void setView() {
        adapter.setData(courseOutlineList);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_course_outline;
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {

                // Only the syllabus request is handled. A successful response for any other path
                // is ignored and leaves the loading indicator as it is.
                if (bean.getRequestMethod().equals("/agency/course/listSyllabus")) {
                    dismissLoading();
                    // A null payload or a parse error throws here and falls through to the catch
                    // block, which shows the generic error toast.
                    courseOutlineList = JSON.parseArray(bean.getObject().toString(), BaseCourseOutline.class);
                    if (courseOutlineList.size() == 0) {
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
        RxToast.error(getContext(), "网络错误").show();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
