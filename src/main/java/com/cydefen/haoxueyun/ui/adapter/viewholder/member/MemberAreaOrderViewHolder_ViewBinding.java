/*
 * Fills and clears the view fields of a MemberAreaOrderViewHolder. The constructor looks up each
 * id in the row view and stores the result in the matching public field; unbind later sets all of
 * those fields to null and drops its own reference, so the holder stops pointing at the row's
 * views. Both methods must name the same eleven fields, one line each, or a field is left bound or
 * never filled.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberAreaOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private MemberAreaOrderViewHolder target;

  /**
   * Runs on the UI thread; findRequiredViewAsType throws IllegalStateException naming the field
   * when an id is absent from source or its view is not of the given class, so a layout change
   * shows up at bind time rather than as a later null.
   */
  @UiThread
  public MemberAreaOrderViewHolder_ViewBinding(MemberAreaOrderViewHolder target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderSchool = Utils.findRequiredViewAsType(source, R.id.tv_order_school, "field 'tvOrderSchool'", TextView.class);
    target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
    target.tvOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tvOrderPayPrice'", TextView.class);
    target.tvOrderRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_real_pay_price, "field 'tvOrderRealPayPrice'", TextView.class);
    target.tvOrderIncomePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_income_price, "field 'tvOrderIncomePrice'", TextView.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
    target.tvOrderRealPayPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_real_pay_price_title, "field 'tvOrderRealPayPriceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing use one value; a second
    // call finds null and throws instead of passing quietly.
    MemberAreaOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.ivOrderPic = null;
    target.tvOrderTitle = null;
    target.tvOrderCreateTime = null;
    target.tvOrderSchool = null;
    target.llOrderContent = null;
    target.tvOrderPayPrice = null;
    target.tvOrderRealPayPrice = null;
    target.tvOrderIncomePrice = null;
    target.llOrderItem = null;
    target.tvOrderRealPayPriceTitle = null;
  }
}
