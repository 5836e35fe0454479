/*
 * Shows a paged list of invited members with pull-to-refresh and manual load-more. initData reads
 * the type argument and creates the model and adapter that initView uses, so it must run first.
 * initView sets up the list and listeners and requests page 1. Replies come back through
 * requestSuccess and requestError, which share pagerNumber and listBeen with the listeners: a
 * first page replaces the rows, later pages are appended, and a failure moves the counter back.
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
import com.cydefen.haoxueyun.model.MemberInviteModel;
import com.cydefen.haoxueyun.model.base.BaseMemberInvite;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.member.MemberInviteAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:代理邀请列表
 */

public class MemberInviteListFragment extends BaseFragment implements NetCallBack<ResponseBean> {

    @BindView(R.id.rv_member_invite_list)
    RecyclerView rvMemberInviteList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.refreshLayout_member_invite_list)
    SmartRefreshLayout refreshLayoutMemberInviteList;

    private LinearLayoutManager linearLayoutManager;
    MemberInviteAdapter adapter;
    MemberInviteModel model;
    /**
     * Holds the rows accumulated since the last first page, and the whole list is handed to the
     * adapter after each page.
     */
    private List<BaseMemberInvite.PAGELISTBean.ListBean> listBeen = new ArrayList<>();

    /**
     * Holds the page last requested. It starts at 1 and never drops below 1 on failure.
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
        // The model reports to this fragment, passing the type read above. An absent argument
        // gives type 0.
        model = new MemberInviteModel(this, type);
        adapter = new MemberInviteAdapter(getContext());
    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMemberInviteList.setLayoutManager(linearLayoutManager);
        rvMemberInviteList.setAdapter(adapter);

        //不支持自动加载更多
        refreshLayoutMemberInviteList.setEnableAutoLoadMore(false);
        //设置刷新加载监听
        refreshLayoutMemberInviteList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always asks for page 1, and the reply's first-page flag then clears the
                // old rows.
                pagerNumber = 1;
                model.getMemberInviteList(pagerNumber);
            }
        });
        refreshLayoutMemberInviteList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2, this requests page 3. If it fails, the counter returns to
                // 2 and the next swipe retries page 3.
                pagerNumber++;
                model.getMemberInviteList(pagerNumber);
            }
        });
        model.getMemberInviteList(pagerNumber);
    }

    private void setView() {
        adapter.setData(listBeen);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_member_invite_list;
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                // Replies for any other request are ignored, even when successful.
                if (response.getRequestMethod().equals("/proxy/proxyInfoLog/getMyInvitationProxy")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    // There is no size check on the body, so a reply that yields no page list
                    // throws, and the catch block below handles it.
                    BaseMemberInvite baseMemberInvite = JSON.parseObject(response.getObject().toString(), BaseMemberInvite.class);
                    // A first page resets the counter and clears old rows before appending, so a
                    // refresh never shows rows twice.
                    if (baseMemberInvite.getPAGELIST().isFirstPage()) {
                        pagerNumber = 1;
                        listBeen.clear();
                        refreshLayoutMemberInviteList.finishRefresh();
                    }
                    // The last page disables further loading. finishLoadMore still runs afterwards
                    // for every page.
                    if (baseMemberInvite.getPAGELIST().isLastPage()) {
                        refreshLayoutMemberInviteList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMemberInviteList.finishLoadMore();
                    listBeen.addAll(baseMemberInvite.getPAGELIST().getList());
                    // The empty view reflects all rows held, not just this page.
                    if (listBeen.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();
                }
            } else {
                dismissLoading();
                refreshLayoutMemberInviteList.finishRefresh();
                refreshLayoutMemberInviteList.finishLoadMore();
                // A failed load-more gives back its page step, so the next attempt requests the
                // same page.
                if (pagerNumber > 1) {
                    pagerNumber--;
                }
                RxToast.error(getContext(), response.getMSG().toString()).show();
            }
        } catch (Exception e) {
            // A parsing or view error lands here and shows a generic error toast.
            dismissLoading();
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    /**
     * Network failures show the no-network view, keep the current rows and step a failed
     * load-more's page counter back.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // unbind in the view binding sets this field to null, so a late network failure after the
        // view is destroyed is ignored.
        if (refreshLayoutMemberInviteList == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        dismissLoading();
        if (pagerNumber > 1) {
            pagerNumber--;
        }
        refreshLayoutMemberInviteList.finishRefresh();
        refreshLayoutMemberInviteList.finishLoadMore();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
