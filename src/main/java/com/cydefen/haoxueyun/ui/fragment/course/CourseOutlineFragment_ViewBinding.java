/*
 * Binds CourseOutlineFragment's list and its two overlay layouts to the views in a layout via
 * ButterKnife's Utils, and unbind releases them.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class CourseOutlineFragment_ViewBinding implements Unbinder {
  private CourseOutlineFragment target;

  @UiThread
  public CourseOutlineFragment_ViewBinding(CourseOutlineFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must define all three ids with matching view classes
    // or binding fails.
    target.rvCourseOutline = Utils.findRequiredViewAsType(source, R.id.rv_course_outline, "field 'rvCourseOutline'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOutlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null first makes a second unbind call throw instead of clearing the
    // fields twice.
    this.target = null;

    target.rvCourseOutline = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
