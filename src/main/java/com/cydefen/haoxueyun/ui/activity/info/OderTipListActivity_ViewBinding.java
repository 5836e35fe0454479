/*
 * Looks up each of the activity's view fields by ID under a root view and assigns it, then clears
 * them all on unbind. When no root is given, the window's decor view is used.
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

public class OderTipListActivity_ViewBinding implements Unbinder {
  private OderTipListActivity target;

  @UiThread
  public OderTipListActivity_ViewBinding(OderTipListActivity target) {
    // Delegates to the two-argument form with the decor view, which contains every view of the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OderTipListActivity_ViewBinding(OderTipListActivity target, View source) {
    this.target = target;

    // A required lookup fails right away if the ID is missing or the view is of a different class.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.rvOrderTip = Utils.findRequiredViewAsType(source, R.id.rv_order_tip, "field 'rvOrderTip'", RecyclerView.class);
    target.refreshLayoutOrderTip = Utils.findRequiredViewAsType(source, R.id.refreshLayout_order_tip, "field 'refreshLayoutOrderTip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OderTipListActivity target = this.target;
    // Unbinding is allowed only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
    target.rvOrderTip = null;
    target.refreshLayoutOrderTip = null;
  }
}
