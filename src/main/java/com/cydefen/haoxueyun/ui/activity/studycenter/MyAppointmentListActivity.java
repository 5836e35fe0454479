/*
 * Shows the user's trial-lesson appointments in a pull-to-refresh list and lets each one be
 * accepted or rejected. A pull calls model.getMyAppointmentList(). Replies come back through
 * requestSuccess or requestError, which tell list loads from status updates by their request path.
 * Accepting or rejecting first asks for confirmation and then sends doAppointment; whatever the
 * outcome, the list is refreshed so the rows show the server's status. initView attaches the
 * adapter that initData creates, so it depends on initData having run.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyAppointmentListModel;
import com.cydefen.haoxueyun.model.base.BaseAppointment;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.studycenter.MyAppointmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_my_appointment)
    RecyclerView rvMyAppointment;
    @BindView(R.id.footer_my_appointment)
    ClassicsFooter footerMyAppointment;
    @BindView(R.id.refreshLayout_my_appointment)
    SmartRefreshLayout refreshLayoutMyAppointment;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Built over listbean, so the adapter and this activity work on the same rows; upDateView is
     * called after each change.
     */
    MyAppointmentListAdapter adapter;
    MyAppointmentListModel model;
    /**
     * Set on each pull. Only requestError reads it and clears it.
     */
    boolean isRefresh = false;
    private BaseAppointment baseAppointment;
    List<BaseAppointment.ListBean> listbean = new ArrayList<>();

    @Override
    public void initData() {
        // The anonymous subclass makes a row's accept or reject action open a confirmation dialog
        // instead of sending at once.
        adapter = new MyAppointmentListAdapter(this, listbean) {
            @Override
            public void doAppointment(String id, int status) {
                showConfirmDialog(id, status).show();
            }
        };

        model = new MyAppointmentListModel(this);

    }

    /**
     * Status 2 asks to accept and 3 asks to reject; any other value gets a dialog with only the
     * two buttons. Confirming shows a loading indicator and sends the update, whose reply arrives
     * under the updateBespeakStatus path.
     */
    private AlertDialog showConfirmDialog(final String id, final int status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (status == 2) {
            builder.setMessage("是否接受预约");
            builder.setTitle("提示");
        } else if (status == 3) {
            builder.setMessage("是否拒绝预约");
            builder.setTitle("提示");
        }

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading("加载中");
                        // The status is sent as text, so for example 3 becomes "3".
                        model.doAppointment(id, String.valueOf(status));
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyAppointment.setLayoutManager(linearLayoutManager);
        rvMyAppointment.setAdapter(adapter);
        refreshLayoutMyAppointment.setEnableAutoLoadMore(true);
        refreshLayoutMyAppointment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                model.getMyAppointmentList();
            }
        });

        // Runs the refresh listener above, which sends the first list request; initData does not
        // load anything itself.
        refreshLayoutMyAppointment.autoRefresh();


        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("预约试听");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_appointment_list;
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // The paths must match the ones the model sends exactly; a reply on any other path is
            // ignored.
            if (responseBean.getRequestMethod().equals("/agency/bespesk/bespeakList")) {
                llNoNetwork.setVisibility(View.GONE);
                // Any reply for the list hides the no-network panel, even one that reports a
                // server failure.
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {

                    baseAppointment = JSON.parseObject(responseBean.getObject().toString(), BaseAppointment.class);
                    // A first-page reply drops the rows already shown and stops the refresh
                    // spinner. Rows from later pages are appended.
                    if (baseAppointment.isFirstPage()) {
                        listbean.clear();
                        refreshLayoutMyAppointment.finishRefresh();
                    }

                    // A null list adds nothing, so the empty panel then depends only on the rows
                    // already held.
                    if (baseAppointment.getList() != null){
                        listbean.addAll(baseAppointment.getList());
                    }
                    // For example, a first page with zero rows leaves the list empty and shows the
                    // empty panel.
                    if (listbean.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.upDateView(listbean);
                } else {
                    refreshLayoutMyAppointment.finishRefresh();
                    showError(responseBean.getMSG());
                }
            } else if (responseBean.getRequestMethod().equals("/agency/bespesk/updateBespeakStatus")) {
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    // Reloads the list after both success and failure, so an accept or reject that
                    // failed still shows the current server state.
                    refreshLayoutMyAppointment.autoRefresh();
                } else {
                    showError(responseBean.getMSG());
                    refreshLayoutMyAppointment.autoRefresh();
                }
            }
        } catch (Exception e) {
            // Covers any exception above, such as a reply object that fastjson cannot parse into
            // BaseAppointment.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        if (requestMethod.equals("/agency/bespesk/bespeakList")) {
            if (isRefresh) {
                refreshLayoutMyAppointment.finishRefresh();
                isRefresh = false;
            }
            // Either failed request shows the no-network panel and a network error toast.
            llNoNetwork.setVisibility(View.VISIBLE);
            showError("网络错误");
        } else if (requestMethod.equals("/agency/bespesk/updateBespeakStatus")) {
            dismissLoading();
            if (isRefresh) {
                refreshLayoutMyAppointment.finishRefresh();
                isRefresh = false;
            }
            // A failed status update still triggers a reload, which sends a new list request.
            refreshLayoutMyAppointment.autoRefresh();
            llNoNetwork.setVisibility(View.VISIBLE);
            showError("网络错误");
        }
    }
}
