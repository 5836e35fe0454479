/*
 * Binds all nine view fields of an OnLiveListHolder from its row view and clears them on release.
 * The constructor requires every id to be present with the expected view class. unbind nulls the
 * fields and may be called only once for each binding instance.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.onlive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class OnLiveListHolder_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind; that null state is what blocks a second release.
   */
  private OnLiveListHolder target;

  @UiThread
  public OnLiveListHolder_ViewBinding(OnLiveListHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws during
    // construction, naming the quoted field. For example, if the row had a TextView under the
    // picture id, the first line would already fail.
    target.ivOnlivePic = Utils.findRequiredViewAsType(source, R.id.iv_onlive_pic, "field 'ivOnlivePic'", ImageView.class);
    target.tvOnliveCourseSubject = Utils.findRequiredViewAsType(source, R.id.tv_onlive_course_subject, "field 'tvOnliveCourseSubject'", TextView.class);
    target.tvOnliveClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_onlive_class_title, "field 'tvOnliveClassTitle'", TextView.class);
    target.tvOnliveSchool = Utils.findRequiredViewAsType(source, R.id.tv_onlive_school, "field 'tvOnliveSchool'", TextView.class);
    // The teacher picture and name are looked up from the whole row. They are found as long as
    // their ids appear anywhere under the source view, including inside the teacher container.
    target.ivOnliveTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_onlive_teacher_pic, "field 'ivOnliveTeacherPic'", ImageView.class);
    target.tvOnliveTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_onlive_teacher_name, "field 'tvOnliveTeacherName'", TextView.class);
    target.tvOnliveStatus = Utils.findRequiredViewAsType(source, R.id.tv_onlive_status, "field 'tvOnliveStatus'", TextView.class);
    target.tvOnliveSign = Utils.findRequiredViewAsType(source, R.id.tv_onlive_sign, "field 'tvOnliveSign'", TextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLiveListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of clearing the
    // fields twice.
    this.target = null;

    // Dropping all nine references lets the row's views be collected while the holder object may
    // still exist.
    target.ivOnlivePic = null;
    target.tvOnliveCourseSubject = null;
    target.tvOnliveClassTitle = null;
    target.tvOnliveSchool = null;
    target.ivOnliveTeacherPic = null;
    target.tvOnliveTeacherName = null;
    target.tvOnliveStatus = null;
    target.tvOnliveSign = null;
    target.llTeacher = null;
  }
}
