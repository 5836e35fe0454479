/*
 * Lists the user's membership voucher log in a RecyclerView with pull-to-refresh. initData creates
 * the adapter, layout manager and model, and initView wires them together and triggers an
 * automatic refresh whose listener asks the model for the list. requestSuccess merges each parsed
 * page into listBeen, the list handed to the adapter, and toggles the empty view. requestError
 * shows the no-network view.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cydefen.haoxueyun.model.MemberCouponListModel;
import com.cydefen.haoxueyun.model.base.BaseMemberCoupon;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.member.MemberCouponAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡明细
 */
public class MemberCouponListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.refreshLayout_coupon)
    SmartRefreshLayout refreshLayoutCoupon;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;
    MemberCouponAdapter adapter;
    MemberCouponListModel model;

    boolean isRefresh = false;
    /**
     * Accumulates items across pages. It is cleared only when a first page arrives and is passed
     * whole to the adapter after each successful reply.
     */
    List<BaseMemberCoupon.ListBean> listBeen = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_member_coupon_list;
    }

    @Override
    public void initData() {
        adapter = new MemberCouponAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        model = new MemberCouponListModel(this);
    }

    @Override
    public void initView() {
        tvTitleText.setText("明细");

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvCoupon.setLayoutManager(linearLayoutManager);

        rvCoupon.setAdapter(adapter);

        refreshLayoutCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                model.getMemberCouponList();
            }
        });


        // Fires the refresh listener, so the first load takes the same path as a manual pull.
        refreshLayoutCoupon.autoRefresh();
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // Replies for any other request method are ignored.
            if (bean.getRequestMethod().equals("/voucher/getUserVoucherLog")) {
                // Any reply for this method hides the no-network view, even one with a failure
                // state.
                llNoNetwork.setVisibility(View.GONE);

                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                    BaseMemberCoupon baseMemberCoupon = JSON.parseObject(bean.getObject().toString(), BaseMemberCoupon.class);

                    // A first page replaces the list. With 3 items held and a first page of 10
                    // arriving, the list ends at 10, not 13.
                    if (baseMemberCoupon.isFirstPage()) {
                        listBeen.clear();
                        refreshLayoutCoupon.finishRefresh();
                        isRefresh = false;
                    }
                    // The last page stops further load-more, and a single-page result is both
                    // first and last.
                    if (baseMemberCoupon.isLastPage()) {
                        refreshLayoutCoupon.finishLoadMoreWithNoMoreData();
                    }
                    // A null list adds nothing, so a first page without a list shows the empty
                    // view.
                    if (baseMemberCoupon.getList() != null) {
                        listBeen.addAll(baseMemberCoupon.getList());
                    }
                    if (listBeen.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    // The whole accumulated list is handed to the adapter after every successful
                    // reply.
                    adapter.setData(listBeen);
                } else {
                    refreshLayoutCoupon.finishRefresh();
                    showInformation(bean.getMSG());
                }
            }
        } catch (Exception e) {
            // Parsing errors and a null request method end up here.
            showInformation("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        showError("网络错误");
        // Only a failed voucher log request stops both spinners and shows the no-network view.
        // Loading is dismissed for any method.
        if ("/voucher/getUserVoucherLog".equals(requestMethod)) {
            refreshLayoutCoupon.finishLoadMore();
            refreshLayoutCoupon.finishRefresh();
            llNoNetwork.setVisibility(View.VISIBLE);
        }
        dismissLoading();
    }
}
