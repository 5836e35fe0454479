/*
 * Fills and clears the view fields of a SettlementHolder1. The constructor looks up each of the
 * eight ids in the source view and stores the typed result in the holder. Later, unbind drops the
 * target and nulls those same fields, and it may run only once per binding.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SettlementHolder1_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private SettlementHolder1 target;

  @UiThread
  public SettlementHolder1_ViewBinding(SettlementHolder1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view is not of the given class. A layout change without a matching field
    // change therefore fails here, at construction.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvOrderPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_total, "field 'tvOrderPayTotal'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementHolder1 target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the holder, while the local
    // copy is still used below.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.ivOrderPic = null;
    target.tvOrderTitle = null;
    target.tvOrderTime = null;
    target.tvSchoolName = null;
    target.tvOrderPayTotal = null;
    target.tvIncome = null;
  }
}
