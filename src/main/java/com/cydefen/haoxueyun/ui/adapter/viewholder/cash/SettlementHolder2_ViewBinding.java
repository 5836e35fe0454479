/*
 * Sets and later clears the four view fields of a SettlementHolder2. The constructor finds each id
 * in source with a type check, and unbind nulls the same four fields after detaching the target.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SettlementHolder2_ViewBinding implements Unbinder {
  private SettlementHolder2 target;

  @UiThread
  public SettlementHolder2_ViewBinding(SettlementHolder2 target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception that names the quoted field, so
    // the row layout must contain all four ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementHolder2 target = this.target;
    // A second unbind on the same binding throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one.
    target.tvTime = null;
    target.tvState = null;
    target.tvName = null;
    target.tvIncome = null;
  }
}
