/*
 * Binds the problem-summary screen's title views and the web content container through
 * ButterKnife, assigning each one into the activity by id. unbind() nulls those four fields and
 * may be called only once.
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

public class ProblemSummaryWebActivity_ViewBinding implements Unbinder {
  private ProblemSummaryWebActivity target;

  @UiThread
  public ProblemSummaryWebActivity_ViewBinding(ProblemSummaryWebActivity target) {
    // The views are searched under the window's decor view, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemSummaryWebActivity_ViewBinding(ProblemSummaryWebActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The web content container must be a FrameLayout; any other type makes binding throw.
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemSummaryWebActivity target = this.target;
    // A second unbind() throws because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.webviewContent = null;
  }
}
