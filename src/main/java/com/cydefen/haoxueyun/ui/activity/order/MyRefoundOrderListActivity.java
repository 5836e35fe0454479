/*
 * Shows a paged list of the user's after-sale orders. MyRefoundModel sends the requests and
 * reports back through this activity's NetCallBack methods. Pull-to-refresh restarts at page 1,
 * and load-more asks for the page after pagerNumber. Both requests share listBeen, which is handed
 * to the adapter after every change. The empty and no-network panels are toggled from the response
 * outcome.
 */
package com.cydefen.haoxueyun.ui.activity.order;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyRefoundModel;
import com.cydefen.haoxueyun.model.base.BaseMyRefoundOrder;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.order.MyRefoundOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的售后列表
 * 
 */

public class MyRefoundOrderListActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_my_refound)
    RecyclerView rvMyRefound;
    @BindView(R.id.refreshLayout_my_refound)
    SmartRefreshLayout refreshLayoutMyRefound;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    MyRefoundOrderListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    MyRefoundModel model;
    /**
     * Number of the last page merged into the list; it starts at 1 and is reset to 1 on refresh.
     */
    int pagerNumber = 1;
    /**
     * A single list instance serves as the adapter's data. It is cleared on refresh and on each
     * first-page response, and appended to for later pages.
     */
    private List<BaseMyRefoundOrder.ListBean> listBeen = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_my_refound_order_list;
    }

    @Override
    public void initData() {
        adapter = new MyRefoundOrderListAdapter(this, listBeen);
        // The activity passes itself as the callback, so every response for this model arrives in
        // requestSuccess or requestError.
        model = new MyRefoundModel(this);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("我的售后");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyRefound.setLayoutManager(linearLayoutManager);
        rvMyRefound.setAdapter(adapter);
        refreshLayoutMyRefound.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is emptied before the request is sent, so the screen stays blank until
                // page 1 comes back.
                pagerNumber = 1;
                listBeen.clear();
                adapter.setData(listBeen);
                model.getMyRefoundOrderList(pagerNumber);
            }
        });
        refreshLayoutMyRefound.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page is requested; the page number is raised only when that page
                // arrives, so a failed load-more asks for the same page again.
                model.getMyRefoundOrderList(pagerNumber + 1);

            }
        });
        // Calling autoRefresh fires the refresh listener above, so page 1 is loaded as soon as the
        // screen opens.
        refreshLayoutMyRefound.autoRefresh();
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        try {
            // Only responses for the refund-list endpoint are handled; any other request method is
            // ignored.
            if (response.getRequestMethod().equals("/agency/courseOrder/refund/list")) {
                // Any reply from this endpoint proves the network is reachable, so the no-network
                // panel is hidden even when the state is not a success.
                llNoNetwork.setVisibility(View.GONE);
                if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                    BaseMyRefoundOrder baseMyRefoundOrder = JSON.parseObject(response.getObject().toString(), BaseMyRefoundOrder.class);
                    if(baseMyRefoundOrder!=null){
                        // A first page replaces whatever is already shown. A later page advances
                        // the counter; for example, after page 2 arrives pagerNumber goes from 1
                        // to 2, and the next load-more asks for page 3.
                        if(baseMyRefoundOrder.isFirstPage()){
                            refreshLayoutMyRefound.finishRefresh();
                            listBeen.clear();
                        } else {
                            pagerNumber = pagerNumber + 1;
                        }
                        // On the last page the footer is closed with no-more-data, which stops
                        // further load-more requests until the next refresh.
                        if (baseMyRefoundOrder.isLastPage()) {
                            refreshLayoutMyRefound.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayoutMyRefound.finishLoadMore();
                        }
                        listBeen.addAll(baseMyRefoundOrder.getList());
                        // The empty panel depends on the merged list, not on the page just
                        // received; an empty later page keeps earlier items visible.
                        if (listBeen == null || listBeen.size() ==0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }else{
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.setData(listBeen);
                    }
                } else {
                    // A non-success state stops both indicators and leaves the list and
                    // pagerNumber unchanged.
                    refreshLayoutMyRefound.finishLoadMore();
                    refreshLayoutMyRefound.finishRefresh();
                }
            }
        } catch (Exception e) {
            // Any exception raised while parsing or merging the response ends up here, and only
            // the generic error message is shown.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // On a network failure both indicators are stopped and the no-network panel replaces the
        // content; the list keeps whatever was already loaded.
        showError("网络错误");
        refreshLayoutMyRefound.finishLoadMore();
        refreshLayoutMyRefound.finishRefresh();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
