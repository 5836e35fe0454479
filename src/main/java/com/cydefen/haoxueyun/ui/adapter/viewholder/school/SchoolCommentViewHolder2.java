/*
 * Holds one school comment row of a RecyclerView list. It exposes an image, a rating bar and five
 * text views as public fields for an adapter to fill, and resolves them all once, when the holder
 * is constructed.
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
 * 学校评论
 *
 */
public class SchoolCommentViewHolder2 extends RecyclerView.ViewHolder{


    @BindView(R.id.iv_school_user_comment_head_pic)
    public ImageView ivSchoolUserCommentHeadPic;
    @BindView(R.id.tv_school_user_comment_name)
    public TextView tvSchoolUserCommentName;
    @BindView(R.id.srb_school_user_score)
    public ScaleRatingBar srbSchoolUserScore;
    @BindView(R.id.tv_school_comment_score)
    public TextView tvSchoolCommentScore;
    @BindView(R.id.tv_school_comment_date)
    public TextView tvSchoolCommentDate;
    @BindView(R.id.tv_school_comment)
    public TextView tvSchoolComment;
    @BindView(R.id.tv_school_comment_from)
    public TextView tvSchoolCommentFrom;


    public SchoolCommentViewHolder2(View itemView) {
        super(itemView);
        // Fills every annotated field from itemView through the matching binding class. The
        // returned Unbinder is not stored by this class.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only inside this row's itemView and returns null when the id is not there. T is
     * inferred from the caller and not checked, so a wrong type fails with a ClassCastException
     * where the result is assigned.
     */
    public <T extends View> T findViewById(int id){
        return itemView.findViewById(id);
    }
}
