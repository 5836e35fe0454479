/*
 * Connects the teacher detail activity to its layout. The constructor looks up fourteen views by
 * resource id in the given root, checks each one's class and stores it in the matching activity
 * field. The one-argument form uses the window's decor view as that root. unbind releases the
 * activity and clears every field the constructor set, and it may run only once per binding.
 */
package com.cydefen.haoxueyun.ui.activity.onlive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class OnLiveTeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which marks the binding as
   * released.
   */
  private OnLiveTeacherDetailActivity target;

  @UiThread
  public OnLiveTeacherDetailActivity_ViewBinding(OnLiveTeacherDetailActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLiveTeacherDetailActivity_ViewBinding(OnLiveTeacherDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the view tree or the view is not of the
    // stated class; the quoted field name appears in that error.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.fluidTeacherTag = Utils.findRequiredViewAsType(source, R.id.fluid_teacher_tag, "field 'fluidTeacherTag'", FluidLayout.class);
    target.rlTeacherInfo = Utils.findRequiredViewAsType(source, R.id.rl_teacher_info, "field 'rlTeacherInfo'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTeachingAge = Utils.findRequiredViewAsType(source, R.id.tv_teaching_age, "field 'tvTeachingAge'", TextView.class);
    target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", TextView.class);
    target.tvTeacherGraduateSchool = Utils.findRequiredViewAsType(source, R.id.tv_teacher_graduate_school, "field 'tvTeacherGraduateSchool'", TextView.class);
    target.tvTeacherHonour = Utils.findRequiredViewAsType(source, R.id.tv_teacher_honour, "field 'tvTeacherHonour'", ExpandableTextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", ExpandableTextView.class);
    target.llTeacherHonour = Utils.findRequiredViewAsType(source, R.id.ll_teacher_honour, "field 'llTeacherHonour'", LinearLayout.class);
    target.llTeacherExperience = Utils.findRequiredViewAsType(source, R.id.ll_teacher_experience, "field 'llTeacherExperience'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLiveTeacherDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are no longer
    // reachable through it after unbind.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.fluidTeacherTag = null;
    target.rlTeacherInfo = null;
    target.tvSubject = null;
    target.tvTeachingAge = null;
    target.tvTeacherType = null;
    target.tvTeacherGraduateSchool = null;
    target.tvTeacherHonour = null;
    target.tvExperience = null;
    target.llTeacherHonour = null;
    target.llTeacherExperience = null;
  }
}
