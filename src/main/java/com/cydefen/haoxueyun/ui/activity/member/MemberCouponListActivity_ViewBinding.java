/*
 * Finds the six views of a MemberCouponListActivity by id, including the RecyclerView, the
 * SmartRefreshLayout and the empty and no-network panels, and writes them into its fields. unbind
 * nulls them and may run only once.
 */
package com.cydefen.haoxueyun.ui.activity.member;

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

public class MemberCouponListActivity_ViewBinding implements Unbinder {
  private MemberCouponListActivity target;

  @UiThread
  public MemberCouponListActivity_ViewBinding(MemberCouponListActivity target) {
    // Lookups go through the decor view, so they succeed only after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCouponListActivity_ViewBinding(MemberCouponListActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // Each required lookup throws with the field name if the id is missing or the type does not
    // match, for example if rv_coupon were not a RecyclerView.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.refreshLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.refreshLayout_coupon, "field 'refreshLayoutCoupon'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCouponListActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.rvCoupon = null;
    target.refreshLayoutCoupon = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
