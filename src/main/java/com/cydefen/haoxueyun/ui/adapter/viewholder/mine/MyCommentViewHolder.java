/*
 * Holds the views of one list row showing a comment: the commenter's picture, name and date, the
 * comment text, the course picture and name, the school address, and the row's container. The
 * constructor passes the row to ButterKnife, which fills the public fields so an adapter can set
 * their content directly.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyCommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_comment_head_pic)
    public ImageView ivCommentHeadPic;
    @BindView(R.id.tv_comment_name)
    public TextView tvCommentName;
    @BindView(R.id.tv_comment_date)
    public TextView tvCommentDate;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.iv_course_pic)
    public ImageView ivCoursePic;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_school_address)
    public TextView tvSchoolAddress;
    @BindView(R.id.ll_my_comment)
    public LinearLayout llMyComment;

    public MyCommentViewHolder(View itemView) {
        super(itemView);
        // ButterKnife must run after super so that itemView is already set when the fields are
        // filled.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only within this row. The cast to T is unchecked, so asking for the wrong type
     * fails where the result is used, and an unknown id gives null.
     */
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
