/*
 * Shows the list of live courses: it builds the list and adapter, asks the model to fetch the
 * course list on open and on each pull-to-refresh, and receives the reply through the NetCallBack
 * methods. On a successful "/course/courseList" reply it parses the payload into a fresh list,
 * toggles the empty-state panel and hands the list to the adapter. Failures of any kind end the
 * refresh animation, hide the loading indicator and show an error toast, and a network error also
 * reveals the no-network panel. initData must run before initView, since initView uses the model
 * and adapter it creates.
 */
package com.cydefen.haoxueyun.ui.activity.onlive;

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
import com.cydefen.haoxueyun.model.OnLiveListModel;
import com.cydefen.haoxueyun.model.base.BaseOnLiveList;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.onlive.OnLiveListAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程列表
 */
public class OnLiveListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    /**
     * These fields are filled by the matching binding class and are null before binding and after
     * unbind.
     */
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_on_live_list)
    RecyclerView rvOnLiveList;
    @BindView(R.id.refreshLayout_on_live_list)
    SmartRefreshLayout refreshLayoutOnLiveList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced wholesale by each successful response rather than appended to, so a refresh shows
     * only the latest server list.
     */
    private List<BaseOnLiveList> onLiveLists = new ArrayList<>();
    OnLiveListModel model;
    OnLiveListAdapter adapter;

    @Override
    public void initData() {
        linearLayoutManager = new LinearLayoutManager(this);
        model = new OnLiveListModel(this);
        adapter = new OnLiveListAdapter(this);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("直播课程");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOnLiveList.setLayoutManager(linearLayoutManager);
        rvOnLiveList.setAdapter(adapter);
        // Automatic loading when scrolling to the end is turned off, so new data arrives only
        // through pull-to-refresh or the initial request.
        refreshLayoutOnLiveList.setEnableAutoLoadMore(false);
        refreshLayoutOnLiveList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-requests the whole list; the reply arrives through requestSuccess
                // or requestError.
                model.getOnLiveList();
            }
        });
        model.getOnLiveList();
    }

    private void setView() {
        adapter.setData(onLiveLists);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_on_live_list;
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // A reply whose STATE differs is treated as a server-side failure and its MSG is shown
            // to the user.
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                // Successful replies to other request paths are ignored, leaving the refresh and
                // loading state untouched.
                if (bean.getRequestMethod().equals("/course/courseList")) {
                    llNoNetwork.setVisibility(View.GONE);
                    dismissLoading();
                    refreshLayoutOnLiveList.finishRefresh();
                    // Parsing happens inside the try, so a null object or malformed JSON falls
                    // into the catch and shows the generic error toast.
                    onLiveLists = JSON.parseArray(bean.getObject().toString(), BaseOnLiveList.class);
                    // An empty array still reaches setView, clearing any rows from the previous
                    // load while the empty panel shows.
                    if (onLiveLists.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    setView();
                }
            } else {
                refreshLayoutOnLiveList.finishRefresh();
                dismissLoading();
                RxToast.error(this, bean.getMSG().toString()).show();
            }
        } catch (Exception e) {
            refreshLayoutOnLiveList.finishRefresh();
            dismissLoading();
            RxToast.error(this, "未知错误").show();
        }
    }

    /**
     * The no-network panel is shown but the existing list is left in place; it is hidden again
     * only by the next successful course list reply.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        refreshLayoutOnLiveList.finishRefresh();
        RxToast.error(this, "网络错误").show();
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
