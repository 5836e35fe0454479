/*
 * Fills every view field of a MyCommentViewHolder from its row view and clears them again later.
 * The constructor looks up each id under the source view and stores the typed result in the
 * matching field. unbind drops the references and works once per binding, so callers must not call
 * it twice.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses that to detect a second call.
   */
  private MyCommentViewHolder target;

  @UiThread
  public MyCommentViewHolder_ViewBinding(MyCommentViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. An id missing from the row layout, or a view of a different class,
    // throws at construction, and the message names the quoted field.
    target.ivCommentHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_head_pic, "field 'ivCommentHeadPic'", ImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.llMyComment = Utils.findRequiredViewAsType(source, R.id.ll_my_comment, "field 'llMyComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    // Nulling the fields lets the row's views be collected even if the holder object is still
    // referenced.
    target.ivCommentHeadPic = null;
    target.tvCommentName = null;
    target.tvCommentDate = null;
    target.tvComment = null;
    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvSchoolAddress = null;
    target.llMyComment = null;
  }
}
