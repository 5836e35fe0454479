/*
 * Binds the six views of one school comment row to the fields of a SchoolCommentViewHolder1 and
 * later releases them. The constructor looks up each view by id inside the source view and writes
 * it into the holder. unbind clears those same fields and may run only once for each binding
 * object.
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

public class SchoolCommentViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null once unbind has run, and that null is what
   * marks the binding as used up.
   */
  private SchoolCommentViewHolder1 target;

  /**
   * Must run on the main thread because it reads the view tree under source.
   */
  @UiThread
  public SchoolCommentViewHolder1_ViewBinding(SchoolCommentViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view found is not of the given class. A row layout missing any of these six ids therefore
    // cannot be bound at all.
    target.ivSchoolUserCommentHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_school_user_comment_head_pic, "field 'ivSchoolUserCommentHeadPic'", ImageView.class);
    target.tvSchoolUserCommentName = Utils.findRequiredViewAsType(source, R.id.tv_school_user_comment_name, "field 'tvSchoolUserCommentName'", TextView.class);
    target.srbSchoolUserScore = Utils.findRequiredViewAsType(source, R.id.srb_school_user_score, "field 'srbSchoolUserScore'", ScaleRatingBar.class);
    target.tvSchoolComment = Utils.findRequiredViewAsType(source, R.id.tv_school_comment, "field 'tvSchoolComment'", TextView.class);
    target.tvSchoolCommentFrom = Utils.findRequiredViewAsType(source, R.id.tv_school_comment_from, "field 'tvSchoolCommentFrom'", TextView.class);
    target.tvSchoolCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_school_comment_date, "field 'tvSchoolCommentDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCommentViewHolder1 target = this.target;
    // The first call clears target before touching the fields, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolUserCommentHeadPic = null;
    target.tvSchoolUserCommentName = null;
    target.srbSchoolUserScore = null;
    target.tvSchoolComment = null;
    target.tvSchoolCommentFrom = null;
    target.tvSchoolCommentDate = null;
  }
}
