/*
 * Binds the schedule screen's views to fields of a MyScheduleActivity and later clears them.
 * Construction looks up each view by resource id under a root view and stores it directly into the
 * activity's fields. unbind reverses that by nulling every field it set and dropping its own
 * reference to the activity. The activity and this binder share those fields, so the activity
 * should only use them between construction and unbind.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private MyScheduleActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail.
   */
  @UiThread
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, for when the views should be searched for under something other than
   * the activity window.
   */
  @UiThread
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class makes the library throw,
    // with the quoted field name in the message, so the layout and the field types must match.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // Seven day columns follow the same pattern, for N from 1 to 7: a weekday label, a date label
    // and the enclosing LinearLayout.
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
    target.tvWeekDate1 = Utils.findRequiredViewAsType(source, R.id.tv_week_date1, "field 'tvWeekDate1'", TextView.class);
    target.llWeek1 = Utils.findRequiredViewAsType(source, R.id.ll_week1, "field 'llWeek1'", LinearLayout.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    target.tvWeekDate2 = Utils.findRequiredViewAsType(source, R.id.tv_week_date2, "field 'tvWeekDate2'", TextView.class);
    target.llWeek2 = Utils.findRequiredViewAsType(source, R.id.ll_week2, "field 'llWeek2'", LinearLayout.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
    target.tvWeekDate3 = Utils.findRequiredViewAsType(source, R.id.tv_week_date3, "field 'tvWeekDate3'", TextView.class);
    target.llWeek3 = Utils.findRequiredViewAsType(source, R.id.ll_week3, "field 'llWeek3'", LinearLayout.class);
    target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
    target.tvWeekDate4 = Utils.findRequiredViewAsType(source, R.id.tv_week_date4, "field 'tvWeekDate4'", TextView.class);
    target.llWeek4 = Utils.findRequiredViewAsType(source, R.id.ll_week4, "field 'llWeek4'", LinearLayout.class);
    target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
    target.tvWeekDate5 = Utils.findRequiredViewAsType(source, R.id.tv_week_date5, "field 'tvWeekDate5'", TextView.class);
    target.llWeek5 = Utils.findRequiredViewAsType(source, R.id.ll_week5, "field 'llWeek5'", LinearLayout.class);
    target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
    target.tvWeekDate6 = Utils.findRequiredViewAsType(source, R.id.tv_week_date6, "field 'tvWeekDate6'", TextView.class);
    target.llWeek6 = Utils.findRequiredViewAsType(source, R.id.ll_week6, "field 'llWeek6'", LinearLayout.class);
    target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
    target.tvWeekDate7 = Utils.findRequiredViewAsType(source, R.id.tv_week_date7, "field 'tvWeekDate7'", TextView.class);
    target.llWeek7 = Utils.findRequiredViewAsType(source, R.id.ll_week7, "field 'llWeek7'", LinearLayout.class);
    target.rvMySchedule = Utils.findRequiredViewAsType(source, R.id.rv_my_schedule, "field 'rvMySchedule'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super; it can succeed only once per binder.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyScheduleActivity target = this.target;
    // A second call finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder stops holding the activity; the local copy is what the nulling
    // below works on.
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order, so the activity keeps no
    // references to these views after unbinding.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvWeek1 = null;
    target.tvWeekDate1 = null;
    target.llWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeekDate2 = null;
    target.llWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeekDate3 = null;
    target.llWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeekDate4 = null;
    target.llWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeekDate5 = null;
    target.llWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeekDate6 = null;
    target.llWeek6 = null;
    target.tvWeek7 = null;
    target.tvWeekDate7 = null;
    target.llWeek7 = null;
    target.rvMySchedule = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
