/*
 * Fills and clears the view fields of a MemberOrderViewHolder. The constructor looks up each id in
 * the row view and stores it in the matching public field; unbind later sets all of those fields
 * to null and drops its own reference. Both methods must list the same eleven fields, one line
 * each, or a field stays bound or is never filled.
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

public class MemberOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private MemberOrderViewHolder target;

  /**
   * Runs on the UI thread; findRequiredViewAsType throws IllegalStateException naming the field
   * when an id is absent from source or its view is not the given class, so a changed layout fails
   * here instead of giving a later null.
   */
  @UiThread
  public MemberOrderViewHolder_ViewBinding(MemberOrderViewHolder target, View source) {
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
    // The local copy lets the check and the clearing use one value; a second call finds null and
    // throws instead of passing quietly.
    MemberOrderViewHolder target = this.target;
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
