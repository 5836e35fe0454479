/*
 * Binds and releases the four view fields of a MyNotCommentItemViewHolder. Construction looks up
 * each id in the source view and assigns the typed view. unbind clears them and may run once per
 * binding.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyNotCommentItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind; the null check there rejects a second call.
   */
  private MyNotCommentItemViewHolder target;

  @UiThread
  public MyNotCommentItemViewHolder_ViewBinding(MyNotCommentItemViewHolder target, View source) {
    this.target = target;

    // A required lookup throws at once if the id is missing from the layout or the view is not the
    // expected class. The quoted field name identifies which one failed.
    target.ivNotCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_not_comment_pic, "field 'ivNotCommentPic'", ImageView.class);
    target.tvNotCommentCourseName = Utils.findRequiredViewAsType(source, R.id.tv_not_comment_course_name, "field 'tvNotCommentCourseName'", TextView.class);
    target.tvNotCommentSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_not_comment_school_name, "field 'tvNotCommentSchoolName'", TextView.class);
    target.tvDoComment = Utils.findRequiredViewAsType(source, R.id.tv_do_comment, "field 'tvDoComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotCommentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of running again.
    this.target = null;

    // Releasing these references keeps the holder from pinning the row's views in memory.
    target.ivNotCommentPic = null;
    target.tvNotCommentCourseName = null;
    target.tvNotCommentSchoolName = null;
    target.tvDoComment = null;
  }
}
