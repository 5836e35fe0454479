/*
 * Connects the refund web activity to its layout. The constructor finds the title bar's back area,
 * title and right-hand text and the web view container by id, checks their classes and stores them
 * in the activity's fields. unbind clears those fields and may run only once.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class ApplyRefoundOrderWebActivity_ViewBinding implements Unbinder {
  private ApplyRefoundOrderWebActivity target;

  @UiThread
  public ApplyRefoundOrderWebActivity_ViewBinding(ApplyRefoundOrderWebActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefoundOrderWebActivity_ViewBinding(ApplyRefoundOrderWebActivity target,
      View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefoundOrderWebActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.webviewContent = null;
  }
}
