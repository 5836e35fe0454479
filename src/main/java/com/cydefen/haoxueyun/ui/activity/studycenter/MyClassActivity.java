/*
 * Lists the user's classes one page at a time, with pull-to-refresh and user-triggered load-more.
 * pageNumber holds the last page requested: a refresh resets it to 1, load-more increases it, and
 * failed requests roll it back. Requests go through MyClassListModel, and replies are handled in
 * requestSuccess or requestError. initData asks for page 1, and initView and onResume each start
 * an automatic refresh that asks for page 1 again.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyClassListModel;
import com.cydefen.haoxueyun.model.base.BaseMyClass;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.studycenter.MyClassListAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_my_class)
    RecyclerView rvMyClass;
    @BindView(R.id.footer_my_class)
    ClassicsFooter footerMyClass;
    @BindView(R.id.refreshLayout_my_class)
    SmartRefreshLayout refreshLayoutMyVideo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;
    /**
     * A 1-based page index. The rollbacks only decrement it above 1, so it stays at least 1.
     */
    private int pageNumber = 1;
    boolean isRefresh = false;
    MyClassListAdapter adapter ;

    MyClassListModel model;
    /**
     * Replaced by each parsed reply; only the most recent page's metadata is kept.
     */
    BaseMyClass baseMyClass = new BaseMyClass();
    /**
     * Shared with the adapter and built up page by page.
     */
    List<BaseMyClass.ListBean> list = new ArrayList<BaseMyClass.ListBean>();

    @Override
    public void initData() {
        adapter = new MyClassListAdapter(this, list);
        model = new MyClassListModel(this);
        // The first page-1 request goes out before initView; the autoRefresh calls there and in
        // onResume send it again.
        model.getMyClassList(pageNumber);
    }

    @Override
    public void initView() {

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyClass.setLayoutManager(linearLayoutManager);
        rvMyClass.setAdapter(adapter);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        refreshLayoutMyVideo.setEnableAutoLoadMore(false);

        refreshLayoutMyVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                // Resetting to 1 makes the reply report a first page, which clears the old rows
                // before the new ones are added.
                pageNumber = 1;
                model.getMyClassList(pageNumber);

            }
        });
        refreshLayoutMyVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back in requestError, so a failed
                // page is asked for again on the next pull.
                pageNumber = pageNumber + 1;
                model.getMyClassList(pageNumber);
            }
        });
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("我的班级");

        refreshLayoutMyVideo.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 each time the screen comes back to the foreground, which drops any
        // extra pages loaded before.
        refreshLayoutMyVideo.autoRefresh();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_class_list;
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Only this path is handled; replies on other paths are ignored.
            if (responseBean.getRequestMethod().equals("/learningCenter/myclazz")) {
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    llNoNetwork.setVisibility(View.GONE);

                    baseMyClass = JSON.parseObject(responseBean.getObject().toString(), BaseMyClass.class);
                    if (baseMyClass != null) {
                        // A page-1 reply replaces the rows. A later page, for example page 3, is
                        // appended to the rows of pages 1 and 2.
                        if (baseMyClass.isFirstPage()) {
                            refreshLayoutMyVideo.finishRefresh();
                            list.clear();
                        }

                        if (baseMyClass.isLastPage()) {
                            // On the last page the footer shows that there is no more data and
                            // further load-more is stopped.
                            refreshLayoutMyVideo.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayoutMyVideo.finishLoadMore();
                        }
                        // A null list makes addAll throw, and the catch below then shows the
                        // generic error.
                        list.addAll(baseMyClass.getList());

                        // The empty panel appears only when the first page has no rows; an empty
                        // later page leaves it hidden.
                        if (baseMyClass.isFirstPage() && list.size() == 0) {
                            this.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            this.llEmpty.setVisibility(View.GONE);
                        }

                        adapter.setMyClassData(list);
                    }
                } else {
                    refreshLayoutMyVideo.finishRefresh();
                    refreshLayoutMyVideo.finishLoadMore();
                    // Undoes the load-more increment, so a failed page 3 sets pageNumber back to
                    // 2; page 1 stays at 1.
                    if (pageNumber > 1) {
                        pageNumber = pageNumber - 1;
                    }
                    RxToast.info(this, responseBean.getMSG()).show();
                }
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Handles every request path the same way: error toast, page rollback, both spinners
        // stopped, and the no-network panel shown.
        showError("网络错误");

        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
        refreshLayoutMyVideo.finishLoadMore();
        refreshLayoutMyVideo.finishRefresh();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
