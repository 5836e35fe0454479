/*
 * Shows an institution's details, followed by a short list of other institutions, in one
 * RecyclerView. The detail fields come either from arguments read in initData or from setData.
 * Both create the adapter and model if they do not exist yet, so either may run first. setData is
 * the only method that requests the other-institution list. requestSuccess routes its reply by
 * request path into schoolInfoDatas, which the adapter shows together with the detail fields.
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
import com.cydefen.haoxueyun.model.SchoolOtherSchoolModel;
import com.cydefen.haoxueyun.model.base.BaseOtherSchool;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.school.SchoolInfoAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

//机构详情信息页
public class SchoolInfoFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    SchoolInfoAdapter adapter;
    SchoolOtherSchoolModel model;
    @BindView(R.id.rv_school_info)
    RecyclerView rvSchoolInfo;
    private LinearLayoutManager linearLayoutManager;
    String schoolId;
    /**
     * Other institutions shown below the details; cleared only when a reply reports the first
     * page.
     */
    List<BaseOtherSchool.ListBean> schoolInfoDatas = new ArrayList<>();
    /**
     * Layout and adapter mode, 0 by default; setLayout reads only this field, not the arguments,
     * so the type 1 layout is used only if this is 1 when setLayout runs.
     */
    int type = 0;
    String address = "", detail = "", distance = "", schoolName = "", latitude = "", longitude = "", htmlData = "";

    @Override
    public void initData(View view) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        Bundle args = getArguments();
        if (args != null) {
            schoolId = getArguments().getString("schoolId");
            // Bundle.getString returns null for a missing key, so present arguments without these
            // keys replace the empty-string defaults with null.
            type = getArguments().getInt("type", 0);
            address = getArguments().getString("address");
            detail = getArguments().getString("detail");
            distance = getArguments().getString("distance");
            schoolName = getArguments().getString("schoolName");
            latitude = getArguments().getString("latitude");
            longitude = getArguments().getString("longitude");
            htmlData = getArguments().getString("htmlData");
        }
        // Created only once, here or in setData, whichever runs first; later detail changes go
        // through adapter.setData.
        if (adapter == null) {
            adapter = new SchoolInfoAdapter(getContext(), type, address, detail, distance, schoolId, schoolName, latitude, longitude, htmlData);
        }
        if (model == null) {
            model = new SchoolOtherSchoolModel(this);
        }
    }

    @Override
    public void initView() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchoolInfo.setLayoutManager(linearLayoutManager);
        rvSchoolInfo.setAdapter(adapter);
        adapter.setData(schoolInfoDatas, type, address, detail, distance, schoolName, latitude, longitude, htmlData);
    }

    public void setData(String schoolId, int type, String address, String detail, String distance, String schoolName, String latitude, String longitude, String htmlData) {
        // A call with an empty or null schoolId changes nothing and sends no request.
        if (!TextUtils.isEmpty(schoolId)) {
            this.schoolId = schoolId;
            this.type = type;
            this.address = address;
            this.detail = detail;
            this.distance = distance;
            this.schoolName = schoolName;
            this.latitude = latitude;
            this.longitude = longitude;
            this.htmlData = htmlData;
            if (adapter == null) {
                adapter = new SchoolInfoAdapter(getContext(), type, address, detail, distance, schoolId, schoolName, latitude, longitude, htmlData);
            }
            adapter.setData(schoolInfoDatas, type, address, detail, distance, schoolName, latitude, longitude, this.htmlData);
            if (model == null) {
                model = new SchoolOtherSchoolModel(this);
            }
            // Requests page 1 with a page size of 2 for the other-institution list.
            model.getSchoolOtherSchool(schoolId, 1, 2);
        }
    }

    @Override
    public int setLayout() {
        // Any type other than 1, including the default 0, uses fragment_school_info2.
        if (type == 1) {
            return R.layout.fragment_school_info1;
        } else {
            return R.layout.fragment_school_info2;
        }
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                if (response.getRequestMethod().equals("/agency/getOtherAgency")) {//其它机构列表
                    dismissLoading();
                    BaseOtherSchool data = JSON.parseObject(response.getObject().toString(), BaseOtherSchool.class);
                    // A null parsed body throws here and ends in the generic error toast.
                    if (data.isFirstPage()) {
                        schoolInfoDatas.clear();
                    }
                    if (data.getList() != null) {
                        schoolInfoDatas.addAll(data.getList());
                    }
                    // The empty view appears only when there are no other institutions and both
                    // address and detail are empty, because the details alone fill the page.
                    if (schoolInfoDatas.size() == 0&&TextUtils.isEmpty(address)&&TextUtils.isEmpty(detail)) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.setData(schoolInfoDatas, type, address, detail, distance, schoolName, latitude, longitude, htmlData);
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
        // Returns without touching views once the binding has set llNoNetwork to null.
        if (llNoNetwork == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
