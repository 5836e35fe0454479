/*
 * Holds the views of one course comment row: the commenter's head picture, name, star score,
 * comment text and date. The constructor binds these five fields through ButterKnife and
 * CourseCommentViewHolder_ViewBinding before any adapter code can read them.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class CourseCommentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looks only inside itemView and casts to the caller's expected type, so a wrong type throws
     * ClassCastException at the call site.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    @BindView(R.id.iv_course_user_comment_head_pic)
    public ImageView ivCourseUserCommentHeadPic;
    @BindView(R.id.tv_course_user_comment_name)
    public TextView tvCourseUserCommentName;
    @BindView(R.id.srb_course_user_score)
    public ScaleRatingBar srbCourseUserScore;
    @BindView(R.id.tv_course_comment)
    public TextView tvCourseComment;
    @BindView(R.id.tv_course_comment_date)
    public TextView tvCourseCommentDate;

    public CourseCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
