/*
 * Connects ApplyJoinActivity's four view fields to the views in its layout, and clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * looks up each id under the given root, and findRequiredViewAsType fails if a view is missing or
 * has the wrong type.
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

public class ApplyJoinActivity_ViewBinding implements Unbinder {
  private ApplyJoinActivity target;

  @UiThread
  public ApplyJoinActivity_ViewBinding(ApplyJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyJoinActivity_ViewBinding(ApplyJoinActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyJoinActivity target = this.target;
    // target is nulled just below, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.webviewContent = null;
  }
}
