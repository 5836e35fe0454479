/*
 * Fills the activity's view fields by looking each one up by ID under a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.cydefen.haoxueyun.ui.activity.info;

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
import com.cydefen.haoxueyun.R;

public class AttendClassListActivity_ViewBinding implements Unbinder {
  private AttendClassListActivity target;

  @UiThread
  public AttendClassListActivity_ViewBinding(AttendClassListActivity target) {
    // The decor view is the top of the activity's window, so every ID in its content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendClassListActivity_ViewBinding(AttendClassListActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the ID is missing from the layout or the view has a
    // different type. The quoted field name is used in that failure message.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.rvAttendClass = Utils.findRequiredViewAsType(source, R.id.rv_attend_class, "field 'rvAttendClass'", RecyclerView.class);
    target.refreshLayoutAttendClass = Utils.findRequiredViewAsType(source, R.id.refreshLayout_attend_class, "field 'refreshLayoutAttendClass'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendClassListActivity target = this.target;
    // Unbinding works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
    target.rvAttendClass = null;
    target.refreshLayoutAttendClass = null;
  }
}
