/*
 * Shows a pull-to-refresh team list in one of three modes chosen by the intent's "type" extra: 0
 * loads everyone together with summary statistics, 1 loads today's additions, and 2 loads members
 * found by an invite code for a named user. initData reads the extras and builds the model and
 * adapter; initView sets up the title bar and summary panel and issues the first request, which
 * pull-to-refresh repeats. The model reports to requestSuccess or requestError, which route by
 * request path, merge the page into that mode's list and call setView to pass all three lists to
 * the adapter and refresh the title and summary.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.content.Intent;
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
import com.cydefen.haoxueyun.model.MemberMyTeamModel;
import com.cydefen.haoxueyun.model.base.BaseMemberMyTeamAll;
import com.cydefen.haoxueyun.model.base.BaseMemberMyTeamToday;
import com.cydefen.haoxueyun.model.base.BaseMemberTeamByCode;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.member.MemberMyTeamAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the network callback for the model built in initData, so every response lands in
 * requestSuccess or requestError.
 */
public class MyTeamActivity extends BaseActivity implements NetCallBack<ResponseBean> {


    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_my_team_info)
    TextView tvMyTeamInfo;
    /**
     * Summary panel shown in modes 0 and 1 and hidden in mode 2; its text comes from the
     * NEEDPROXYNUM value of the latest response.
     */
    @BindView(R.id.ll_my_team_info)
    LinearLayout llMyTeamInfo;
    @BindView(R.id.rv_my_team_list)
    RecyclerView rvMyTeamList;
    @BindView(R.id.refreshLayout_my_team_list)
    SmartRefreshLayout refreshLayoutMyTeamList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;

    MemberMyTeamModel model;
    /**
     * Mode 0 response; its rows and paging flags sit in the nested BPROXYLIST page object, while
     * the top level carries the counts shown in the title and summary.
     */
    private BaseMemberMyTeamAll memberMyTeamAll;
    private List<BaseMemberMyTeamAll.BPROXYLISTBean.ListBean> myTeamAllList = new ArrayList<>();

    /**
     * Mode 1 response; rows and paging flags sit in the nested TODABANDCPROXYLIST page object.
     */
    private BaseMemberMyTeamToday memberMyTeamToday;
    private List<BaseMemberMyTeamToday.TODABANDCPROXYLISTBean.ListBean> myTeamTodayList = new ArrayList<>();

    /**
     * Mode 2 response, paged at the top level with no nested list object.
     */
    private BaseMemberTeamByCode memberTeamByCode;
    private List<BaseMemberTeamByCode.ListBean> teamByCodeList = new ArrayList<>();

    MemberMyTeamAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_team;
    }

    /**
     * Mode from the intent extra, defaulting to 0; any other value than 0, 1 or 2 leaves the title
     * text unset and issues no request.
     */
    int type = 0;
    /**
     * Read from the extras only when type is 2; otherwise they reach the adapter as empty strings.
     */
    String inviteCode = "";
    String userName = "";

    @Override
    public void initData() {
        // Must run before initView, which reads type and uses the model and adapter created here.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            inviteCode = getIntent().getStringExtra("inviteCode");
            userName = getIntent().getStringExtra("userName");
        }
        linearLayoutManager = new LinearLayoutManager(this);
        model = new MemberMyTeamModel(this);
        // The adapter gets the mode, invite code and user name at construction, so the extras must
        // be read first.
        adapter = new MemberMyTeamAdapter(this, type, inviteCode, userName);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Placeholder titles and panel visibility until the first response; setView later adds the
        // counts.
        if (type == 0) {
            tvTitleText.setText("全部");
            tvTitleRight.setText("今日新增");
            tvTitleRight.setVisibility(View.VISIBLE);
            llMyTeamInfo.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tvTitleText.setText("今日新增");
            tvTitleRight.setText("全部");
            tvTitleRight.setVisibility(View.VISIBLE);
            llMyTeamInfo.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tvTitleText.setText(userName);
            tvTitleRight.setText("");
            tvTitleRight.setVisibility(View.GONE);
            llMyTeamInfo.setVisibility(View.GONE);
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvMyTeamList.setLayoutManager(linearLayoutManager);
        rvMyTeamList.setAdapter(adapter);
        // Auto load-more is off, so pull-to-refresh is the only gesture that triggers a request,
        // and it repeats the startup call for the current mode.
        refreshLayoutMyTeamList.setEnableAutoLoadMore(false);
        refreshLayoutMyTeamList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 0) {
                    model.getMemberAllMyTeamList();
                } else if (type == 1) {
                    model.getMemberTodayMyTeamList();
                } else if (type == 2) {
                    model.getTeamListByInviteCode(inviteCode);
                }
            }
        });
        // Initial load for the mode; the result arrives later through requestSuccess or
        // requestError.
        if (type == 0) {
            model.getMemberAllMyTeamList();
        } else if (type == 1) {
            model.getMemberTodayMyTeamList();
        } else if (type == 2) {
            model.getTeamListByInviteCode(inviteCode);
        }
    }

    /**
     * Runs after each successful page. It passes all three lists to the adapter, then rewrites the
     * title and summary for the current mode. The right-title click listener is attached only
     * here, so before the first response tapping it does nothing.
     */
    private void setView() {
        adapter.setData(myTeamAllList, myTeamTodayList, teamByCodeList);
        if (type == 0) {
            if (memberMyTeamAll != null) {
                // The title count comes from the top level of the response, e.g. a TOTALPROXYNUM
                // of 5 shows "全部(5)"; mode 1 uses TODAYADDPROXYNUM instead.
                tvTitleText.setText("全部(" + memberMyTeamAll.getTOTALPROXYNUM() + ")");
                tvTitleRight.setText("今日新增");
                tvTitleRight.setVisibility(View.VISIBLE);
                llMyTeamInfo.setVisibility(View.VISIBLE);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts a new instance with the other type on top of this one rather than
                        // switching in place; back returns to the previous mode.
                        Intent intent = new Intent(MyTeamActivity.this, MyTeamActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            }
            // Unlike in mode 1, this line sits outside the null check, so in mode 0 setView must
            // run only after memberMyTeamAll has been parsed, which is how requestSuccess calls
            // it.
            tvMyTeamInfo.setText(memberMyTeamAll.getNEEDPROXYNUM());

        } else if (type == 1) {
            if (memberMyTeamToday != null) {
                tvTitleText.setText("今日新增(" + memberMyTeamToday.getTODAYADDPROXYNUM() + ")");
                tvTitleRight.setText("全部");
                tvTitleRight.setVisibility(View.VISIBLE);
                llMyTeamInfo.setVisibility(View.VISIBLE);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyTeamActivity.this, MyTeamActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                });
                tvMyTeamInfo.setText(String.valueOf(memberMyTeamToday.getNEEDPROXYNUM()));
            }

        } else if (type == 2) {
            tvTitleText.setText(userName);
            tvTitleRight.setText("");
            tvTitleRight.setVisibility(View.GONE);
            llMyTeamInfo.setVisibility(View.GONE);

        }
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                // Each of the three branches handles one mode's endpoint and owns one list; a path
                // matching none of them is ignored.
                if (bean.getRequestMethod().equals("/proxy/getBProxyAndStatisticsOfB")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    memberMyTeamAll = JSON.parseObject(bean.getObject().toString(), BaseMemberMyTeamAll.class);
                    // Paging flags come from the nested page object: a first page clears the
                    // accumulated rows and later pages append, so pages of 20 and then 7 rows
                    // leave 27.
                    if (memberMyTeamAll.getBPROXYLIST().isFirstPage()) {
                        myTeamAllList.clear();
                        //如果是从第一页开始加载，列标清空后的网络结果。
                        refreshLayoutMyTeamList.finishRefresh();
                    }
                    // The last page marks the footer as having no more data; finishLoadMore still
                    // runs afterwards so a pending load-more indicator stops in either case.
                    if (memberMyTeamAll.getBPROXYLIST().isLastPage()) {
                        refreshLayoutMyTeamList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMyTeamList.finishLoadMore();
                    myTeamAllList.addAll(memberMyTeamAll.getBPROXYLIST().getList());
                    // The empty view reflects the accumulated total, not only this page.
                    if (myTeamAllList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();

                } else if (bean.getRequestMethod().equals("/proxy/getTodayAddProxy")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    memberMyTeamToday = JSON.parseObject(bean.getObject().toString(), BaseMemberMyTeamToday.class);
                    if (memberMyTeamToday.getTODABANDCPROXYLIST().isFirstPage()) {
                        myTeamTodayList.clear();
                        //如果是从第一页开始加载，列标清空后的网络结果。
                        refreshLayoutMyTeamList.finishRefresh();
                    }
                    if (memberMyTeamToday.getTODABANDCPROXYLIST().isLastPage()) {
                        refreshLayoutMyTeamList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMyTeamList.finishLoadMore();
                    myTeamTodayList.addAll(memberMyTeamToday.getTODABANDCPROXYLIST().getList());
                    if (myTeamTodayList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();

                } else if (bean.getRequestMethod().equals("/proxy/getProxyByInvitationCode")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    memberTeamByCode = JSON.parseObject(bean.getObject().toString(), BaseMemberTeamByCode.class);
                    if (memberTeamByCode.isFirstPage()) {
                        teamByCodeList.clear();
                        //如果是从第一页开始加载，列标清空后的网络结果。
                        refreshLayoutMyTeamList.finishRefresh();
                    }
                    if (memberTeamByCode.isLastPage()) {
                        refreshLayoutMyTeamList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMyTeamList.finishLoadMore();
                    teamByCodeList.addAll(memberTeamByCode.getList());
                    if (teamByCodeList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();

                }

            } else {
                // Server-side failure: loading and refresh are closed and the server's message is
                // shown, but the no-network view is left as it is.
                dismissLoading();
                refreshLayoutMyTeamList.finishRefresh();
                RxToast.error(this, bean.getMSG().toString()).show();
            }
        } catch (Exception e) {
            // Any exception while parsing or updating views ends here, for example a null nested
            // page object, and a generic error toast is shown.
            dismissLoading();
            refreshLayoutMyTeamList.finishRefresh();
            RxToast.error(this, "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        RxToast.error(this, "网络错误").show();
        dismissLoading();
        refreshLayoutMyTeamList.finishRefresh();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
