/*
 * Sets and clears the five TextView fields of a CourseOutlineViewHolder. The constructor finds
 * each id in source and checks that it is a TextView. Then unbind detaches the holder and nulls
 * the same five fields, once only.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class CourseOutlineViewHolder_ViewBinding implements Unbinder {
  private CourseOutlineViewHolder target;

  @UiThread
  public CourseOutlineViewHolder_ViewBinding(CourseOutlineViewHolder target, View source) {
    this.target = target;

    // If the outline layout lacks an id or holds a non-TextView under it, construction throws an
    // exception naming the quoted field.
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOutlineViewHolder target = this.target;
    // Stops a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Matches the constructor's five assignments; add to both when adding a view.
    target.tvCourseNum = null;
    target.tvCourseType = null;
    target.tvCourseTeacher = null;
    target.tvCourseDate = null;
    target.tvCourseTime = null;
  }
}
