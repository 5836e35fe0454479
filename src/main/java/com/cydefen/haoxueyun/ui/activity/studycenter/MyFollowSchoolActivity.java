/*
 * Lists the schools the user follows, with pull-to-refresh, and removes selected ones in bulk. A
 * refresh, started on each resume, requests the follow list, and results return through
 * requestSuccess and requestError, which tell the list request from the cancel request by path.
 * First-page responses clear the shared listbean before appending, and every list response then
 * redraws the adapter. Edit mode reveals a bar with select-all and a cancel button that sends the
 * adapter's selected ids, and a cancel response or error triggers another refresh.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyFollowListModel;
import com.cydefen.haoxueyun.model.base.BaseMyFollowSchool;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.studycenter.MyFollowListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFollowSchoolActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_my_follow)
    RecyclerView rvMyFollow;
    @BindView(R.id.refreshLayout_my_follow)
    SmartRefreshLayout refreshLayoutMyFollow;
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
    @BindView(R.id.btn_cancel_follow)
    Button btnCancelFollow;
    private LinearLayoutManager linearLayoutManager;
    MyFollowListAdapter adapter;
    MyFollowListModel model;
    /**
     * True from the start of a refresh until a failed list or cancel response stops the spinner
     * and clears it. A successful first page stops the spinner but leaves it true.
     */
    boolean isRefresh = false;
    private BaseMyFollowSchool baseMyFollowSchool;
    /**
     * The same list instance is given to the adapter and later to upDateView, and requestSuccess
     * clears and appends to it in place.
     */
    List<BaseMyFollowSchool.ListBean> listbean = new ArrayList<>();
    private boolean isEdit =false;
    private boolean isSelectAll = false;
    @Override
    public int setLayout() {
        return R.layout.activity_my_follow_school;
    }
    /**
     * Updates only the flag and the icon. The adapter's own selection is not changed here, unlike
     * in the llSelectAll click handler.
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
        // Created before initView, which wires them into the RecyclerView and the listeners. The
        // model receives this activity as its callback.
        adapter = new MyFollowListAdapter(this, listbean);
        model = new MyFollowListModel(this);
    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyFollow.setLayoutManager(linearLayoutManager);
        rvMyFollow.setAdapter(adapter);
        refreshLayoutMyFollow.setEnableAutoLoadMore(true);
        refreshLayoutMyFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Lets the error handlers know that a refresh spinner is running.
                isRefresh = true;
                model.getMyFollowList();
            }
        });
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("我的关注");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between edit and normal mode. The title shows the action the next
                // tap performs, and the bottom bar and the adapter follow the mode.
                if (isEdit){
                    isEdit = false;
                    tvTitleRight.setText("编辑");
                    llEdit.setVisibility(View.GONE);
                    adapter.setIsEdit(isEdit);
                }else {
                    isEdit = true;
                    tvTitleRight.setText("取消");
                    llEdit.setVisibility(View.VISIBLE);
                    adapter.setIsEdit(isEdit);
                }
            }
        });
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        btnCancelFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null id string means no item is selected, so a notice is shown and
                // no request goes out. Otherwise the loading dialog stays until the cancel
                // response or error arrives.
                String ids = adapter.getSelectIds();
                if (TextUtils.isEmpty(ids)){
                    showInformation("没有选中课程");
                }else {
                    model.deleteFollowSchool(ids);
                    showLoading("加载中");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to this screen, which runs the refresh listener and requests
        // the follow list.
        refreshLayoutMyFollow.autoRefresh();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        // A null path, a null object or unparseable JSON throws inside the try and ends in the
        // unknown-error message.
        try {
            if (responseBean.getRequestMethod().equals("/learningCenter/getConcern")) {
                llNoNetwork.setVisibility(View.GONE);
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    baseMyFollowSchool = JSON.parseObject(responseBean.getObject().toString(), BaseMyFollowSchool.class);
                    // With 5 rows shown, a first page of 2 gives 2 rows and stops the spinner,
                    // while a later page of 2 gives 7. A null list adds nothing.
                    if (baseMyFollowSchool.isFirstPage()) {
                        listbean.clear();
                        refreshLayoutMyFollow.finishRefresh();
                    }
                    if (baseMyFollowSchool.getList() != null) {
                        listbean.addAll(baseMyFollowSchool.getList());
                    }
                    // The empty view depends on the whole merged list, so an empty later page
                    // keeps it hidden.
                    if (listbean.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.upDateView(listbean);
                } else {
                    if (isRefresh) {
                        refreshLayoutMyFollow.finishRefresh();
                        isRefresh = false;
                    }
                    showError(responseBean.getMSG());
                }
            }else if (responseBean.getRequestMethod().equals("/concern/cancelConcern")) {
                dismissLoading();
                // On success, edit mode is switched off the same way the title button does it, and
                // then the list is reloaded. On failure the message is shown and the list is
                // reloaded as well.
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    isEdit = false;
                    tvTitleRight.setText("编辑");
                    llEdit.setVisibility(View.GONE);
                    adapter.setIsEdit(isEdit);
                    refreshLayoutMyFollow.autoRefresh();
                } else {
                    showError(responseBean.getMSG());
                    refreshLayoutMyFollow.autoRefresh();
                }
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // A network failure of the list request shows the no-network panel, which the next
        // successful list response hides.
        if (requestMethod.equals("/learningCenter/getConcern")) {
            if (isRefresh) {
                refreshLayoutMyFollow.finishRefresh();
                isRefresh = false;
            }
            llNoNetwork.setVisibility(View.VISIBLE);
            showError("网络错误");
        } else if (requestMethod.equals("/concern/cancelConcern")){
            dismissLoading();
            if (isRefresh) {
                refreshLayoutMyFollow.finishRefresh();
                isRefresh = false;
            }
            // After a failed cancel the list is reloaded so the view reflects the server. The
            // no-network panel stays visible until a list request succeeds.
            refreshLayoutMyFollow.autoRefresh();
            llNoNetwork.setVisibility(View.VISIBLE);
            showError("网络错误");
        }
    }
}
