/*
 * Binds and clears the five view fields of a CourseTeacherViewHolder. The constructor resolves
 * each id in source with a class check: one ImageView and four TextViews. Then unbind detaches the
 * holder and nulls the same five fields, and calling it again throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class CourseTeacherViewHolder_ViewBinding implements Unbinder {
  private CourseTeacherViewHolder target;

  @UiThread
  public CourseTeacherViewHolder_ViewBinding(CourseTeacherViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes construction throw an exception naming the
    // quoted field, so the teacher layout must keep all five ids.
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherTeachingAge = Utils.findRequiredViewAsType(source, R.id.tv_teacher_teaching_age, "field 'tvTeacherTeachingAge'", TextView.class);
    target.tvTeacherGraduateSchool = Utils.findRequiredViewAsType(source, R.id.tv_teacher_graduate_school, "field 'tvTeacherGraduateSchool'", TextView.class);
    target.tvTeacherFeature = Utils.findRequiredViewAsType(source, R.id.tv_teacher_feature, "field 'tvTeacherFeature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherViewHolder target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set.
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.tvTeacherTeachingAge = null;
    target.tvTeacherGraduateSchool = null;
    target.tvTeacherFeature = null;
  }
}
