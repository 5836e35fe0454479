/*
 * Shows a paged list of course orders for one order status, with pull-to-refresh, manual
 * load-more, and empty and no-network panels. initData reads the status and builds the model and
 * adapter; initView wires the list and listeners, registers for bus events and asks for the first
 * page. The model answers through requestSuccess and requestError, which sort list, cancel and
 * delete answers by request path. These two methods keep the page counter, the shared data list
 * and the refresh indicators in step. A successful cancel or delete posts an event that each
 * registered instance turns into a reload from page 1.
 */
package com.cydefen.haoxueyun.ui.fragment.order;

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
import com.cydefen.haoxueyun.model.OrderListModel;
import com.cydefen.haoxueyun.model.base.BaseOrderList;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.order.OrderListAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout_order_list)
    SmartRefreshLayout refreshLayoutOrderList;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    OrderListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows gathered across pages; the adapter gets this same list in initData and again after each
     * list answer.
     */
    private List<BaseOrderList.ListBean> data = new ArrayList<>();
    OrderListModel orderListModel;

    @Override
    public int setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initData(View root) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("orderStatus");
        }
        // The fragment is the model's callback, and the adapter holds the same model instance.
        orderListModel = new OrderListModel(this);
        adapter = new OrderListAdapter(getContext(), data, orderListModel);
    }

    @Override
    public void initView() {
        // This registration pairs with the unregister in onDestroyView, so bus events stop once
        // the view is destroyed.
        EventBus.getDefault().register(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);
        rvOrderList.setAdapter(adapter);
        // With auto load-more off, the next page is asked for only when the user pulls up.
        refreshLayoutOrderList.setEnableAutoLoadMore(false);
        refreshLayoutOrderList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1; the first-page answer then clears the old
                // rows.
                pagerNumber = 1;
                orderListModel.getCourseOrderList(orderStatus, pagerNumber);

            }
        });
        refreshLayoutOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter goes up before the request; a failed request moves it back.
                pagerNumber++;
                orderListModel.getCourseOrderList(orderStatus, pagerNumber);
            }
        });

        orderListModel.getCourseOrderList(orderStatus, pagerNumber);

    }

    int orderStatus = 0;
    int pagerNumber = 1;

    @Subscribe
    public void onMessageEvent(EventMessage messageEvent) {
        if (messageEvent.what == EventMessage.REFRESH_ORDER_LIST) {
            // autoRefresh runs the refresh listener above, so the list reloads from page 1.
            refreshLayoutOrderList.autoRefresh();
        }
    }


    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // Answers are routed by request path; a path matched by none of the branches is
            // ignored.
            if (bean.getRequestMethod().equals("/agency/courseOrder/orderList")) {
                llNoNetwork.setVisibility(View.GONE);
                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                    BaseOrderList baseList = JSON.parseObject(bean.getObject().toString(), BaseOrderList.class);
                    // Example: after two load-mores the counter is 3; a pull-to-refresh sends page
                    // 1, and its answer resets the counter, drops the old rows and ends the
                    // refresh animation.
                    if (baseList.isFirstPage()) {
                        pagerNumber = 1;
                        data.clear();
                        refreshLayoutOrderList.finishRefresh();
                    }
                    // On the last page the footer is switched to its no-more-data state.
                    if (baseList.isLastPage()) {
                        refreshLayoutOrderList.finishLoadMoreWithNoMoreData();
                    }
                    refreshLayoutOrderList.finishLoadMore();
                    data.addAll(baseList.getList());
                    // The empty panel shows only when the first page came back with no rows; an
                    // empty later page keeps the rows already shown.
                    if (baseList.isFirstPage() && data.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    upDateView();
                } else {
                    // The counter never drops below 1, so a failed page 1 stays at 1 while a
                    // failed page 3 goes back to 2.
                    if (pagerNumber > 1) {
                        pagerNumber--;
                    }
                    refreshLayoutOrderList.finishLoadMore();
                    refreshLayoutOrderList.finishRefresh();
                    RxToast.error(getContext(), bean.getMSG()).show();
                    return;
                }
            } else if (bean.getRequestMethod().equals("/agency/courseOrder/cancel") || bean.getRequestMethod().equals("/agency/courseOrder/delete")) {
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                    RxToast.info(getContext(), "操作成功").show();
                    EventMessage eventMessage = new EventMessage(EventMessage.REFRESH_ORDER_LIST, null);
                    // This fragment also receives the event, so it refreshes its own list as well
                    // as any other registered order list.
                    EventBus.getDefault().post(eventMessage);
                } else {
                    RxToast.error(getContext(), bean.getMSG()).show();
                }
            }
        } catch (Exception e) {
            // Any exception while handling an answer ends here, for example a body that fails to
            // parse. The context check skips the toast when the fragment is detached.
            if (getContext() != null) {
                RxToast.error(getContext(), "未知错误").show();
            }
        }
    }

    private void upDateView() {
        // The adapter gets the same data list each time, not a copy made here.
        adapter.setData(data);
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // unbind sets the bound views to null, so an answer that arrives after the view is gone
        // returns here before touching them.
        if (refreshLayoutOrderList == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        // Only list failures reset the refresh state and show the no-network view; failed cancel
        // or delete calls hide the loading dialog and toast.
        if (requestMethod.equals("/agency/courseOrder/orderList")) {
            if (pagerNumber > 1) {
                pagerNumber--;
            }
            refreshLayoutOrderList.finishLoadMore();
            refreshLayoutOrderList.finishRefresh();
            llNoNetwork.setVisibility(View.VISIBLE);
        } else if (requestMethod.equals("/agency/courseOrder/cancel") || requestMethod.equals("/agency/courseOrder/delete")) {
            dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
