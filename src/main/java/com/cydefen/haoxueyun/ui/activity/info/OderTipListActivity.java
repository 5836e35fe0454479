/*
 * Shows the order-reminder list with pull-to-refresh in a shared list, listBeen, that the adapter
 * also holds. initData has to run before initView, because initView uses the adapter and model it
 * creates. initView wires the list and the listeners, then starts a refresh that clears the rows
 * and asks the model for the reminders. Each successful response replaces the whole list instead
 * of adding to it. requestError shows the no-network layout instead.
 */
package com.cydefen.haoxueyun.ui.activity.info;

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
import com.cydefen.haoxueyun.model.OrderTipListModel;
import com.cydefen.haoxueyun.model.base.BaseOrderTipList;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.info.OrderTipAdapter;
import com.cydefen.haoxueyun.until.nim.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class OderTipListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.rv_order_tip)
    RecyclerView rvOrderTip;
    @BindView(R.id.refreshLayout_order_tip)
    SmartRefreshLayout refreshLayoutOrderTip;
    /**
     * 开始的第一页
     */
    int pagerNumber = 1;
    private LinearLayoutManager linearLayoutManager;
    OrderTipAdapter adapter;
    OrderTipListModel model;
    /**
     * The adapter and the callbacks share this one list instance, which is changed in place and
     * then passed to upDateView.
     */
    private List<BaseOrderTipList.ListBean> listBeen = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_order_tip_list;
    }

    @Override
    public void initData() {
        adapter = new OrderTipAdapter(this, listBeen);
        // The model is built with this activity, which implements NetCallBack<ResponseBean>.
        model = new OrderTipListModel(this);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("订单提醒");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderTip.setLayoutManager(linearLayoutManager);
        rvOrderTip.setAdapter(adapter);

        refreshLayoutOrderTip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the rows and pushes the empty list before requesting, so stale
                // reminders are not shown while the request runs.
                pagerNumber = 1;
                listBeen.clear();
                adapter.upDateView(listBeen);
                model.getOrderTipList();
            }
        });
        refreshLayoutOrderTip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // autoRefresh triggers the refresh listener above, so the first load takes the same path
        // as a manual pull.
        refreshLayoutOrderTip.autoRefresh();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {

        try {
            // Only replies for "/information/courseOrderReminder" are handled, and other request
            // paths pass through untouched.
            if (responseBean.getRequestMethod().equals("/information/courseOrderReminder")) {
                llNoNetwork.setVisibility(View.GONE);
                // The refresh indicator is stopped before the state is checked, so it also stops
                // when the server reports failure.
                refreshLayoutOrderTip.finishRefresh();
                String result = responseBean.getSTATE();
                // With a state other than CONNECT_SUCCESS, the rows stay as they were and no
                // message is shown.
                if (BaseModel.CONNECT_SUCCESS.equals(result)) {
                    String object = responseBean.getObject().toString();
                    // Logs the raw response object before parsing it.
                    LogUtil.i("----------","订单提醒==》"+object);
                    BaseOrderTipList baseOrderTipList = JSON.parseObject(object,
                            BaseOrderTipList.class);
                    if (baseOrderTipList != null) {
                        refreshLayoutOrderTip.finishRefresh();
                        // The list is cleared before adding, so each reply replaces all rows. For
                        // example, 8 old rows and a reply of 3 give 3 rows, not 11.
                        listBeen.clear();
                        listBeen.addAll(baseOrderTipList.getList());
                        // The empty layout appears only when the reply held no reminders.
                        if (listBeen == null || listBeen.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.upDateView(listBeen);
                    }
                }

            }
        } catch (Exception e) {
            // Any exception above, such as bad JSON or a null object, is reported with one generic
            // message.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Both indicators are stopped, and the no-network layout stays visible until a later
        // courseOrderReminder response hides it.
        showError("网络错误");
        refreshLayoutOrderTip.finishLoadMore();
        refreshLayoutOrderTip.finishRefresh();
        llNoNetwork.setVisibility(View.VISIBLE);
    }
}
