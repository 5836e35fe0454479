/*
 * Shows a paged list of agency order income with pull-to-refresh and manual load-more. initData
 * reads the type argument and creates the model and adapter needed by initView, so it must run
 * first. initView configures the list and listeners and fetches page 1. The model calls back into
 * requestSuccess or requestError, which share pagerNumber and listBeen with the listeners: first
 * pages replace rows, later pages append, and failures roll the counter back.
 */
package com.cydefen.haoxueyun.ui.fragment.member;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MemberOrderModel;
import com.cydefen.haoxueyun.model.base.BaseMemberOrder;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.member.MemberOrderAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:代理订单列表
 */

public class MemberOrderListFragment extends BaseFragment implements NetCallBack<ResponseBean> {

    @BindView(R.id.rv_member_order_list)
    RecyclerView rvMemberOrderList;
    @BindView(R.id.refreshLayout_member_order_list)
    SmartRefreshLayout refreshLayoutMemberOrderList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;
    MemberOrderAdapter adapter;
    MemberOrderModel model;
    /**
     * Holds the rows gathered since the last first page, and setView always gives the adapter this
     * complete list.
     */
    List<BaseMemberOrder.PAGELISTBean.ListBean> listBeen = new ArrayList<>();

    /**
     * Holds the page last requested: reset to 1 by refresh, incremented by load-more and
     * decremented on failure while above 1.
     */
    int pagerNumber = 1;

    int type = 0;

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The model is built with the type argument, which defaults to 0 when no arguments were
        // given. It reports back to this fragment.
        model = new MemberOrderModel(this, type);
        adapter = new MemberOrderAdapter(getContext());

    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMemberOrderList.setLayoutManager(linearLayoutManager);
        rvMemberOrderList.setAdapter(adapter);

        //不支持自动加载更多
        refreshLayoutMemberOrderList.setEnableAutoLoadMore(false);
        //设置刷新加载监听
        refreshLayoutMemberOrderList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the reply's first-page flag then drops the old
                // rows.
                pagerNumber = 1;
                model.getMemberOrderList(pagerNumber);
            }
        });
        refreshLayoutMemberOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: showing pages 1 and 2, this asks for 3. A failed reply moves the
                // counter back to 2, so the next swipe asks for 3 again.
                pagerNumber++;
                model.getMemberOrderList(pagerNumber);
            }
        });
        model.getMemberOrderList(pagerNumber);

    }

    private void setView() {
        adapter.setData(listBeen);
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_member_order_list;
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                // Only replies for the agency order income request are processed, and others are
                // ignored even when successful.
                if (response.getRequestMethod().equals("/proxy/proxyInfoLog/getMyAgencyOrderIncome")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    // The body is parsed without a size check, so a reply that yields no page list
                    // throws into the catch below.
                    BaseMemberOrder baseMemberOrder = JSON.parseObject(response.getObject().toString(), BaseMemberOrder.class);
                    // A first page clears the old rows and resets the counter before appending,
                    // which keeps a refresh from duplicating rows.
                    if (baseMemberOrder.getPAGELIST().isFirstPage()) {
                        pagerNumber = 1;
                        listBeen.clear();
                        refreshLayoutMemberOrderList.finishRefresh();
                    }
                    // The last page turns further loading off, and finishLoadMore still follows
                    // for every page.
                    if (baseMemberOrder.getPAGELIST().isLastPage()) {
                        refreshLayoutMemberOrderList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMemberOrderList.finishLoadMore();
                    listBeen.addAll(baseMemberOrder.getPAGELIST().getList());
                    // Whether the empty view shows depends on all rows held, not on this page
                    // alone.
                    if (listBeen.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();
                }
            } else {
                dismissLoading();
                refreshLayoutMemberOrderList.finishRefresh();
                refreshLayoutMemberOrderList.finishLoadMore();
                // A server-side failure gives back the page step, and the server's message is
                // shown.
                if (pagerNumber > 1) {
                    pagerNumber--;
                }
                RxToast.error(getContext(), response.getMSG().toString()).show();
            }
        } catch (Exception e) {
            // An exception during parsing or view updates ends here with a generic error toast.
            dismissLoading();
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    /**
     * Shows the no-network view without touching loaded rows; a failed load-more's page counter is
     * stepped back.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // The binding's unbind nulls this field, so a failure reported after the view is destroyed
        // returns early.
        if (refreshLayoutMemberOrderList == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        if (pagerNumber > 1) {
            pagerNumber--;
        }
        refreshLayoutMemberOrderList.finishRefresh();
        refreshLayoutMemberOrderList.finishLoadMore();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
