/*
 * Holds the views of one row listing a course still waiting for a comment: its picture, course
 * name, school name and the text used to start commenting. ButterKnife fills the public fields in
 * the constructor.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyNotCommentItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_not_comment_pic)
    public ImageView ivNotCommentPic;
    @BindView(R.id.tv_not_comment_course_name)
    public TextView tvNotCommentCourseName;
    @BindView(R.id.tv_not_comment_school_name)
    public TextView tvNotCommentSchoolName;
    @BindView(R.id.tv_do_comment)
    public TextView tvDoComment;

    public MyNotCommentItemViewHolder(View itemView) {
        super(itemView);
        // This call must follow super so that itemView exists when the views are looked up.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Looks only inside this row. The unchecked cast fails at the use site if T does not match the
     * view, and an unknown id returns null.
     */
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
