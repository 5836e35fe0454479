/*
 * Holds the views of a school-rating summary row: an overall score text, five rating-bar and
 * progress-bar pairs numbered 5 down to 1, and a FluidLayout for comment tags. ButterKnife fills
 * all twelve fields in the constructor. findViewById stays available for other ids inside the row.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

/**
 * Declares the same ids and field types as SchoolCommentTitleViewHolder2, so both classes can be
 * built from layouts that define these twelve ids.
 */
public class SchoolCommentTitleViewHolder1 extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_school_score)
    public TextView tvSchoolScore;
    /**
     * Each ScaleRatingBar is paired with the ProgressBar that has the same numeric suffix.
     */
    @BindView(R.id.srb_school_score5)
    public ScaleRatingBar srbSchoolScore5;
    @BindView(R.id.pb_school_score5)
    public ProgressBar pbSchoolScore5;
    @BindView(R.id.srb_school_score4)
    public ScaleRatingBar srbSchoolScore4;
    @BindView(R.id.pb_school_score4)
    public ProgressBar pbSchoolScore4;
    @BindView(R.id.srb_school_score3)
    public ScaleRatingBar srbSchoolScore3;
    @BindView(R.id.pb_school_score3)
    public ProgressBar pbSchoolScore3;
    @BindView(R.id.srb_school_score2)
    public ScaleRatingBar srbSchoolScore2;
    @BindView(R.id.pb_school_score2)
    public ProgressBar pbSchoolScore2;
    @BindView(R.id.srb_school_score1)
    public ScaleRatingBar srbSchoolScore1;
    @BindView(R.id.pb_school_score1)
    public ProgressBar pbSchoolScore1;
    /**
     * FluidLayout is this program's own view class. The layout must use that class for this id, or
     * binding fails its type check.
     */
    @BindView(R.id.fluid_school_comment_tag)
    public FluidLayout fluidSchoolCommentTag;

    public SchoolCommentTitleViewHolder1(View itemView) {
        super(itemView);
        // Throws if any of the twelve ids is missing or has the wrong view class.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only within this row and returns null when the id is absent. The generic cast is
     * unchecked, so a wrong type fails at the caller.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
