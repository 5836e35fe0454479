/*
 * Shows a paged list of regional income records with pull-to-refresh and manual load-more.
 * initData reads the type argument and builds the model and adapter that initView dereferences, so
 * initData must run first. initView then wires the list and listeners and requests page 1. The
 * model answers through requestSuccess or requestError, which share pagerNumber and listBeen with
 * the listeners: a first page replaces the rows, later pages append, and failures step the counter
 * back so that page can be asked for again.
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
import com.cydefen.haoxueyun.model.MemberAreaModel;
import com.cydefen.haoxueyun.model.base.BaseMemberArea;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.member.MemberAreaOrderAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:代理区域
 */

public class MembeAreaListFragment extends BaseFragment implements NetCallBack<ResponseBean> {

    @BindView(R.id.rv_member_area_list)
    RecyclerView rvMemberAreaList;
    @BindView(R.id.refreshLayout_member_area_list)
    SmartRefreshLayout refreshLayoutMemberAreaList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;
    MemberAreaOrderAdapter adapter;
    MemberAreaModel model;
    /**
     * Holds the rows of every page loaded since the last first page, and the adapter is always
     * given this whole list.
     */
    List<BaseMemberArea.PAGELISTBean.ListBean> listBeen = new ArrayList<>();

    /**
     * Holds the page last requested: refresh resets it to 1, load-more raises it, and a failure
     * lowers it while it is above 1.
     */
    int pagerNumber = 1;

    /**
     * Read from the "type" argument, defaulting to 0, and handed to the model.
     */
    int type = 0;

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The fragment itself is the callback, so results come back through requestSuccess or
        // requestError.
        model = new MemberAreaModel(this, type);
        adapter = new MemberAreaOrderAdapter(getContext());

    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMemberAreaList.setLayoutManager(linearLayoutManager);
        rvMemberAreaList.setAdapter(adapter);

        //不支持自动加载更多
        refreshLayoutMemberAreaList.setEnableAutoLoadMore(false);
        //设置刷新加载监听
        refreshLayoutMemberAreaList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagerNumber = 1;
                model.getMemberAreaOrderList(pagerNumber);
            }
        });
        refreshLayoutMemberAreaList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this asks for page 3. If that request fails,
                // the counter drops back to 2, so the next swipe asks for 3 again.
                pagerNumber++;
                model.getMemberAreaOrderList(pagerNumber);
            }
        });
        model.getMemberAreaOrderList(pagerNumber);

    }

    private void setView() {
        adapter.setData(listBeen);
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_member_area_list;
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                // Only replies to the regional income request are handled, and a success for any
                // other request is ignored.
                if (response.getRequestMethod().equals("/proxy/proxyInfoLog/getMyRegionalIncome")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    String result = response.getObject().toString();
                    // A body of two characters or fewer, such as {}, counts as no data and only
                    // shows the empty view.
                    if (result.length() > 2) {
                        BaseMemberArea baseMemberArea = JSON.parseObject(result, BaseMemberArea.class);
                        // A first page resets the counter and drops the old rows before appending,
                        // so a refresh never duplicates rows.
                        if (baseMemberArea.getPAGELIST().isFirstPage()) {
                            pagerNumber = 1;
                            listBeen.clear();
                            refreshLayoutMemberAreaList.finishRefresh();
                        }
                        // On the last page further loading is switched off. finishLoadMore below
                        // still runs for every page to end any pending load-more.
                        if (baseMemberArea.getPAGELIST().isLastPage()) {
                            refreshLayoutMemberAreaList.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayoutMemberAreaList.finishLoadMore();
                        listBeen.addAll(baseMemberArea.getPAGELIST().getList());
                        // The empty view follows the total row count, not the size of this page
                        // alone.
                        if (listBeen.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        setView();
                    }else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                dismissLoading();
                refreshLayoutMemberAreaList.finishRefresh();
                refreshLayoutMemberAreaList.finishLoadMore();
                // On a server-side failure, undo the page step taken by load-more and show the
                // server's message.
                if (pagerNumber > 1) {
                    pagerNumber--;
                }
                RxToast.error(getContext(), response.getMSG().toString()).show();
            }
        } catch (Exception e) {
            // Any exception while parsing or updating views ends here with a generic error toast.
            dismissLoading();
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // unbind in the view binding nulls these fields, so a reply that arrives after the view is
        // gone is dropped.
        if (refreshLayoutMemberAreaList == null) {
            return;
        }
        // Shows the no-network view; the list is left as it was and a failed load-more page is
        // rolled back.
        RxToast.error(getContext(), "网络错误").show();
        dismissLoading();
        refreshLayoutMemberAreaList.finishRefresh();
        refreshLayoutMemberAreaList.finishLoadMore();
        if (pagerNumber > 1) {
            pagerNumber--;
        }
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
