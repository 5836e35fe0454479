/*
 * Binds the order detail screen's views to fields of UserOrderDetailActivity, then releases them.
 * A constructor finds each view under a root view by its resource id and stores it in the activity
 * field named alongside it. unbind() later sets every one of those fields back to null. The
 * binding works once only: after unbind() its target is null, and a second unbind() fails.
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

public class UserOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set to null by unbind(), which marks the
   * bindings as cleared.
   */
  private UserOrderDetailActivity target;

  /**
   * Convenience constructor that searches the whole activity window. The window's decor view is
   * the root, so the content layout must already be set, or the required lookups below find
   * nothing and throw.
   */
  @UiThread
  public UserOrderDetailActivity_ViewBinding(UserOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderDetailActivity_ViewBinding(UserOrderDetailActivity target, View source) {
    // The target is stored before the lookups so that unbind() can reach the same activity later.
    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the given class.
    // ButterKnife throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view has another type. A layout missing any of these ids therefore fails here, at
    // binding time, not later when the field is used.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvOrderNotPayTip = Utils.findRequiredViewAsType(source, R.id.tv_order_not_pay_tip, "field 'tvOrderNotPayTip'", TextView.class);
    target.tvOrderBlack = Utils.findRequiredViewAsType(source, R.id.tv_order_black, "field 'tvOrderBlack'", TextView.class);
    target.tvOrderColorMain = Utils.findRequiredViewAsType(source, R.id.tv_order_color_main, "field 'tvOrderColorMain'", TextView.class);
    target.llOrderTip = Utils.findRequiredViewAsType(source, R.id.ll_order_tip, "field 'llOrderTip'", LinearLayout.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserTel = Utils.findRequiredViewAsType(source, R.id.tv_order_user_tel, "field 'tvOrderUserTel'", TextView.class);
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
    // The container views (the tip row, the teacher row, the coupon row and the commit row) are
    // bound like the text and image views, so the activity can show or hide whole sections through
    // these fields.
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.ivOrderJuan = Utils.findRequiredViewAsType(source, R.id.iv_order_juan, "field 'ivOrderJuan'", ImageView.class);
    target.tvJuanReduce = Utils.findRequiredViewAsType(source, R.id.tv_juan_reduce, "field 'tvJuanReduce'", TextView.class);
    target.llChooseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
    target.tvReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reduce_price, "field 'tvReducePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.btnOrderCommit = Utils.findRequiredViewAsType(source, R.id.btn_order_commit, "field 'btnOrderCommit'", Button.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind() must call this version to keep the
   * clearing below.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    UserOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a repeated call fails at the check above rather than clearing
    // again.
    this.target = null;

    // Each bound field is reset to null so the activity no longer holds references to these views
    // after unbinding. The list matches the lookups in the constructor one for one.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.tvOrderNotPayTip = null;
    target.tvOrderBlack = null;
    target.tvOrderColorMain = null;
    target.llOrderTip = null;
    target.tvOrderUserName = null;
    target.tvOrderUserTel = null;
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
    target.llTeacher = null;
    target.ivOrderJuan = null;
    target.tvJuanReduce = null;
    target.llChooseCoupon = null;
    target.tvReducePrice = null;
    target.tvTotalPrice = null;
    target.tvOrderNum = null;
    target.tvOrderCreateTime = null;
    target.btnOrderCommit = null;
    target.llCommit = null;
  }
}
