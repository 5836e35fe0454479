/*
 * Shows paged course search results for a text and a kind, with pull-to-refresh and load-more from
 * a SmartRefreshLayout. The text and kind come from the arguments and can be replaced through
 * request. Refresh and new searches ask for page 1, and load-more asks for the next page. All of
 * them use the same model call, which differs only in a number chosen by intoType. requestSuccess
 * merges each page into mCourseDatas, which the adapter shares, and switches between the list,
 * empty and no-network views. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.cydefen.haoxueyun.ui.fragment.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MainSubjectListModel;
import com.cydefen.haoxueyun.model.base.BaseCourse;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.search.SearchCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    private LinearLayoutManager linearLayoutManager;
    private SearchCourseAdapter adapter;
    private String inputText;
    /**
     * The kind is "10", "20" or "30", which map to 0, 2 and 1 in the course request. With any
     * other value, every request path sends nothing.
     */
    private String intoType;
    Unbinder unbinder;
    private MainSubjectListModel mCourseModel;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is notified. It
     * is never reassigned.
     */
    private List<BaseCourse.ListBean> mCourseDatas = new ArrayList<>();
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.refresh_search_list)
    SmartRefreshLayout refreshSearchList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    boolean isRefresh = false;
    /**
     * The page last requested. It starts at 1 and is reset to 1 by refresh and by request.
     */
    private int pageNumber = 1;

    @Override
    public int setLayout() {
        return R.layout.fragment_search_courseandorg;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递过来的内容
        inputText = this.getArguments().getString("inputText");
        // Both values are read before initData, which starts the first search with them.
        intoType = this.getArguments().getString("intoType");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(View view) {
        // The model reports back to this fragment through NetCallBack, so its replies land in
        // requestSuccess and requestError.
        mCourseModel = new MainSubjectListModel(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        adapter = new SearchCourseAdapter(R.layout.item_search_list, mCourseDatas, getActivity());
        rvSearch.setAdapter(adapter);

        //刷新
        refreshSearchList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                // Refresh starts over at page 1, and the first-page reply then clears the old
                // results.
                pageNumber = 1;
                //请求数据
                if ("10".equals(intoType)) { //课程
                    mCourseModel.getCourseList(pageNumber, "", "", "", "", 0, "", "", "", "", inputText, "", "", "", "", "");
                } else if ("20".equals(intoType)) { //点播
                    mCourseModel.getCourseList(pageNumber, "", "", "", "", 2, "", "", "", "", inputText, "", "", "", "", "");
                } else if ("30".equals(intoType)) {//直播
                    mCourseModel.getCourseList(pageNumber, "", "", "", "", 1, "", "", "", "", inputText, "", "", "", "", "");
                }
            }
        });

        //加载更多
        refreshSearchList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; a failed state reply lowers it again.
                pageNumber = pageNumber + 1;
                if ("10".equals(intoType)) { //课程
                    mCourseModel.getCourseList(pageNumber, "", "", "", "", 0, "", "", "", "", inputText, "", "", "", "", "");
                } else if ("20".equals(intoType)) { //点播
                    mCourseModel.getCourseList(pageNumber, "", "", "", "", 2, "", "", "", "", inputText, "", "", "", "", "");
                } else if ("30".equals(intoType)) {//直播
                    mCourseModel.getCourseList(pageNumber, "", "", "", "", 1, "", "", "", "", inputText, "", "", "", "", "");
                }
            }
        });
        //开启自动加载功能（非必须）
        refreshSearchList.setEnableAutoLoadMore(true);
        // The first search runs only after both listeners are set, because autoRefresh inside
        // request depends on the refresh listener.
        request(inputText, intoType);
    }

    /**
     * Stores the new text and kind so that later refresh and load-more calls use them too.
     */
    public void request(String text, String type) {
        inputText = text;
        intoType = type;
        pageNumber = 1;
        // autoRefresh triggers the refresh listener when it starts; only otherwise is the request
        // sent below.
        if (!refreshSearchList.autoRefresh()) {
            // Uses the first page, like the refresh listener.
            if ("10".equals(type)) { //课程
                mCourseModel.getCourseList(pageNumber, "", "", "", "", 0, "", "", "", "", text, "", "", "", "", "");
            } else if ("20".equals(type)) { //点播
                mCourseModel.getCourseList(pageNumber, "", "", "", "", 2, "", "", "", "", text, "", "", "", "", "");
            } else if ("30".equals(type)) {//直播
                mCourseModel.getCourseList(pageNumber, "", "", "", "", 1, "", "", "", "", text, "", "", "", "", "");
            }
        }
    }


    @Override
    public void requestSuccess(ResponseBean response) {
        // Every later step touches bound views, so a reply that arrives without them is ignored.
        if (refreshSearchList == null) {
            return;
        }
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) { //请求成功
                // Only course list replies are handled. Replies for any other method leave
                // everything unchanged.
                if (response.getRequestMethod().equals("/course/findByPage")) {
                    BaseCourse entity = JSON.parseObject(response.getObject().toString(), BaseCourse.class);
                    if (entity != null) {

                        // A first-page reply ends the refresh and replaces the list. For example,
                        // a refresh that returns 5 items shows just those 5, not the old items
                        // plus 5.
                        if (entity.isFirstPage()) {
                            refreshSearchList.finishRefresh();
                            mCourseDatas.clear();
                        }
                    /* 加载到了最后一页,关闭加载事件*/
                        if (entity.isLastPage()) {
                            // Marks the results as complete, so the layout stops offering
                            // load-more.
                            refreshSearchList.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshSearchList.finishLoadMore();
                        }
                        if (entity.getList() != null)
                            mCourseDatas.addAll(entity.getList());

                        // Emptiness is judged on the accumulated list, so an empty later page
                        // still leaves the earlier results visible.
                        if (mCourseDatas.size() == 0) { //数据为空
                            refreshSearchList.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            refreshSearchList.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        }
                        llNoNetwork.setVisibility(View.GONE);

                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Both finish calls are made because a failed reply may belong to either a refresh
                // or a load-more.
                refreshSearchList.finishLoadMore();
                refreshSearchList.finishRefresh();
                // This undoes the load-more increment so the next attempt asks for the same page.
                // For example, a failed page 3 leaves pageNumber at 2, while page 1 is never
                // lowered.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
                ((BaseActivity) getActivity()).showError(response.getMSG().toString());
            }
        } catch (Exception e) {
            ((BaseActivity) getActivity()).showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        if (refreshSearchList == null) {
            return;
        }
        // A network failure hides the list and shows the no-network panel. Unlike a failed state
        // reply, it leaves pageNumber as it is.
        refreshSearchList.finishLoadMore();
        refreshSearchList.finishRefresh();
        refreshSearchList.setVisibility(View.GONE);
        llNoNetwork.setVisibility(View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release these same bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are cleared here, so callbacks arriving after this find null fields and return.
        unbinder.unbind();
    }
}
