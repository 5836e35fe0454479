/*
 * Holds the views of one school comment row: an avatar image, a name, a date, a source text, a
 * ScaleRatingBar score and the comment text. The constructor passes the row view to ButterKnife,
 * which assigns all six annotated fields. findViewById stays available for other ids inside the
 * row.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

/**
 * All six ids are required by ButterKnife, so the row layout must define each of them with a
 * matching view type.
 */
public class SchoolCommentViewHolder1 extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_school_user_comment_head_pic)
    public ImageView ivSchoolUserCommentHeadPic;
    @BindView(R.id.tv_school_user_comment_name)
    public TextView tvSchoolUserCommentName;
    @BindView(R.id.tv_school_comment_date)
    public TextView tvSchoolCommentDate;
    @BindView(R.id.tv_school_comment_from)
    public TextView tvSchoolCommentFrom;
    @BindView(R.id.srb_school_user_score)
    public ScaleRatingBar srbSchoolUserScore;
    @BindView(R.id.tv_school_comment)
    public TextView tvSchoolComment;

    public SchoolCommentViewHolder1(View itemView) {
        super(itemView);
        // Throws here if any id is missing or its view class does not match the field, which stops
        // the holder from being created.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only within this row and returns null for an absent id. The unchecked cast to T
     * makes a wrong type fail at the caller's assignment.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
