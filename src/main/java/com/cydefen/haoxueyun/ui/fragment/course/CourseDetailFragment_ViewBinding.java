/*
 * Connects CourseDetailFragment's web view and text view to the matching views in a layout through
 * ButterKnife's Utils, and clears them again in unbind.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class CourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. unbind sets it to null, so a second unbind call is
   * detected and throws.
   */
  private CourseDetailFragment target;

  @UiThread
  public CourseDetailFragment_ViewBinding(CourseDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another class, so the layout must
    // contain both views.
    target.webviewCourseDetail = Utils.findRequiredViewAsType(source, R.id.webview_course_detail, "field 'webviewCourseDetail'", WebView.class);
    target.tvCourseDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tvCourseDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewCourseDetail = null;
    target.tvCourseDetail = null;
  }
}
