/*
 * Shows the user's coupons in a vertical list on a pull-to-refresh screen. There are two modes,
 * chosen by the intent's "type" extra. With type 2 the list comes ready-made in the intent and
 * refresh is switched off. Otherwise the screen refreshes itself on open, CouponListModel fetches
 * "/coupon/list", and the result comes back through requestSuccess or requestError, since the
 * activity is the model's network callback. The shared listBeen holds the items shown; a first
 * page replaces it and any other page is appended to it.
 */
package com.cydefen.haoxueyun.ui.activity.coupon;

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
import com.cydefen.haoxueyun.model.CouponListModel;
import com.cydefen.haoxueyun.model.base.BaseMyCoupon;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.coupon.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.refreshLayout_coupon)
    SmartRefreshLayout refreshLayoutCoupon;
    /**
     * Set true when a refresh starts, and back to false when a first page arrives or the server
     * reports failure.
     */
    boolean isRefresh = false;
    CouponAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    CouponListModel model;
    /**
     * Starts empty and is handed to the adapter after each change.
     */
    List<BaseMyCoupon.ListBean> listBeen = new ArrayList<>();
    /**
     * Defaults to 1 when the intent carries no "type" extra; 2 selects the preset-list mode.
     */
    int type = 1;

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);
        if (type==2){
            // In type 2 mode the passed "couponList" replaces the empty list, with an unchecked
            // cast from the serializable extra.
            listBeen= (List<BaseMyCoupon.ListBean>) getIntent().getSerializableExtra("couponList");
        }
        adapter = new CouponAdapter(this, type);
        linearLayoutManager = new LinearLayoutManager(this);
        // The activity passes itself as the callback that receives the model's request results.
        model = new CouponListModel(this);
    }

    @Override
    public void initView() {
        tvTitleText.setText("优惠券");
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvCoupon.setLayoutManager(linearLayoutManager);
        rvCoupon.setAdapter(adapter);
        // Every pull, and the autoRefresh below, asks the model for the coupon list again.
        refreshLayoutCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                model.getMyCouponList();
            }
        });
        // Type 2 shows only the passed list, so both pull gestures are disabled and no request is
        // made; any other type starts a refresh at once, which runs the listener above.
        if (type==2){
            refreshLayoutCoupon.setEnableRefresh(false);
            refreshLayoutCoupon.setEnableLoadMore(false);
            adapter.setData(listBeen);
        }else {
            refreshLayoutCoupon.autoRefresh();
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_coupon;
    }


    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Results for any other request method are ignored here.
            if (responseBean.getRequestMethod().equals("/coupon/list")) {
                llNoNetwork.setVisibility(View.GONE);
                // A successful state parses the response object into a BaseMyCoupon. Any other
                // state ends the refresh and shows the server's message.
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    BaseMyCoupon baseMyCoupon = JSON.parseObject(responseBean.getObject().toString(), BaseMyCoupon.class);
                    // A first page replaces the list. For example, 3 held coupons and a first page
                    // of 2 leave 2, while a later page of 2 would make 5.
                    if (baseMyCoupon.isFirstPage()) {
                        listBeen.clear();
                        refreshLayoutCoupon.finishRefresh();
                        isRefresh = false;
                    }
                    // On the last page the layout is told there is no more data to load.
                    if (baseMyCoupon.isLastPage()) {
                        refreshLayoutCoupon.finishLoadMoreWithNoMoreData();
                    }
                    // A null list in the response adds nothing but still updates the empty view
                    // below.
                    if (baseMyCoupon.getList()!=null){
                        listBeen.addAll(baseMyCoupon.getList());
                    }
                    // An empty result after merging shows the empty-state view instead of a blank
                    // list.
                    if (listBeen.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.setData(listBeen);
                } else {
                    refreshLayoutCoupon.finishRefresh();
                    isRefresh = false;
                    showInformation(responseBean.getMSG());
                }
            }
        } catch (Exception e) {
            showInformation("未知错误");
        }
    }

    /**
     * The network error message and dismissLoading apply to every failed request, but only a
     * failed coupon-list request stops both refresh indicators and shows the no-network view.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        showError("网络错误");
        if ("/coupon/list".equals(requestMethod)) {
            refreshLayoutCoupon.finishLoadMore();
            refreshLayoutCoupon.finishRefresh();
            llNoNetwork.setVisibility(View.VISIBLE);
        }
        dismissLoading();
    }


}
