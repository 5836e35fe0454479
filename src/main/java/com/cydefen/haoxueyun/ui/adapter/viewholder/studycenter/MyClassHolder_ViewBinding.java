/*
 * Fills the nine view fields of a MyClassHolder from its row and clears them again on unbind. The
 * holder reference doubles as the bound flag. It is set in the constructor and nulled by the first
 * unbind, so a second unbind throws IllegalStateException.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyClassHolder_ViewBinding implements Unbinder {
  private MyClassHolder target;

  @UiThread
  public MyClassHolder_ViewBinding(MyClassHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException with the quoted field
    // name in its message. Binding stops at the failing line.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.llJiangyi = Utils.findRequiredViewAsType(source, R.id.ll_jiangyi, "field 'llJiangyi'", LinearLayout.class);
    target.llHomework = Utils.findRequiredViewAsType(source, R.id.ll_homework, "field 'llHomework'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked through a local so the target field can be cleared before the holder's fields are,
    // which keeps unbind single-use.
    MyClassHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's hold on the row views; afterwards the fields read null.
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvCourseStatus = null;
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.llJiangyi = null;
    target.llHomework = null;
  }
}
