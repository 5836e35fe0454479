/*
 * Binds the nested list field of a MyNotCommentViewHolder on construction and clears it in unbind.
 * A binding can be released only once.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyNotCommentViewHolder_ViewBinding implements Unbinder {
  private MyNotCommentViewHolder target;

  @UiThread
  public MyNotCommentViewHolder_ViewBinding(MyNotCommentViewHolder target, View source) {
    this.target = target;

    // This lookup is required: if the row layout lacks this id, or the view there is not a
    // RecyclerView, construction throws.
    target.rvNotComment = Utils.findRequiredViewAsType(source, R.id.rv_not_comment, "field 'rvNotComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call fails at the check above.
    this.target = null;

    target.rvNotComment = null;
  }
}
