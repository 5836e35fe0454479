/*
 * Binds and clears the five view fields of a CourseCommentViewHolder. The constructor resolves
 * each id in source with a class check (ImageView, TextView or ScaleRatingBar). Then unbind
 * detaches the holder and nulls the same five fields, and a second unbind throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class CourseCommentViewHolder_ViewBinding implements Unbinder {
  private CourseCommentViewHolder target;

  @UiThread
  public CourseCommentViewHolder_ViewBinding(CourseCommentViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception that names the quoted field, so
    // this row layout must contain all five ids.
    target.ivCourseUserCommentHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_course_user_comment_head_pic, "field 'ivCourseUserCommentHeadPic'", ImageView.class);
    target.tvCourseUserCommentName = Utils.findRequiredViewAsType(source, R.id.tv_course_user_comment_name, "field 'tvCourseUserCommentName'", TextView.class);
    // The score view must be an instance of ScaleRatingBar for the type check to pass.
    target.srbCourseUserScore = Utils.findRequiredViewAsType(source, R.id.srb_course_user_score, "field 'srbCourseUserScore'", ScaleRatingBar.class);
    target.tvCourseComment = Utils.findRequiredViewAsType(source, R.id.tv_course_comment, "field 'tvCourseComment'", TextView.class);
    target.tvCourseCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_course_comment_date, "field 'tvCourseCommentDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentViewHolder target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, one for one.
    target.ivCourseUserCommentHeadPic = null;
    target.tvCourseUserCommentName = null;
    target.srbCourseUserScore = null;
    target.tvCourseComment = null;
    target.tvCourseCommentDate = null;
  }
}
