/*
 * Shows the user's collected courses in a pull-to-refresh list and lets several be removed at
 * once. Each resume starts a refresh, whose listener asks the model for the list, and responses
 * arrive through requestSuccess or requestError, which branch on the request path string. The
 * listbean list is shared with the adapter: a first-page response clears it, every list response
 * appends to it, and adapter.upDateView redraws. Edit mode shows a bottom bar whose select-all and
 * cancel-collection controls act on the adapter's selection, and any cancel response or error
 * triggers another reload.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyCollectionListModel;
import com.cydefen.haoxueyun.model.base.BaseMyCollection;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.studycenter.MyCollectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.rv_my_collection)
    RecyclerView rvMyCollection;
    @BindView(R.id.footer_my_collection)
    ClassicsFooter footerMyCollection;
    @BindView(R.id.refreshLayout_my_collection)
    SmartRefreshLayout refreshLayoutMyCollection;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.btn_cancel_colletion)
    Button btnCancelColletion;
    private LinearLayoutManager linearLayoutManager;
    MyCollectionListAdapter adapter;
    MyCollectionListModel model;
    /**
     * Set when a refresh starts. The failure paths read it to stop the refresh spinner and then
     * clear it, while a successful first page stops the spinner without clearing it.
     */
    boolean isRefresh = false;
    private BaseMyCollection baseMyCollection;
    /**
     * The same list instance is passed to the adapter in initData and again to upDateView, and
     * requestSuccess clears and appends to it in place.
     */
    List<BaseMyCollection.ListBean> listbean = new ArrayList<>();
    /**
     * Edit mode flag. The title-right button toggles it, and a successful cancel request forces it
     * off.
     */
    private boolean isEdit =false;
    private boolean isSelectAll = false;

    @Override
    public int setLayout() {
        return R.layout.activity_my_collection;
    }
    /**
     * Sets the select-all flag and swaps the check icon only. Unlike the llSelectAll click
     * handler, it does not call adapter.setSelectAll, so the adapter's item selection is left as
     * is.
     */
    public void setSelectAll(boolean isSelect){
        this.isSelectAll = isSelect;
        if (isSelectAll){
            ivSelectAll.setImageResource(R.mipmap.ico_dui1);
        }else {
            ivSelectAll.setImageResource(R.mipmap.ico_weixuan);
        }
    }
    @Override
    public void initData() {
        // Both objects are built here because initView uses them. The model is given this
        // activity, which is the NetCallBack whose methods below handle responses.
        adapter = new MyCollectionListAdapter(this, listbean);
        model = new MyCollectionListModel(this);
    }

    @Override
    public void initView() {
        // Relies on initData having run first: adapter and model must already exist before the
        // listeners below call them.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyCollection.setLayoutManager(linearLayoutManager);
        rvMyCollection.setAdapter(adapter);
        refreshLayoutMyCollection.setEnableAutoLoadMore(true);
        refreshLayoutMyCollection.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Marks that a refresh spinner is running, so the error paths know to stop it.
                isRefresh = true;
                model.getMyCollectionList();
            }
        });
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("我的收藏");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the mode. The title text shows the action the next tap performs,
                // the bottom bar llEdit shows or hides, and the adapter is told the new mode.
                if (isEdit){
                    isEdit = false;
                    tvTitleRight.setText("编辑");
                    llEdit.setVisibility(View.GONE);
                    adapter.setIsEdit(isEdit);
                }else {
                    isEdit = true;
                    tvTitleRight.setText("取消");
                    llEdit.setVisibility(View.VISIBLE);
                    adapter.setIsEdit(true);
                }
            }
        });
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isSelectAll, pushes it to the adapter, then shows the checked or unchecked
                // icon to match.
                if (isSelectAll){
                    isSelectAll = false;
                    adapter.setSelectAll(isSelectAll);
                    ivSelectAll.setImageResource(R.mipmap.ico_weixuan);
                }else {
                    isSelectAll = true;
                    adapter.setSelectAll(isSelectAll);
                    ivSelectAll.setImageResource(R.mipmap.ico_dui1);
                }
            }
        });
        btnCancelColletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected ids come back as one string. A null or empty string means nothing
                // is selected, so a notice is shown and no request is made.
                String ids = adapter.getSelectIds();
                if (TextUtils.isEmpty(ids)){
                    showInformation("没有选中课程");
                }else {
                    model.deleteColletCourse(ids);
                    // The loading dialog is dismissed in the cancelCollection branch of
                    // requestSuccess or requestError.
                    showLoading("加载中");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so returning from another screen shows the
        // current collection. This fires the refresh listener and therefore the list request.
        refreshLayoutMyCollection.autoRefresh();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        // Any exception in handling falls to the catch and shows an unknown-error message.
        // Examples are a null request path, a null object, or JSON that does not parse.
        try {
            if (responseBean.getRequestMethod().equals("/collection/getMyCollection")) {
                llNoNetwork.setVisibility(View.GONE);
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    baseMyCollection = JSON.parseObject(responseBean.getObject().toString(), BaseMyCollection.class);
                    // A first page replaces the list and ends the refresh, while later pages are
                    // appended. With 10 items shown, a first page of 3 leaves 3 items, and a later
                    // page of 3 leaves 13.
                    if (baseMyCollection.isFirstPage()) {
                        listbean.clear();
                        refreshLayoutMyCollection.finishRefresh();
                    }
                    if (baseMyCollection.getList() != null) {
                        listbean.addAll(baseMyCollection.getList());
                    }
                    // The empty view follows the size of the merged list, not of this page, so an
                    // empty later page keeps it hidden.
                    if (listbean.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.upDateView(listbean);
                } else {
                    if (isRefresh) {
                        refreshLayoutMyCollection.finishRefresh();
                        isRefresh = false;
                    }
                    showError(responseBean.getMSG());
                }
            }else if (responseBean.getRequestMethod().equals("/collection/cancelCollection")) {
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    isEdit = false;
                    tvTitleRight.setText("编辑");
                    llEdit.setVisibility(View.GONE);
                    adapter.setIsEdit(isEdit);
                    // Reloads so the removed items disappear. The failure branch reloads too, so
                    // the list matches the server either way.
                    refreshLayoutMyCollection.autoRefresh();
                } else {
                    showError(responseBean.getMSG());
                    refreshLayoutMyCollection.autoRefresh();
                }
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Only the list request's success path hides the no-network panel. Here it is shown, and
        // the next successful list response hides it again.
        if (requestMethod.equals("/collection/getMyCollection")) {
            if (isRefresh) {
                refreshLayoutMyCollection.finishRefresh();
                isRefresh = false;
            }
            llNoNetwork.setVisibility(View.VISIBLE);
            showError("网络错误");
        }else if (requestMethod.equals("/collection/cancelCollection")){
            dismissLoading();
            if (isRefresh) {
                refreshLayoutMyCollection.finishRefresh();
                isRefresh = false;
            }
            // The reload after a failed cancel sends a new list request. If that request succeeds,
            // its handler hides the no-network panel shown just below.
            refreshLayoutMyCollection.autoRefresh();
            llNoNetwork.setVisibility(View.VISIBLE);
            showError("网络错误");
        }
    }
}
