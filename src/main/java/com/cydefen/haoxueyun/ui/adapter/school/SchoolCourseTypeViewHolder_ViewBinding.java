/*
 * Connects SchoolCourseTypeViewHolder's two annotated fields to their views when constructed, and
 * unbind clears those fields again.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolCourseTypeViewHolder_ViewBinding implements Unbinder {
  private SchoolCourseTypeViewHolder target;

  @UiThread
  public SchoolCourseTypeViewHolder_ViewBinding(SchoolCourseTypeViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a missing id or a view of another class fails here instead of
    // leaving a null field.
    target.tvSchoolCourseType = Utils.findRequiredViewAsType(source, R.id.tv_school_course_type, "field 'tvSchoolCourseType'", TextView.class);
    target.llSchoolCourseType = Utils.findRequiredViewAsType(source, R.id.ll_school_course_type, "field 'llSchoolCourseType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCourseTypeViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolCourseType = null;
    target.llSchoolCourseType = null;
  }
}
