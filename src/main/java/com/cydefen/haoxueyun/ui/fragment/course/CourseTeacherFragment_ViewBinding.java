/*
 * Connects CourseTeacherFragment's list, empty view and no-network view to a layout with
 * ButterKnife's Utils. unbind nulls them again, which is the state the fragment's null checks on
 * llNoNetwork detect.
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

public class CourseTeacherFragment_ViewBinding implements Unbinder {
  private CourseTeacherFragment target;

  @UiThread
  public CourseTeacherFragment_ViewBinding(CourseTeacherFragment target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view class makes binding fail.
    target.rvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.rv_course_teacher, "field 'rvCourseTeacher'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws.
    this.target = null;

    target.rvCourseTeacher = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
