/*
 * Looks up the seven views of MyCommentListActivity by ID under a root view and stores them in its
 * fields, and unbind sets those fields back to null. The first constructor uses the activity's
 * window decor view as that root.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;

public class MyCommentListActivity_ViewBinding implements Unbinder {
  private MyCommentListActivity target;

  @UiThread
  public MyCommentListActivity_ViewBinding(MyCommentListActivity target) {
    // The decor view is the top of the activity's window, so every view in the set layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentListActivity_ViewBinding(MyCommentListActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup fail with an error naming the
    // field in the quoted text.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
    target.footerMyComment = Utils.findRequiredViewAsType(source, R.id.footer_my_comment, "field 'footerMyComment'", ClassicsFooter.class);
    target.srlMyComment = Utils.findRequiredViewAsType(source, R.id.srl_my_comment, "field 'srlMyComment'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentListActivity target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means this binding no longer holds the activity.
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.rvMyComment = null;
    target.footerMyComment = null;
    target.srlMyComment = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
