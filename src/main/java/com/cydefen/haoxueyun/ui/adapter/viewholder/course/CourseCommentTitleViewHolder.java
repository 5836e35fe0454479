/*
 * Holds the header views of a course comment list: the overall score, five numbered pairs of
 * ScaleRatingBar and ProgressBar, and a FluidLayout of comment tags. The constructor binds all
 * twelve fields through ButterKnife and CourseCommentTitleViewHolder_ViewBinding, so adapter code
 * can set them right after construction.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class CourseCommentTitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Searches only itemView. T is inferred from the caller, so a mismatched view type surfaces as
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    @BindView(R.id.tv_course_score)
    public TextView tvCourseScore;
    /**
     * Fields come in pairs sharing a number from 5 down to 1: one ScaleRatingBar and one
     * ProgressBar, each bound to its own id and set independently.
     */
    @BindView(R.id.srb_course_score5)
    public ScaleRatingBar srbCourseScore5;
    @BindView(R.id.pb_course_score5)
    public ProgressBar pbCourseScore5;
    @BindView(R.id.srb_course_score4)
    public ScaleRatingBar srbCourseScore4;
    @BindView(R.id.pb_course_score4)
    public ProgressBar pbCourseScore4;
    @BindView(R.id.srb_course_score3)
    public ScaleRatingBar srbCourseScore3;
    @BindView(R.id.pb_course_score3)
    public ProgressBar pbCourseScore3;
    @BindView(R.id.srb_course_score2)
    public ScaleRatingBar srbCourseScore2;
    @BindView(R.id.pb_course_score2)
    public ProgressBar pbCourseScore2;
    @BindView(R.id.srb_course_score1)
    public ScaleRatingBar srbCourseScore1;
    @BindView(R.id.pb_course_score1)
    public ProgressBar pbCourseScore1;
    @BindView(R.id.fluid_course_comment_tag)
    public FluidLayout fluidCourseCommentTag;

    public CourseCommentTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
