/*
 * Shows paged comments for one school, with load-more only, a label list, and empty and no-network
 * panels. setLayout reads the school id and type from the arguments to pick one of two layouts.
 * initData reads them again and builds the adapter for that type and the model; initView then
 * wires the list and load-more and asks for the first page. The model answers through
 * requestSuccess and requestError, which keep the page counter, labels and accumulated comments in
 * step and hand them to the adapter together.
 */
package com.cydefen.haoxueyun.ui.fragment.school;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SchoolCommentModel;
import com.cydefen.haoxueyun.model.base.BaseComment;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.school.SchoolCommentAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SchoolCommentFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.rv_school_comment)
    RecyclerView rvSchoolComment;
    @BindView(R.id.footer_comment)
    ClassicsFooter footerComment;
    @BindView(R.id.refreshLayout_comment)
    SmartRefreshLayout refreshLayoutComment;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    /**
     * The last parsed answer, passed to the adapter along with the two lists below.
     */
    private BaseComment baseComment;
    SchoolCommentAdapter adapter;

    @Override
    public void initData(View root) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolId = bundle.getString("schoolId");
            // Here a missing type key gives 0, while setLayout uses 1 for the same case.
            type = bundle.getInt("type", 0);
        }
        adapter = new SchoolCommentAdapter(getContext(), type);

        model = new SchoolCommentModel(this);
    }

    /**
     * Labels are replaced on every answer, while comments build up across pages.
     */
    List<BaseComment.COMMENTLABELBean> commentlabelBeanList = new ArrayList<>();
    List<BaseComment.LISTBean.ListBean> commentList = new ArrayList<>();
    int pageNumber = 1;
    private LinearLayoutManager linearLayoutManager;
    String schoolId;
    SchoolCommentModel model;
    int type = 1;

    @Override
    public void initView() {
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSchoolComment.setLayoutManager(linearLayoutManager);
        rvSchoolComment.setAdapter(adapter);

        // Pull-to-refresh is off, so pages come only from load-more; the counter starts at 1 and
        // rises by one per pull.
        refreshLayoutComment.setEnableRefresh(false);
        refreshLayoutComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                // With no school id no request is sent and the footer is just closed.
                if (!TextUtils.isEmpty(schoolId)) {
                    model.getCourseComment(schoolId, 2, pageNumber);
                } else {
                    refreshLayoutComment.finishLoadMore();
                }

            }
        });

        model.getCourseComment(schoolId, 2, pageNumber);
    }

    @Override
    public int setLayout() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolId = bundle.getString("schoolId");
            type = bundle.getInt("type", 1);
        }
        // Type 1 picks the first layout; any other value picks the second.
        if (type == 1) {
            return R.layout.fragment_school_comment1;
        } else {
            return R.layout.fragment_school_comment2;
        }

    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // Only the comment list path is handled; other answers are ignored.
            if (bean.getRequestMethod().equals("/comment/getAgencyOrCourseCommentList")) {
                llNoNetwork.setVisibility(View.GONE);
                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                    baseComment = JSON.parseObject(bean.getObject().toString(), BaseComment.class);
                    commentlabelBeanList.clear();
                    // A null label list leaves the labels empty rather than keeping those of an
                    // earlier answer.
                    if (baseComment.getCOMMENTLABEL() != null) {
                        commentlabelBeanList.addAll(baseComment.getCOMMENTLABEL());
                    }
                    // A first-page answer drops earlier comments so the new page is not appended
                    // to them.
                    if (baseComment.getLIST().isFirstPage()) {
                        commentList.clear();
                    }
                    refreshLayoutComment.finishLoadMore();
                    if (baseComment.getLIST().isLastPage()) {
                        refreshLayoutComment.finishLoadMoreWithNoMoreData();
                    }
                    commentList.addAll(baseComment.getLIST().getList());
                    // With no comments at all, the empty panel shows and load-more is turned off,
                    // so no further pages are asked for.
                    if (commentList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        refreshLayoutComment.setEnableLoadMore(false);
                    } else llEmpty.setVisibility(View.GONE);
                    adapter.setData(baseComment, commentlabelBeanList, commentList);
                } else {
                    refreshLayoutComment.finishLoadMore();
                    // Example: a failed page 2 sets the counter back to 1, so the next pull asks
                    // for page 2 again; page 1 stays at 1.
                    if (pageNumber > 1) {
                        pageNumber -= 1;
                    }
                    RxToast.info(getContext(), bean.getMSG()).show();
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception while handling an answer, such as a body that fails to parse, shows a
            // generic error toast.
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // The views are nulled on unbind, so a late error returns here without touching them.
        if (refreshLayoutComment == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
        // A failed page is asked again on the next load-more.
        if (pageNumber > 1) {
            pageNumber -= 1;
        }
        refreshLayoutComment.finishLoadMore();
        refreshLayoutComment.finishRefresh();
        // A network error also shows the no-network panel, unlike a failed answer in
        // requestSuccess; the next list answer hides it.
        llNoNetwork.setVisibility(View.VISIBLE);

    }
}
