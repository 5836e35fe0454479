/*
 * Shows the teachers of one school in a vertical list. The school id and a type (default 1) come
 * from the fragment arguments. The type picks one of two layouts and is passed to the adapter.
 * initData builds the adapter and model and requests the list when an id is present, and setData
 * can later request another school. Replies come back to requestSuccess or requestError, which
 * fill the shared schoolTeacherDatas list or show the empty or no-network panel.
 */
package com.cydefen.haoxueyun.ui.fragment.school;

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
import com.cydefen.haoxueyun.model.SchoolTeacherModel;
import com.cydefen.haoxueyun.model.base.BaseSchoolTeacher;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.school.SchoolTeacherAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SchoolTeacherFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    int type = 1;
    String schoolId;
    SchoolTeacherModel model;
    @BindView(R.id.rv_school_teacher)
    RecyclerView rvSchoolTeacher;
    private LinearLayoutManager linearLayoutManager;
    SchoolTeacherAdapter adapter;
    List<BaseSchoolTeacher.ListBean> schoolTeacherDatas = new ArrayList<>();
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    @Override
    public void initData(View view) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolId = bundle.getString("schoolId");
            type = bundle.getInt("type", 1);
        }
        // initView uses both this adapter and linearLayoutManager, which are created here, so
        // initView must run after initData.
        adapter = new SchoolTeacherAdapter(getContext(), type);

        model = new SchoolTeacherModel(this);
        if (!TextUtils.isEmpty(schoolId))
            model.getSchoolTeacherList(schoolId);

    }

    @Override
    public void initView() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchoolTeacher.setLayoutManager(linearLayoutManager);
        rvSchoolTeacher.setAdapter(adapter);
        adapter.setData(schoolTeacherDatas);

    }

    /**
     * A null or empty id is ignored and the old one is kept. model must already exist, so this
     * only works after initData.
     */
    public void setData(String schoolId) {
        if (!TextUtils.isEmpty(schoolId)) {
            this.schoolId = schoolId;
            model.getSchoolTeacherList(schoolId);
        }
    }

    @Override
    public int setLayout() {
        // The type is read here as well because the layout choice depends on it. Type 1 gives the
        // first layout, and any other value gives the second.
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolId = bundle.getString("schoolId");
            type = bundle.getInt("type", 1);
        }
        if (type == 1)
            return R.layout.fragment_school_teacher1;
        return R.layout.fragment_school_teacher2;
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                if (response.getRequestMethod().equals("/agency/getAgencyTeacherList")) {
                    dismissLoading();
                    BaseSchoolTeacher entity = JSON.parseObject(response.getObject().toString(), BaseSchoolTeacher.class);
                    // A first-page reply replaces the list, and any other page is appended.
                    if (entity.isFirstPage()) {
                        schoolTeacherDatas.clear();
                    }
                    if (entity.getList() != null)
                        schoolTeacherDatas.addAll(entity.getList());
                    // The empty panel reflects the whole accumulated list, not just this reply.
                    if (schoolTeacherDatas.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    }else{
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.setData(schoolTeacherDatas);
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

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // A null view means the views are not bound, so the error is dropped before any view is
        // touched.
        if (llNoNetwork == null) {
            return;
        }
        RxToast.error(getContext(),"网络错误").show();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
