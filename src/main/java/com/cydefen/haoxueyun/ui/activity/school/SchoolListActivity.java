/*
 * Shows a paged, pull-to-refresh list of institutions fetched through SchoolOtherSchoolModel for
 * the agency id passed in the intent. initView connects the RecyclerView to mOrgDatas through
 * SchoolListAdapter, wires pull-to-refresh to reload page 1 and wires load-more to request the
 * next page. Responses come back to this activity's NetCallBack methods, which replace or append
 * rows, finish the refresh or load-more animation and switch between the list, empty and
 * no-network views. pageNumber is shared between the listeners and the callbacks, which step it
 * back when a later page fails.
 */
package com.cydefen.haoxueyun.ui.activity.school;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SchoolOtherSchoolModel;
import com.cydefen.haoxueyun.model.base.BaseOtherSchool;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.school.SchoolListAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名描述： 机构列表页面
 */
public class SchoolListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.iv_title_left)
    ImageView titleLeft;
    @BindView(R.id.tv_title_text)
    TextView titleText;

    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.refresh_school_list)
    SmartRefreshLayout refreshSchoolList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;

    private SchoolListAdapter adapter;

    /**
     * 当前页码
     */
    private int pageNumber = 1;

    /**
     * 每页显示的数量
     */
    private int pageSize = 20;
    /**
     * Read from the intent extra "agencyId" and passed unchanged with every page request; it is
     * null if the extra is absent.
     */
    private String agencyId;

    private SchoolOtherSchoolModel mModel;

    @Override
    public void initData() {
        agencyId = getIntent().getStringExtra("agencyId");
    }

    boolean isRefresh = false;

    /**
     * Rows accumulated across pages: cleared when a first page arrives, appended to for later
     * pages, and given to the adapter in initView.
     */
    private List<BaseOtherSchool.ListBean> mOrgDatas = new ArrayList<>();


    @Override
    public void initView() {
        titleText.setText("机构列表");

        mModel = new SchoolOtherSchoolModel(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchool.setLayoutManager(linearLayoutManager);
        //设置适配器
        adapter = new SchoolListAdapter(R.layout.item_school_info, mOrgDatas, this);
        rvSchool.setAdapter(adapter);
        //刷新控件
        refreshSchoolList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh always restarts from page 1, so the first-page response clears the old
                // rows.
                pageNumber = 1;
                mModel.getSchoolOtherSchool(agencyId, pageNumber, pageSize);
            }
        });
        //加载更多
        refreshSchoolList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back when it
                // fails, so a failed load-more retries the same page on the next attempt.
                pageNumber++;
                mModel.getSchoolOtherSchool(agencyId, pageNumber, pageSize);
            }
        });
        refreshSchoolList.autoRefresh();
        // Lets the layout trigger load-more by itself when the list is scrolled to its end.
        refreshSchoolList.setEnableAutoLoadMore(true);
        request();
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_school_list;
    }


    /**
     * 请求机构列表数据
     */
    public void request() {
        refreshSchoolList.autoRefresh();
        mModel.getSchoolOtherSchool(agencyId, pageNumber, pageSize);

    }


    @Override
    public void requestSuccess(ResponseBean object) {
        try {
            llNoNetwork.setVisibility(View.GONE);
            if (BaseModel.CONNECT_SUCCESS.equals(object.getSTATE())) {
                // Only responses for this request path are handled; a successful response for any
                // other path changes nothing except hiding the no-network view.
                if (object.getRequestMethod().equals("/agency/getOtherAgency")) {
                    // A null payload or malformed JSON throws here and ends in the generic error
                    // toast of the catch block.
                    BaseOtherSchool baseParentInfo = JSON.parseObject(object.getObject().toString(), BaseOtherSchool.class);
                    // A first page stops the refresh animation and drops the old rows, so a
                    // pull-to-refresh replaces the list instead of appending to it.
                    if(baseParentInfo.isFirstPage()) {
                        refreshSchoolList.finishRefresh();
                        mOrgDatas.clear();
                    }
                    // On the last page the layout is told there is no more data to load; otherwise
                    // only the load-more animation is ended.
                    if (baseParentInfo.isLastPage()) {
                        refreshSchoolList.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshSchoolList.finishLoadMore();
                    }
                    if (baseParentInfo.getList() != null) {
                        mOrgDatas.addAll(baseParentInfo.getList());
                    }
                    // The empty view depends on the accumulated list, not on this page, so a later
                    // page with no rows keeps the existing list visible.
                    if(mOrgDatas.size() == 0){
                        refreshSchoolList.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }else{
                        refreshSchoolList.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }else{
                // A failed state is toasted and both refresh and load-more are finished; a failed
                // load-more page is asked again next time.
                refreshSchoolList.finishLoadMore();
                refreshSchoolList.finishRefresh();
                // The guard keeps a failed refresh at page 1 rather than 0; after a load-more has
                // moved pageNumber from 2 to 3 and failed, it returns to 2.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                RxToast.error(this,  object.getMSG().toString()).show();
            }
        } catch (Exception e) {
            RxToast.error(this,  "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Failures are not filtered by requestMethod, so any error delivered to this callback ends
        // both animations and steps the page back.
        refreshSchoolList.finishLoadMore();
        refreshSchoolList.finishRefresh();
        if (pageNumber > 1) {
            pageNumber--;
        }
        // The no-network view is shown here and hidden again when a later response arrives.
        llNoNetwork.setVisibility(View.VISIBLE);
        RxToast.error(this,  "网络错误").show();
    }
}
