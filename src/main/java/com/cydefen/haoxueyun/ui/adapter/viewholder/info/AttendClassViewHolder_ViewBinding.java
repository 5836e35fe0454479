/*
 * Wires an AttendClassViewHolder's three text fields to views found by id in the row, and clears
 * them again on unbind; each binding instance can be unbound only once.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class AttendClassViewHolder_ViewBinding implements Unbinder {
  private AttendClassViewHolder target;

  @UiThread
  public AttendClassViewHolder_ViewBinding(AttendClassViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // not a TextView, so a layout change shows up when the row is bound.
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvInfoDate = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tvInfoDate'", TextView.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_info_content, "field 'tvInfoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind call reaches the check above
    // and throws.
    this.target = null;

    target.tvClassType = null;
    target.tvInfoDate = null;
    target.tvInfoContent = null;
  }
}
