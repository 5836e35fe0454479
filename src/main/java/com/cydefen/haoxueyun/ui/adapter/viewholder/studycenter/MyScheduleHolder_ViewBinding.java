/*
 * Binds the seven TextView fields of a MyScheduleHolder to its row and nulls them on unbind.
 * unbind works once, and a repeat throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyScheduleHolder_ViewBinding implements Unbinder {
  private MyScheduleHolder target;

  @UiThread
  public MyScheduleHolder_ViewBinding(MyScheduleHolder target, View source) {
    this.target = target;

    // Every field is a TextView, so each id must name a TextView or a subclass under source. If it
    // is missing or of another class, the lookup throws IllegalStateException carrying the quoted
    // field name.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvOutlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_outline_title, "field 'tvOutlineTitle'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The guard makes a second unbind fail loudly rather than silently clearing the fields of a
    // holder already released.
    MyScheduleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's views, and reading these fields yields
    // null.
    target.tvCourseName = null;
    target.tvCourseType = null;
    target.tvOutlineTitle = null;
    target.tvCourseTime = null;
    target.tvCourseTeacher = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
  }
}
