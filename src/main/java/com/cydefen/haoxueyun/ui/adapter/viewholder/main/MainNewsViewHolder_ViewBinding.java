/*
 * Wires a MainNewsViewHolder's two LinearLayouts and one TextView to views found by id in the row,
 * and on unbind drops them again. Each binding instance can be unbound only once.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MainNewsViewHolder_ViewBinding implements Unbinder {
  private MainNewsViewHolder target;

  @UiThread
  public MainNewsViewHolder_ViewBinding(MainNewsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // a different class than the one passed, so it fails at bind time rather than at first use.
    target.llPublicClassTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_class_title, "field 'llPublicClassTitle'", LinearLayout.class);
    target.tvPublicClassStart = Utils.findRequiredViewAsType(source, R.id.tv_public_class_start, "field 'tvPublicClassStart'", TextView.class);
    target.llRecommendListTitle = Utils.findRequiredViewAsType(source, R.id.ll_recommend_list_title, "field 'llRecommendListTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind call reaches the check above
    // and throws.
    this.target = null;

    target.llPublicClassTitle = null;
    target.tvPublicClassStart = null;
    target.llRecommendListTitle = null;
  }
}
