/*
 * Shows paged search results for organizations whose name matches a keyword, 20 per page, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. The keyword comes from the arguments
 * and can be changed with request. Each path calls the model's getSchoolWithName with the keyword,
 * page and size. Replies reach requestSuccess or requestError, which merge pages into mOrgDatas,
 * shared with the adapter, and switch between the list, empty and no-network views. Views are
 * bound in onCreateView and released in onDestroyView.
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
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SchoolOtherSchoolModel;
import com.cydefen.haoxueyun.model.base.BaseOtherSchool;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.search.SearchOrgAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SearchOrgFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    private LinearLayoutManager linearLayoutManager;
    private SearchOrgAdapter adapter;
    private String inputText;
    Unbinder unbinder;
    private SchoolOtherSchoolModel mModel;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<BaseOtherSchool.ListBean> mOrgDatas = new ArrayList<>();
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
     * The page last requested. Refresh and request reset it to 1, and load-more raises it by one.
     */
    private int pageNumber = 1;
    /**
     * A fixed page size, sent with every request.
     */
    private int pageSize = 20;

    @Override
    public int setLayout() {
        return R.layout.fragment_search_courseandorg;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递过来的内容
        inputText = this.getArguments().getString("inputText");

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(View view) {
        // Replies from the model come back to this fragment through NetCallBack.
        mModel = new SchoolOtherSchoolModel(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        adapter = new SearchOrgAdapter(R.layout.item_school_info_search, mOrgDatas, getActivity());
        rvSearch.setAdapter(adapter);

        //刷新
        refreshSearchList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                // Refresh starts over at page 1, and the first-page reply then clears the old
                // results.
                pageNumber = 1;
                mModel.getSchoolWithName(inputText, pageNumber, pageSize);
            }
        });

        //加载更多
        refreshSearchList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; a failed state reply lowers it again.
                pageNumber = pageNumber + 1;
                mModel.getSchoolWithName(inputText, pageNumber, pageSize);
            }
        });
        //开启自动加载功能（非必须）
        refreshSearchList.setEnableAutoLoadMore(true);
        // The first search runs only after both listeners are in place.
        request(inputText);
    }

    /**
     * Replaces the keyword so later refresh and load-more calls use it, then asks for page 1.
     * autoRefresh may also fire the refresh listener, which sends its own page-1 request for the
     * same keyword.
     */
    public void request(String searchKeyword) {
        inputText = searchKeyword;
        refreshSearchList.autoRefresh();
        // Always asks for page one of the new keyword.
        pageNumber = 1;
        mModel.getSchoolWithName(searchKeyword, pageNumber, pageSize);
    }


    @Override
    public void requestSuccess(ResponseBean response) {
        // Every later step touches bound views, so a reply that arrives without them is ignored.
        if (refreshSearchList == null) {
            return;
        }
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) { //请求成功
                // Only replies to the name search are handled. Any other method leaves everything
                // unchanged.
                if (response.getRequestMethod().equals("/agency/getAgencyByName")) {
                    BaseOtherSchool entity = JSON.parseObject(response.getObject().toString(), BaseOtherSchool.class);

                    // A first-page reply ends the refresh and replaces the list, while later pages
                    // are appended.
                    if (entity.isFirstPage()) {
                        refreshSearchList.finishRefresh();
                        mOrgDatas.clear();
                    }
                    /* 加载到了最后一页,关闭加载事件*/
                    if (entity.isLastPage()) {
                        // Marks the results as complete, so the layout stops offering load-more.
                        refreshSearchList.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshSearchList.finishLoadMore();
                    }
                    if (entity.getList() != null)
                        mOrgDatas.addAll(entity.getList());

                    // Emptiness is judged on the accumulated list, so an empty later page keeps
                    // earlier results visible.
                    if (mOrgDatas.size() == 0) { //数据为空
                        refreshSearchList.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        refreshSearchList.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    llNoNetwork.setVisibility(View.GONE);

                    adapter.notifyDataSetChanged();
                }
            } else {
                // Both finish calls are made because a failed reply may come from either a refresh
                // or a load-more.
                refreshSearchList.finishLoadMore();
                refreshSearchList.finishRefresh();
                // This undoes the load-more increment so the next attempt retries the same page.
                // For example, a failed page 4 leaves pageNumber at 3.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
                RxToast.error(getContext(), response.getMSG().toString()).show();
            }
        } catch (Exception e) {
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        if (refreshSearchList == null) {
            return;
        }
        // A network failure hides the list and shows the no-network panel. It leaves pageNumber
        // unchanged, unlike a failed state reply.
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
        // Nulls the bound fields, which is what the null checks at the top of both callbacks
        // detect.
        unbinder.unbind();
    }
}
