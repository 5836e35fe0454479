/*
 * Connects BannerWebActivity's four title-bar and container fields to views looked up by id, and
 * unbind clears them again. The lookups use ButterKnife's required-view helpers, which throw if an
 * id is missing or has another type, so the layout must contain all four.
 */
package com.cydefen.haoxueyun.ui.activity.bannerweb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class BannerWebActivity_ViewBinding implements Unbinder {
  private BannerWebActivity target;

  @UiThread
  public BannerWebActivity_ViewBinding(BannerWebActivity target) {
    // For an activity, the whole window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerWebActivity_ViewBinding(BannerWebActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerWebActivity target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.webviewContent = null;
  }
}
