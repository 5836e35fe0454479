/*
 * Fills and clears the twelve view fields of a CourseCommentTitleViewHolder. The constructor finds
 * each id in source and checks its class: TextView for the score, ScaleRatingBar and ProgressBar
 * for the five numbered pairs, and FluidLayout for the tags. Then unbind detaches the holder and
 * nulls the same twelve fields. A binding can be unbound once only.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class CourseCommentTitleViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private CourseCommentTitleViewHolder target;

  @UiThread
  public CourseCommentTitleViewHolder_ViewBinding(CourseCommentTitleViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the header layout, or a view of a different class, throws an exception
    // naming the quoted field during construction.
    target.tvCourseScore = Utils.findRequiredViewAsType(source, R.id.tv_course_score, "field 'tvCourseScore'", TextView.class);
    // Pairs are looked up from 5 down to 1. Each lookup is independent, so this order does not
    // affect the result.
    target.srbCourseScore5 = Utils.findRequiredViewAsType(source, R.id.srb_course_score5, "field 'srbCourseScore5'", ScaleRatingBar.class);
    target.pbCourseScore5 = Utils.findRequiredViewAsType(source, R.id.pb_course_score5, "field 'pbCourseScore5'", ProgressBar.class);
    target.srbCourseScore4 = Utils.findRequiredViewAsType(source, R.id.srb_course_score4, "field 'srbCourseScore4'", ScaleRatingBar.class);
    target.pbCourseScore4 = Utils.findRequiredViewAsType(source, R.id.pb_course_score4, "field 'pbCourseScore4'", ProgressBar.class);
    target.srbCourseScore3 = Utils.findRequiredViewAsType(source, R.id.srb_course_score3, "field 'srbCourseScore3'", ScaleRatingBar.class);
    target.pbCourseScore3 = Utils.findRequiredViewAsType(source, R.id.pb_course_score3, "field 'pbCourseScore3'", ProgressBar.class);
    target.srbCourseScore2 = Utils.findRequiredViewAsType(source, R.id.srb_course_score2, "field 'srbCourseScore2'", ScaleRatingBar.class);
    target.pbCourseScore2 = Utils.findRequiredViewAsType(source, R.id.pb_course_score2, "field 'pbCourseScore2'", ProgressBar.class);
    target.srbCourseScore1 = Utils.findRequiredViewAsType(source, R.id.srb_course_score1, "field 'srbCourseScore1'", ScaleRatingBar.class);
    target.pbCourseScore1 = Utils.findRequiredViewAsType(source, R.id.pb_course_score1, "field 'pbCourseScore1'", ProgressBar.class);
    // The layout must declare this id as a FluidLayout for the type check to pass.
    target.fluidCourseCommentTag = Utils.findRequiredViewAsType(source, R.id.fluid_course_comment_tag, "field 'fluidCourseCommentTag'", FluidLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentTitleViewHolder target = this.target;
    // Throws on a second call instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detached before the fields are cleared; the local copy keeps the holder reachable for the
    // lines below.
    this.target = null;

    // Nulls every field the constructor set, in the same order; keep the two lists matched when
    // adding views.
    target.tvCourseScore = null;
    target.srbCourseScore5 = null;
    target.pbCourseScore5 = null;
    target.srbCourseScore4 = null;
    target.pbCourseScore4 = null;
    target.srbCourseScore3 = null;
    target.pbCourseScore3 = null;
    target.srbCourseScore2 = null;
    target.pbCourseScore2 = null;
    target.srbCourseScore1 = null;
    target.pbCourseScore1 = null;
    target.fluidCourseCommentTag = null;
  }
}
