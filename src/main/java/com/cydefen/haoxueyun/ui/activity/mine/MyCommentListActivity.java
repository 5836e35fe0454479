/*
 * Shows the user's own comments and the orders still waiting for a comment together in one list.
 * Each pull-to-refresh, including the one started from onResume, sends two requests: pending
 * orders and the first page of comments. Both answers come back through requestSuccess, and the
 * request path picks the branch. Three flags record which answer has arrived, so the empty view is
 * decided once per refresh, after both are in. Load-more asks for later comment pages, and
 * deleteComment sends a delete request whose answer starts a new refresh.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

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
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CommentListModel;
import com.cydefen.haoxueyun.model.base.BaseMyComment;
import com.cydefen.haoxueyun.model.base.BaseOrderList;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.mine.MyCommentAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.footer_my_comment)
    ClassicsFooter footerMyComment;
    @BindView(R.id.srl_my_comment)
    SmartRefreshLayout srlMyComment;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private LinearLayoutManager linearLayoutManager;
    MyCommentAdapter adapter;
    CommentListModel commentListModel;
    /**
     * Page of the comment list last asked for, counting from 1; a refresh resets it to 1.
     */
    int pageNumber = 1;//评论列表页
    List<BaseMyComment.ListBean> commentList = new ArrayList<>();//评论列表
    /**
     * Pending-order list; it is cleared and refilled, never reassigned, so it stays non-null.
     */
    private List<BaseOrderList.ListBean> data = new ArrayList<>();//未评价列表

    /**
     * refreshNotComment is set when the pending-order answer arrives and refreshMyCommentList when
     * the comment answer arrives; whichever lands second sets refreshFinish and decides the empty
     * view. All three are reset when a refresh starts.
     */
    boolean refreshFinish = false;
    boolean refreshNotComment = false;
    boolean refreshMyCommentList = false;

    @Override
    public int setLayout() {
        return R.layout.activity_my_comment_list;
    }

    @Override
    public void initData() {
        adapter = new MyCommentAdapter(this);
        commentListModel = new CommentListModel(this);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCommentListActivity.this.finish();
            }
        });
        tvTitleText.setText("我的评价");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyComment.setLayoutManager(linearLayoutManager);
        rvMyComment.setAdapter(adapter);
        srlMyComment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFinish = false;
                refreshMyCommentList = false;
                refreshNotComment = false;
                pageNumber = 1;
                // The pending-order list is only ever fetched from its first page; load-more pages
                // only the comment list.
                commentListModel.getCourseOrderList(6, 1);//待评价
                commentListModel.getMyCommentList(pageNumber);//评论列表
            }
        });
        srlMyComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and lowered again when the load fails,
                // so a failed page is requested again on the next load-more.
                pageNumber += 1;
                // Without a logged-in user no request is sent and the footer's loading state is
                // just closed.
                if (CookieUtil.getUser().getUSER() != null) {
                    commentListModel.getMyCommentList(pageNumber);
                } else {
                    srlMyComment.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener above, so both lists reload each time the screen
        // comes back to the front.
        srlMyComment.autoRefresh();
    }
    /**
     * Shows a loading dialog until the delete answer arrives in requestSuccess, which closes it
     * and refreshes the list on success or failure.
     */
    public void deleteComment(String commentId){
        commentListModel.deleteMyComment(commentId);
        showLoading("加载中");
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Any exception while reading or parsing an answer is caught below and shown as a
            // generic error.
            if (responseBean.getRequestMethod().equals("/comment/getMyCommentList")) {//评论列表
                llNoNetwork.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    BaseMyComment baseMyComment = JSON.parseObject(responseBean.getObject().toString(), BaseMyComment.class);
                    // A first page replaces the list, and later pages are appended: page 1 clears,
                    // then page 2 adds its items behind page 1's.
                    if (baseMyComment.isFirstPage()) {
                        commentList.clear();
                    }
                    srlMyComment.finishRefresh();
                    srlMyComment.finishLoadMore();
                    if (baseMyComment.isLastPage()) {
                        srlMyComment.finishLoadMoreWithNoMoreData();
                    }
                    commentList.addAll(baseMyComment.getList());
                    // Example: the comment answer arrives first and only sets
                    // refreshMyCommentList; when the order answer follows, its branch sees that
                    // flag, finishes the refresh and shows the empty view only if both lists are
                    // empty.
                    if (!refreshFinish) {
                        if (refreshNotComment) {
                            refreshMyCommentList = true;
                            refreshFinish = true;
                            srlMyComment.finishRefresh();
                            if (commentList.size() == 0 && (data == null || data.size() == 0)) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            refreshMyCommentList = true;
                        }
                    }
                    // The adapter always gets both lists, so either answer redraws the whole
                    // screen.
                    adapter.setData(commentList, data);
                } else {
                    srlMyComment.finishRefresh();
                    srlMyComment.finishLoadMore();
                    // Undoes the page step made in onLoadMore, so the same page is asked for again
                    // next time.
                    if (pageNumber > 1) {
                        pageNumber = pageNumber - 1;
                    }
                    showError(responseBean.getMSG());
                }
            } else if (responseBean.getRequestMethod().equals("/agency/courseOrder/orderList")) {//我的待评价
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    BaseOrderList baseOrderList = JSON.parseObject(responseBean.getObject().toString(), BaseOrderList.class);
                    // Replaced whole each time, because only the first page of pending orders is
                    // ever loaded.
                    data.clear();
                    srlMyComment.finishRefresh();
                    data.addAll(baseOrderList.getList());
                    if (!refreshFinish) {
                        if (refreshMyCommentList) {
                            refreshNotComment = true;
                            refreshFinish = true;
                            srlMyComment.finishRefresh();
                            if (commentList.size() == 0 && (data == null || data.size() == 0)) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            refreshNotComment = true;
                        }
                    }
                    adapter.setData(commentList, data);
                } else {
                    // A failed order answer does not set its flag, so that refresh never decides
                    // the empty view.
                    RxToast.error(this, responseBean.getMSG()).show();
                }
            }else if (responseBean.getRequestMethod().equals("/comment/delComment")) {//删除评论
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    dismissLoading();
                    // Both outcomes refresh, so the list matches the server again after any delete
                    // attempt.
                    srlMyComment.autoRefresh();
                } else {
                    dismissLoading();
                    srlMyComment.autoRefresh();
                    RxToast.error(this, responseBean.getMSG()).show();
                }
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Any failed request shows the no-network view; only a failed comment-list request rolls
        // the page back.
        showError("网络错误");
        dismissLoading();
        llNoNetwork.setVisibility(View.VISIBLE);
        srlMyComment.finishRefresh();
        srlMyComment.finishLoadMore();
        if ("/comment/getMyCommentList".equals(requestMethod) && pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }
}
