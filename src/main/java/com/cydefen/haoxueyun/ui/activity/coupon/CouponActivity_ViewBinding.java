/*
 * Connects the coupon screen's layout views to the fields of a CouponActivity and releases them
 * again. The constructor finds each view by its id, checks its type and assigns it, and unbind()
 * nulls the same six fields. A binding may be unbound only once.
 */
package com.cydefen.haoxueyun.ui.activity.coupon;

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

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Searches the activity's window decor view, so all six ids must exist in the activity's
   * content.
   */
  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, when its id is missing or the view has
    // another class.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.refreshLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.refreshLayout_coupon, "field 'refreshLayoutCoupon'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  /**
   * Should run once, when the activity's views are destroyed, so the activity keeps no stale view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A repeated call is caught here because the target has already been cleared.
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
