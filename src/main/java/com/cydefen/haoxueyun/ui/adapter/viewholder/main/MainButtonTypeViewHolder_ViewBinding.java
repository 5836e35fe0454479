/*
 * Wires a MainButtonTypeViewHolder's image, text and layout fields to views found by id in the
 * row, and clears them again on unbind. Each binding instance can be unbound only once.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MainButtonTypeViewHolder_ViewBinding implements Unbinder {
  private MainButtonTypeViewHolder target;

  @UiThread
  public MainButtonTypeViewHolder_ViewBinding(MainButtonTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // a different class than the one passed, so it fails at bind time rather than at first use.
    target.ivMainButton = Utils.findRequiredViewAsType(source, R.id.iv_main_button, "field 'ivMainButton'", ImageView.class);
    target.tvMainButton = Utils.findRequiredViewAsType(source, R.id.tv_main_button, "field 'tvMainButton'", TextView.class);
    target.llMainButton = Utils.findRequiredViewAsType(source, R.id.ll_main_button, "field 'llMainButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainButtonTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind call reaches the check above
    // and throws.
    this.target = null;

    target.ivMainButton = null;
    target.tvMainButton = null;
    target.llMainButton = null;
  }
}
