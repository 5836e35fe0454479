/*
 * Shows the class-reminder list with pull-to-refresh and keeps the rows in one list, listBeen,
 * that the adapter also holds. initData must run before initView, because initView uses the
 * adapter and model it creates. initView wires the RecyclerView and the refresh listeners, then
 * starts a refresh. That refresh clears the rows and asks the model for the list. Replies come
 * back through requestSuccess or requestError, which update the rows, the empty and no-network
 * layouts, and the refresh indicator.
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
import com.cydefen.haoxueyun.model.AttendClassModel;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.base.BaseAttendClassList;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.info.AttendClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttendClassListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.rv_attend_class)
    RecyclerView rvAttendClass;
    @BindView(R.id.refreshLayout_attend_class)
    SmartRefreshLayout refreshLayoutAttendClass;

    /**
     * 开始的第一页
     */
    int pagerNumber = 1;
    private LinearLayoutManager linearLayoutManager;
    AttendClassAdapter adapter;
    AttendClassModel model;
    /**
     * One list instance is shared with the adapter and changed in place, so clearing or filling it
     * and then calling upDateView is how the screen is redrawn.
     */
    private List<BaseAttendClassList.ListBean> listBeen = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_attend_class_list;
    }

    @Override
    public void initData() {
        // The adapter gets the same list object that requestSuccess later fills.
        adapter = new AttendClassAdapter(this, listBeen);
        // The model is built with this activity, which implements NetCallBack<ResponseBean>.
        model = new AttendClassModel(this);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("上课提醒");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAttendClass.setLayoutManager(linearLayoutManager);
        rvAttendClass.setAdapter(adapter);

        // Refresh resets the page to 1 and empties the rows, then pushes the empty list to the
        // adapter so old reminders vanish before the new request goes out.
        refreshLayoutAttendClass.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagerNumber = 1;
                listBeen.clear();
                adapter.upDateView(listBeen);
                model.getAttendClassList();
            }
        });
        refreshLayoutAttendClass.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pagerNumber++;
            }
        });

        // autoRefresh fires the refresh listener above, so the first load follows the same path as
        // a manual pull.
        refreshLayoutAttendClass.autoRefresh();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {

        try {
            // Responses for any other request path are ignored; only "/information/courseReminder"
            // is handled here.
            if (responseBean.getRequestMethod().equals("/information/courseReminder")) {
                llNoNetwork.setVisibility(View.GONE);
                String result = responseBean.getSTATE();
                // Any state other than CONNECT_SUCCESS stops the refresh indicator and shows a
                // failure message, and leaves the rows unchanged.
                if (BaseModel.CONNECT_SUCCESS.equals(result)) {
                    BaseAttendClassList baseAttendClassList = JSON.parseObject(responseBean.getObject()
                                    .toString(),
                            BaseAttendClassList.class);
                    if (baseAttendClassList != null) {
                        // Only a first page clears the rows and ends the refresh, and other pages
                        // append. For example, a first page of 10 gives 10 rows, and a following
                        // page of 5 gives 15.
                        if (baseAttendClassList.isFirstPage()) {
                            refreshLayoutAttendClass.finishRefresh();
                            listBeen.clear();
                        }
                        listBeen.addAll(baseAttendClassList.getList());
                        // The empty layout is shown only when no rows are left after merging.
                        if (listBeen == null || listBeen.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.upDateView(listBeen);
                    }
                } else {
                    refreshLayoutAttendClass.finishRefresh();
                    showError("请求失败");
                }

            }
        } catch (Exception e) {
            // Any exception thrown above, such as a parse failure or a null object or method, ends
            // in this generic message.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Both the refresh and the load-more indicators are stopped, because either kind of
        // request may have failed. The no-network layout stays until a later courseReminder
        // response hides it.
        showError("网络错误");
        refreshLayoutAttendClass.finishLoadMore();
        refreshLayoutAttendClass.finishRefresh();
        llNoNetwork.setVisibility(View.VISIBLE);
    }


}
