/*
 * Fills the five view fields of a MemberCouponViewHolder from a row view and clears them again in
 * unbind. The constructor and unbind must list the same fields so none stays bound after clearing.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private MemberCouponViewHolder target;

  /**
   * Throws IllegalStateException naming the field if an id is missing from source or its view has
   * another class.
   */
  @UiThread
  public MemberCouponViewHolder_ViewBinding(MemberCouponViewHolder target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvMemberCouponType = Utils.findRequiredViewAsType(source, R.id.tv_member_coupon_type, "field 'tvMemberCouponType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMemberCouponLeft = Utils.findRequiredViewAsType(source, R.id.tv_member_coupon_left, "field 'tvMemberCouponLeft'", TextView.class);
    target.tvMemberCouponUsePrice = Utils.findRequiredViewAsType(source, R.id.tv_member_coupon_use_price, "field 'tvMemberCouponUsePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind sees null and throws rather than clearing twice.
    MemberCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvMemberCouponType = null;
    target.tvDate = null;
    target.tvMemberCouponLeft = null;
    target.tvMemberCouponUsePrice = null;
  }
}
