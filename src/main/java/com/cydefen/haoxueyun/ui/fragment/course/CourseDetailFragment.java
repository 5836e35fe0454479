/*
 * Shows a course's description as plain text, plus an HTML body in a WebView. courseId comes from
 * the fragment arguments, and setCourseDetail fills both views.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;

public class CourseDetailFragment extends BaseFragment {
  @BindView(R.id.tv_course_detail)
  TextView tvCourseDetail;
  @BindView(R.id.webview_course_detail)
  WebView webviewCourseDetail;
  String courseId;  //课程id
  String courseDetail = "";
  String htmlData = "";

  @Override
  public int setLayout() {
    return R.layout.fragment_course_detail;
  }

  //初始化数据
  @Override
  public void initData(View view) {
    Bundle bundle = getArguments();
    if (null != bundle) {
      courseId = bundle.getString("courseId");
    }
  }

  //初始化View
  @Override
  public void initView() {

  }

  /**
   * Must be called after the views are bound. Every "<img" in the html gets an inline style added;
   * for example, "<img src=a>" becomes "<img style='max-width:100%' src=a>".
   */
  public void setCourseDetail(String courseDetail, String html) {
    this.courseDetail = courseDetail;
    tvCourseDetail.setText(courseDetail);
    if (!TextUtils.isEmpty(html)) {
      // 限制图片宽度不超出屏幕
      htmlData = html.replace("<img", "<img style='max-width:100%'");
    } else {
      htmlData = "";
    }
    // A null base URL makes the WebView use about:blank. Empty or null html loads an empty page,
    // which clears any earlier content.
    webviewCourseDetail.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
  }
}
