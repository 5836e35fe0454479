/*
 * Connects the activity's annotated view fields to the views in its layout. The constructor finds
 * each view by id, either under a given root or under the window's decor view, and assigns it to
 * the matching field. If a view is missing or has the wrong type, binding fails at once. unbind
 * sets every one of those fields to null and drops the activity reference, so it can run only once
 * per binding.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class ConfirmCourseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means unbinding has already happened.
   */
  private ConfirmCourseOrderActivity target;

  @UiThread
  public ConfirmCourseOrderActivity_ViewBinding(ConfirmCourseOrderActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCourseOrderActivity_ViewBinding(ConfirmCourseOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected class; the quoted
    // field name appears in that error message.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvComfirmOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_comfirm_order_user_name, "field 'tvComfirmOrderUserName'", TextView.class);
    target.tvComfirmOrderUserTel = Utils.findRequiredViewAsType(source, R.id.tv_comfirm_order_user_tel, "field 'tvComfirmOrderUserTel'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.ivComfirmOrderJuan = Utils.findRequiredViewAsType(source, R.id.iv_comfirm_order_juan, "field 'ivComfirmOrderJuan'", ImageView.class);
    target.tvJuanReduce = Utils.findRequiredViewAsType(source, R.id.tv_juan_reduce, "field 'tvJuanReduce'", TextView.class);
    target.llChooseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
    target.tvReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reduce_price, "field 'tvReducePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvComfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_comfirm_order_price, "field 'tvComfirmOrderPrice'", TextView.class);
    target.btnComfirmOrderCommit = Utils.findRequiredViewAsType(source, R.id.btn_comfirm_order_commit, "field 'btnComfirmOrderCommit'", Button.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCourseOrderActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding gives up its activity reference before clearing the view fields.
    this.target = null;

    // Clearing each field means the activity no longer holds references to the unbound views.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvComfirmOrderUserName = null;
    target.tvComfirmOrderUserTel = null;
    target.tvSchoolName = null;
    target.ivCoursePic = null;
    target.tvCourseTitle = null;
    target.tvCourseDate = null;
    target.tvCourseTime = null;
    target.tvSchoolAddress = null;
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.tvTeacherType = null;
    target.tvCoursePrice = null;
    target.ivComfirmOrderJuan = null;
    target.tvJuanReduce = null;
    target.llChooseCoupon = null;
    target.tvReducePrice = null;
    target.tvTotalPrice = null;
    target.tvComfirmOrderPrice = null;
    target.btnComfirmOrderCommit = null;
    target.llTeacher = null;
    target.llTel = null;
  }
}
