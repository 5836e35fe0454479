/*
 * Fills the title bar, appointment list, refresh layout and status panels of a
 * MyAppointmentListActivity by looking up each view by resource id. unbind() clears those fields
 * again. No listeners are attached here; the activity sets its own in initView.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;

public class MyAppointmentListActivity_ViewBinding implements Unbinder {
  private MyAppointmentListActivity target;

  @UiThread
  public MyAppointmentListActivity_ViewBinding(MyAppointmentListActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppointmentListActivity_ViewBinding(MyAppointmentListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type; the quoted text only names the field in that error.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.rvMyAppointment = Utils.findRequiredViewAsType(source, R.id.rv_my_appointment, "field 'rvMyAppointment'", RecyclerView.class);
    target.footerMyAppointment = Utils.findRequiredViewAsType(source, R.id.footer_my_appointment, "field 'footerMyAppointment'", ClassicsFooter.class);
    target.refreshLayoutMyAppointment = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_appointment, "field 'refreshLayoutMyAppointment'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentListActivity target = this.target;
    // A second unbind() fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the bound views be collected while the activity object still exists.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.rvMyAppointment = null;
    target.footerMyAppointment = null;
    target.refreshLayoutMyAppointment = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
