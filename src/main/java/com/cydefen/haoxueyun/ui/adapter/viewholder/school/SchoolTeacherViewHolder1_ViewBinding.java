/*
 * Binds and unbinds the five fields of SchoolTeacherViewHolder1. The constructor looks up one
 * image view and four text views in source by id, writes each into the target's public field and
 * keeps the target. Unbind clears the kept reference first and then nulls every field, so a second
 * call throws instead of running twice.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolTeacherViewHolder1_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private SchoolTeacherViewHolder1 target;

  @UiThread
  public SchoolTeacherViewHolder1_ViewBinding(SchoolTeacherViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, and the quoted name
    // shows which field failed.
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherTeachingAge = Utils.findRequiredViewAsType(source, R.id.tv_teacher_teaching_age, "field 'tvTeacherTeachingAge'", TextView.class);
    target.tvTeacherGraduateSchool = Utils.findRequiredViewAsType(source, R.id.tv_teacher_graduate_school, "field 'tvTeacherGraduateSchool'", TextView.class);
    target.tvTeacherFeature = Utils.findRequiredViewAsType(source, R.id.tv_teacher_feature, "field 'tvTeacherFeature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTeacherViewHolder1 target = this.target;
    // Guards against a repeated unbind, since the reference is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no references to the row's views after this, and code reading these fields
    // afterward gets null.
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.tvTeacherTeachingAge = null;
    target.tvTeacherGraduateSchool = null;
    target.tvTeacherFeature = null;
  }
}
