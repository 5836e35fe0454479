/*
 * Looks up the seven views of CourseDetailNewFragment in a layout through ButterKnife's Utils and
 * stores them in the fragment's fields. unbind sets those fields back to null.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class CourseDetailNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null check in unbind turns a second
   * call into an IllegalStateException.
   */
  private CourseDetailNewFragment target;

  @UiThread
  public CourseDetailNewFragment_ViewBinding(CourseDetailNewFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class fails here. The layout
    // must therefore hold all seven views, tvClassWay included.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvClassWay = Utils.findRequiredViewAsType(source, R.id.tv_class_way, "field 'tvClassWay'", TextView.class);
    target.tvClassNumType = Utils.findRequiredViewAsType(source, R.id.tv_class_num_type, "field 'tvClassNumType'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvClassDetail = Utils.findRequiredViewAsType(source, R.id.tv_class_detail, "field 'tvClassDetail'", TextView.class);
    target.rvCourseDetail = Utils.findRequiredViewAsType(source, R.id.rv_course_detail, "field 'rvCourseDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.tvGrade = null;
    target.tvClassType = null;
    target.tvClassWay = null;
    target.tvClassNumType = null;
    target.tvClassTime = null;
    target.tvClassDetail = null;
    target.rvCourseDetail = null;
  }
}
