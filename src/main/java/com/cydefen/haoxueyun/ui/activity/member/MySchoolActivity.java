/*
 * Shows a pull-to-refresh list of entries in one of three modes chosen by the intent's "type"
 * extra: 0 lists all, 1 lists today's additions, and 2 lists those found by an invite code for a
 * named user. initData reads the extras and builds the model and adapter, then initView sets up
 * the title bar and issues the first request; pull-to-refresh repeats that same request. The model
 * reports back through requestSuccess or requestError, which route by request path, merge the page
 * into the list kept for that mode and call setView to push both lists to the adapter and rewrite
 * the title.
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
import com.cydefen.haoxueyun.model.MemberMySchoolModel;
import com.cydefen.haoxueyun.model.base.BaseMemberMySchool;
import com.cydefen.haoxueyun.model.base.BaseMemberSchoolByCode;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.member.MemberMySchoolAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the network callback: the model built in initData receives this activity and delivers
 * every response to requestSuccess or requestError.
 */
public class MySchoolActivity extends BaseActivity implements NetCallBack<ResponseBean> {


    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_my_school_list)
    RecyclerView rvMySchoolList;
    @BindView(R.id.refreshLayout_my_school_list)
    SmartRefreshLayout refreshLayoutMySchoolList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;

    MemberMySchoolModel model;
    /**
     * Last parsed page for modes 0 and 1; it stays null until the first /proxy/getMyAgency
     * success, and setView only rewrites the title once it is set.
     */
    private BaseMemberMySchool memberMySchool;
    /**
     * Rows accumulated across pages for modes 0 and 1; cleared whenever a first page arrives and
     * handed to the adapter in setView.
     */
    private List<BaseMemberMySchool.ListBean> mySchoolList = new ArrayList<>();

    /**
     * Same pair for mode 2, fed by /proxy/getAgencyByInvitationCode; the adapter always receives
     * both lists, but each type issues only one kind of request here, so only the matching list
     * fills.
     */
    private BaseMemberSchoolByCode memberSchoolByCode;
    private List<BaseMemberSchoolByCode.ListBean> schoolList = new ArrayList<>();

    MemberMySchoolAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_school;
    }

    /**
     * Mode from the intent extra, defaulting to 0; a value other than 0, 1 or 2 leaves the title
     * text unset and issues no request.
     */
    int type = 0;
    /**
     * Read from the extras only when type is 2; in modes 0 and 1 they reach the adapter as empty
     * strings.
     */
    String inviteCode = "";
    String userName = "";

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            inviteCode = getIntent().getStringExtra("inviteCode");
            userName = getIntent().getStringExtra("userName");
        }
        linearLayoutManager = new LinearLayoutManager(this);
        model = new MemberMySchoolModel(this);
        // The adapter gets the mode, invite code and user name at construction, so the extras must
        // be read before this line.
        adapter = new MemberMySchoolAdapter(this, type, inviteCode, userName);

    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Placeholder titles until the first response arrives; setView later adds the count, e.g.
        // mode 0 with a totalRow of 12 becomes "全部(12)".
        if (type == 0) {
            tvTitleText.setText("全部");
            tvTitleRight.setText("今日新增");
            tvTitleRight.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tvTitleText.setText("今日新增");
            tvTitleRight.setText("全部");
            tvTitleRight.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tvTitleText.setText(userName);
            tvTitleRight.setText("");
            tvTitleRight.setVisibility(View.GONE);

        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvMySchoolList.setLayoutManager(linearLayoutManager);
        rvMySchoolList.setAdapter(adapter);
        // Auto load-more is off, so pull-to-refresh is the only gesture that triggers a request,
        // and it repeats the call used at startup for the current mode.
        refreshLayoutMySchoolList.setEnableAutoLoadMore(false);
        refreshLayoutMySchoolList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 0) {
                    model.getMemberMySchoolList(0);
                } else if (type == 1) {
                    model.getMemberMySchoolList(1);
                } else if (type == 2) {
                    model.getSchoolListByInviteCode(inviteCode);
                }
            }
        });
        // Initial load for the mode; the result arrives later through requestSuccess or
        // requestError.
        if (type == 0) {
            model.getMemberMySchoolList(0);
        } else if (type == 1) {
            model.getMemberMySchoolList(1);
        } else if (type == 2) {
            model.getSchoolListByInviteCode(inviteCode);
        }
    }

    /**
     * Runs after each successful page. It passes both lists to the adapter, then rewrites the
     * title with the server's total row count. The right-title click listener is attached only
     * here, so in modes 0 and 1 tapping it does nothing before the first response. A tap opens a
     * new instance of this activity with the other type on top of the current one instead of
     * switching in place.
     */
    private void setView() {
        adapter.setData(mySchoolList, schoolList);
        if (type == 0) {
            if (memberMySchool != null) {
                tvTitleText.setText("全部(" + memberMySchool.getTotalRow() + ")");
                tvTitleRight.setText("今日新增");
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MySchoolActivity.this, MySchoolActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            }

        } else if (type == 1) {
            if (memberMySchool != null) {
                tvTitleText.setText("今日新增(" + memberMySchool.getTotalRow() + ")");
                tvTitleRight.setText("全部");
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MySchoolActivity.this, MySchoolActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                });
            }

        } else if (type == 2) {
            tvTitleText.setText(userName);
            tvTitleRight.setText("");
            tvTitleRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // A non-success state goes to the else branch, which shows the server's message;
            // success responses are then routed by the bean's request path.
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                if (bean.getRequestMethod().equals("/proxy/getMyAgency")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    memberMySchool = JSON.parseObject(bean.getObject().toString(), BaseMemberMySchool.class);
                    // Paging: a first page replaces the accumulated rows and later pages append,
                    // so pages of 10 and then 5 rows give 15 entries until the next first page
                    // resets the list.
                    if (memberMySchool.isFirstPage()) {
                        mySchoolList.clear();
                        //如果是从第一页开始加载，列标清空后的网络结果。
                        refreshLayoutMySchoolList.finishRefresh();
                    }
                    // The last page marks the footer as having no more data; finishLoadMore still
                    // runs afterwards so a pending load-more indicator stops in either case.
                    if (memberMySchool.isLastPage()) {
                        refreshLayoutMySchoolList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMySchoolList.finishLoadMore();
                    mySchoolList.addAll(memberMySchool.getList());
                    // The empty view reflects the accumulated total, not just the page just
                    // received.
                    if (mySchoolList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();
                }else if (bean.getRequestMethod().equals("/proxy/getAgencyByInvitationCode")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    memberSchoolByCode = JSON.parseObject(bean.getObject().toString(), BaseMemberSchoolByCode.class);
                    if (memberSchoolByCode.isFirstPage()) {
                        schoolList.clear();
                        //如果是从第一页开始加载，列标清空后的网络结果。
                        refreshLayoutMySchoolList.finishRefresh();
                    }
                    if (memberSchoolByCode.isLastPage()) {
                        refreshLayoutMySchoolList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutMySchoolList.finishLoadMore();
                    schoolList.addAll(memberSchoolByCode.getList());
                    if (schoolList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();
                }

            } else {
                dismissLoading();
                refreshLayoutMySchoolList.finishRefresh();
                RxToast.error(this, bean.getMSG().toString()).show();
            }
        } catch (Exception e) {
            dismissLoading();
            refreshLayoutMySchoolList.finishRefresh();
            RxToast.error(this, "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        RxToast.error(this, "网络错误").show();
        refreshLayoutMySchoolList.finishRefresh();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
