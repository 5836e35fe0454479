/*
 * Connects a MyAppointmentViewHolder to the views of its row and later disconnects it. The
 * constructor resolves each of the fifteen ids under the row and writes each view into the
 * holder's public field. ButterKnife.bind, called in the holder's constructor, is what creates
 * this object. unbind nulls those fields and drops the holder reference, after which a second
 * unbind throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyAppointmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until the first unbind, and its null
   * value is how a repeated unbind is detected.
   */
  private MyAppointmentViewHolder target;

  /**
   * Marked for the main thread, since every view this touches belongs to the UI.
   */
  @UiThread
  public MyAppointmentViewHolder_ViewBinding(MyAppointmentViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source and its descendants. findRequiredViewAsType throws
    // IllegalStateException naming the quoted field if the id is absent or the view is not of the
    // given class. For example, a layout missing tv_appointment_course_name stops binding at this
    // first line, and every later field stays unset.
    target.tvAppointmentCourseName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_course_name, "field 'tvAppointmentCourseName'", TextView.class);
    target.tvAppointmentCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_course_time, "field 'tvAppointmentCourseTime'", TextView.class);
    target.ivAppointmentTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_appointment_teacher_pic, "field 'ivAppointmentTeacherPic'", ImageView.class);
    target.tvAppointmentTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_teacher_name, "field 'tvAppointmentTeacherName'", TextView.class);
    target.tvAppointmentSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_school_name, "field 'tvAppointmentSchoolName'", TextView.class);
    target.tvAppointmentSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_appointment_school_address, "field 'tvAppointmentSchoolAddress'", TextView.class);
    target.ivAppointmentStatus = Utils.findRequiredViewAsType(source, R.id.iv_appointment_status, "field 'ivAppointmentStatus'", ImageView.class);
    target.tvAppointmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_appointment_status, "field 'tvAppointmentStatus'", TextView.class);
    target.btnRefuseAppointment = Utils.findRequiredViewAsType(source, R.id.btn_refuse_appointment, "field 'btnRefuseAppointment'", Button.class);
    target.btnAgreeAppointment = Utils.findRequiredViewAsType(source, R.id.btn_agree_appointment, "field 'btnAgreeAppointment'", Button.class);
    target.llMyAppointmentContent = Utils.findRequiredViewAsType(source, R.id.ll_my_appointment_content, "field 'llMyAppointmentContent'", LinearLayout.class);
    target.tvAppointing = Utils.findRequiredViewAsType(source, R.id.tv_appointing, "field 'tvAppointing'", TextView.class);
    target.tvAppointingSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_appointing_school_name, "field 'tvAppointingSchoolName'", TextView.class);
    target.tvAppointingSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_appointing_school_address, "field 'tvAppointingSchoolAddress'", TextView.class);
    target.llAppointment = Utils.findRequiredViewAsType(source, R.id.ll_appointment, "field 'llAppointment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentViewHolder target = this.target;
    // Reading the field into a local, checking it, then clearing it makes unbind one-shot. The
    // first call proceeds, and any later call finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views alive through these
    // references. Any read of these fields afterwards returns null.
    target.tvAppointmentCourseName = null;
    target.tvAppointmentCourseTime = null;
    target.ivAppointmentTeacherPic = null;
    target.tvAppointmentTeacherName = null;
    target.tvAppointmentSchoolName = null;
    target.tvAppointmentSchoolAddress = null;
    target.ivAppointmentStatus = null;
    target.tvAppointmentStatus = null;
    target.btnRefuseAppointment = null;
    target.btnAgreeAppointment = null;
    target.llMyAppointmentContent = null;
    target.tvAppointing = null;
    target.tvAppointingSchoolName = null;
    target.tvAppointingSchoolAddress = null;
    target.llAppointment = null;
  }
}
