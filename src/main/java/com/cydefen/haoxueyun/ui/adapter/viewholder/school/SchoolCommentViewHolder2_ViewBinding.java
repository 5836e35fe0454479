/*
 * Connects a SchoolCommentViewHolder2 to the views of its row layout and disconnects them again.
 * The constructor resolves seven ids inside source, casts each view to its declared class and
 * stores it in the holder's matching public field. unbind later sets the same seven fields back to
 * null, so the holder stops referencing the row's views. The two steps pair up: one constructor
 * call, then at most one unbind.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class SchoolCommentViewHolder2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means this binding has already been
   * released.
   */
  private SchoolCommentViewHolder2 target;

  @UiThread
  public SchoolCommentViewHolder2_ViewBinding(SchoolCommentViewHolder2 target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an exception whose message carries the quoted
    // field name.
    target.ivSchoolUserCommentHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_school_user_comment_head_pic, "field 'ivSchoolUserCommentHeadPic'", ImageView.class);
    target.tvSchoolUserCommentName = Utils.findRequiredViewAsType(source, R.id.tv_school_user_comment_name, "field 'tvSchoolUserCommentName'", TextView.class);
    target.srbSchoolUserScore = Utils.findRequiredViewAsType(source, R.id.srb_school_user_score, "field 'srbSchoolUserScore'", ScaleRatingBar.class);
    // This lookup does not appear in the first comment holder's binding, so this layout must also
    // contain tv_school_comment_score.
    target.tvSchoolCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_school_comment_score, "field 'tvSchoolCommentScore'", TextView.class);
    target.tvSchoolCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_school_comment_date, "field 'tvSchoolCommentDate'", TextView.class);
    target.tvSchoolComment = Utils.findRequiredViewAsType(source, R.id.tv_school_comment, "field 'tvSchoolComment'", TextView.class);
    target.tvSchoolCommentFrom = Utils.findRequiredViewAsType(source, R.id.tv_school_comment_from, "field 'tvSchoolCommentFrom'", TextView.class);
  }

  /**
   * Subclasses overriding this must still call it so the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolCommentViewHolder2 target = this.target;
    // A repeated call finds target already null and throws IllegalStateException instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.ivSchoolUserCommentHeadPic = null;
    target.tvSchoolUserCommentName = null;
    target.srbSchoolUserScore = null;
    target.tvSchoolCommentScore = null;
    target.tvSchoolCommentDate = null;
    target.tvSchoolComment = null;
    target.tvSchoolCommentFrom = null;
  }
}
