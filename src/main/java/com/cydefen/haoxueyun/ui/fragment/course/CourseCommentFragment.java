/*
 * Lists the comments of one course page by page, with load-more only and no pull-to-refresh.
 * initData reads courseId from the arguments and builds the adapter and a CourseCommentModel that
 * reports back through this NetCallBack. initView wires up the list and the load-more listener and
 * requests page 1. requestSuccess parses the response into a BaseComment, keeps the label list and
 * the accumulated comment list, and hands both to the adapter. requestError steps the page counter
 * back and shows the no-network view; pageNumber is the state shared by both callbacks and the
 * listener.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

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
import com.cydefen.haoxueyun.model.CourseCommentModel;
import com.cydefen.haoxueyun.model.base.BaseComment;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.course.CourseCommentAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends BaseFragment implements NetCallBack<ResponseBean> {
  @BindView(R.id.rv_course_comment)
  RecyclerView rvCourseComment;
  @BindView(R.id.footer_comment)
  ClassicsFooter footerComment;
  @BindView(R.id.refreshLayout_comment)
  SmartRefreshLayout refreshLayoutComment;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  @BindView(R.id.ll_no_network)
  LinearLayout llNoNetwork;

  private LinearLayoutManager linearLayoutManager;
  CourseCommentAdapter adapter;
  String courseId;  //课程id
  CourseCommentModel model;
  private BaseComment baseComment;
  List<BaseComment.COMMENTLABELBean> commentlabelBeanList = new ArrayList<>();
  List<BaseComment.LISTBean.ListBean> commentList = new ArrayList<>();
  /**
   * The page last requested. The load-more listener raises it before each request, and the failure
   * paths step it back, never below 1.
   */
  int pageNumber = 1; //页码

  @Override
  public int setLayout() {
    return R.layout.fragment_course_comment;
  }

  //初始化数据
  @Override
  public void initData(View view) {
    linearLayoutManager = new LinearLayoutManager(getContext());
    Bundle bundle = getArguments();
    if (null != bundle) {
      courseId = bundle.getString("courseId");
    }
    adapter = new CourseCommentAdapter(getContext());
    // The model gets this fragment as its callback, so its responses arrive in requestSuccess and
    // requestError.
    model = new CourseCommentModel(this);
  }

  //初始化View
  @Override
  public void initView() {
    // Relies on initData having already created linearLayoutManager, adapter and model.
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCourseComment.setLayoutManager(linearLayoutManager);
    rvCourseComment.setAdapter(adapter);
    //上拉加载
    refreshLayoutComment.setEnableRefresh(false);
    refreshLayoutComment.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The counter moves first: for example, it goes from 1 to 2, and a failed request puts it
        // back to 1.
        pageNumber += 1;
        if (!TextUtils.isEmpty(courseId)) {
          model.getCourseComment(courseId, 1, pageNumber);
        } else {
          refreshLayoutComment.finishLoadMore();
        }
      }
    });

    // Requests the first page as soon as the view is set up.
    model.getCourseComment(courseId, 1, pageNumber);
  }

  @Override
  public void requestSuccess(ResponseBean response) {
    // The view fields are null once the fragment is unbound, so a response that arrives late is
    // dropped here.
    if (refreshLayoutComment == null) {
      return;
    }
    try {
      // Responses for any other request path are ignored.
      if (response.getRequestMethod().equals("/comment/getAgencyOrCourseCommentList")) {
        llNoNetwork.setVisibility(View.GONE);
        if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
          baseComment = JSON.parseObject(response.getObject().toString(), BaseComment.class);
          commentlabelBeanList.clear();
          if (baseComment.getCOMMENTLABEL() != null) {
            commentlabelBeanList.addAll(baseComment.getCOMMENTLABEL());
          }
          // The first page replaces the list; later pages are appended to it.
          if (baseComment.getLIST().isFirstPage()) {
            commentList.clear();
          }
          refreshLayoutComment.finishLoadMore();
          // On the last page the footer stops offering further loads.
          if (baseComment.getLIST().isLastPage()) {
            refreshLayoutComment.finishLoadMoreWithNoMoreData();
          }
          commentList.addAll(baseComment.getLIST().getList());
          // For example, a first page with zero comments shows the empty view and turns load-more
          // off.
          if (commentList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshLayoutComment.setEnableLoadMore(false);
          } else {
            llEmpty.setVisibility(View.GONE);
          }

          adapter.setData(baseComment, commentlabelBeanList, commentList);
        } else {
          refreshLayoutComment.finishLoadMore();
          // A failure reported by the server steps the counter back, so the same page is requested
          // next time.
          if (pageNumber > 1) {
            pageNumber -= 1;
          }
          RxToast.info(getContext(), response.getMSG()).show();
        }
      }
    } catch (Exception e) {
      // Any exception while handling the response, such as one thrown while parsing, ends here
      // with a generic error toast.
      RxToast.error(getContext(), "\u672a\u77e5\u9519\u8bef").show();
    }
  }

  @Override
  public void requestError(Exception e, int code, String msg, String requestMethod) {
    if (refreshLayoutComment == null) {
      return;
    }
    RxToast.error(getContext(), "网络错误").show();
    // A failed page is asked again on the next load-more.
    if (pageNumber > 1) {
      pageNumber -= 1;
    }
    // Both finish calls run, so neither the footer nor a header stays in its loading state.
    refreshLayoutComment.finishLoadMore();
    refreshLayoutComment.finishRefresh();
    llNoNetwork.setVisibility(View.VISIBLE);
  }
}
