/*
 * Binds and unbinds the six view fields of a CouponViewHolder. The constructor resolves each id in
 * source, checking that five are TextViews and that ll_coupon is a LinearLayout. Then unbind
 * detaches the holder and nulls the same six fields, once only.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class CouponViewHolder_ViewBinding implements Unbinder {
  private CouponViewHolder target;

  @UiThread
  public CouponViewHolder_ViewBinding(CouponViewHolder target, View source) {
    this.target = target;

    // If an id is absent from the coupon layout or the view has a different class, the lookup
    // throws an exception naming the quoted field, so layout and fields must change together.
    target.tvCouponPercent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_percent, "field 'tvCouponPercent'", TextView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    target.tvCouponPercentBtn = Utils.findRequiredViewAsType(source, R.id.tv_coupon_percent_btn, "field 'tvCouponPercentBtn'", TextView.class);
    target.tvCouponTip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip, "field 'tvCouponTip'", TextView.class);
    // This is the only non-TextView lookup; the type check requires the ll_coupon view to be a
    // LinearLayout.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponViewHolder target = this.target;
    // Rejects a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor.
    target.tvCouponPercent = null;
    target.tvCouponDate = null;
    target.tvCouponPercentBtn = null;
    target.tvCouponTip = null;
    target.llCoupon = null;
    target.tvCouponName = null;
  }
}
