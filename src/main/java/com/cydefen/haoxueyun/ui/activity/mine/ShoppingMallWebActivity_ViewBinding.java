/*
 * Looks up the four title and content views of ShoppingMallWebActivity by id and stores them in
 * its fields, failing with the field name if a view is missing or has another type. unbind, which
 * is allowed once, nulls those fields again. No click listeners are attached here, so the back
 * button is wired in the activity itself.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class ShoppingMallWebActivity_ViewBinding implements Unbinder {
  private ShoppingMallWebActivity target;

  @UiThread
  public ShoppingMallWebActivity_ViewBinding(ShoppingMallWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingMallWebActivity_ViewBinding(ShoppingMallWebActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallWebActivity target = this.target;
    // Calling unbind twice throws rather than nulling fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.webviewContent = null;
  }
}
