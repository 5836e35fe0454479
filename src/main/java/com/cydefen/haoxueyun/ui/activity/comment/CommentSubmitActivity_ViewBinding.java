/*
 * Binds the views of the comment-submit screen's layout to the fields of a CommentSubmitActivity
 * and later clears them again. The constructor looks up each view by its id, checks its type and
 * stores it in the activity, and unbind() sets the same fields back to null. Call unbind() only
 * once per binding, after the views are no longer needed.
 */
package com.cydefen.haoxueyun.ui.activity.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class CommentSubmitActivity_ViewBinding implements Unbinder {
  private CommentSubmitActivity target;

  /**
   * Convenience constructor that searches the activity's whole window decor view, so every id
   * below must be present somewhere in the activity's current content.
   */
  @UiThread
  public CommentSubmitActivity_ViewBinding(CommentSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root of the search; each lookup fails at once, rather than leaving a
   * null field, when an id is missing or its view has another type.
   */
  @UiThread
  public CommentSubmitActivity_ViewBinding(CommentSubmitActivity target, View source) {
    this.target = target;

    // The quoted description names the target field and is used in the error message when the
    // lookup fails.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.srbCommentScore = Utils.findRequiredViewAsType(source, R.id.srb_comment_score, "field 'srbCommentScore'", ScaleRatingBar.class);
    target.tvCommentStarInfo = Utils.findRequiredViewAsType(source, R.id.tv_comment_star_info, "field 'tvCommentStarInfo'", TextView.class);
    target.fluidCommentTag = Utils.findRequiredViewAsType(source, R.id.fluid_comment_tag, "field 'fluidCommentTag'", FluidLayout.class);
    target.editCommentContent = Utils.findRequiredViewAsType(source, R.id.edit_comment_content, "field 'editCommentContent'", EditText.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  /**
   * Meant to be called once, when the activity's views are torn down, so the activity no longer
   * holds references to them.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentSubmitActivity target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's target is cleared before the view fields, so after this point the binding
    // holds no reference to the activity.
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvCourseTitle = null;
    target.tvSchoolName = null;
    target.ivCoursePic = null;
    target.tvCommentTitle = null;
    target.srbCommentScore = null;
    target.tvCommentStarInfo = null;
    target.fluidCommentTag = null;
    target.editCommentContent = null;
    target.tvCommentNumber = null;
    target.btnSubmit = null;
  }
}
