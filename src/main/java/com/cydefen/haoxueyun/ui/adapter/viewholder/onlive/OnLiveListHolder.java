/*
 * Holds the views of one row in a live-class list: the class picture, subject, title and school,
 * the teacher's picture and name inside a teacher container, and status and sign text. ButterKnife
 * fills these public fields when the holder is built, and an adapter then writes row data into
 * them.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.onlive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class OnLiveListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_onlive_pic)
    public ImageView ivOnlivePic;
    @BindView(R.id.tv_onlive_course_subject)
    public TextView tvOnliveCourseSubject;
    @BindView(R.id.tv_onlive_class_title)
    public TextView tvOnliveClassTitle;
    @BindView(R.id.tv_onlive_school)
    public TextView tvOnliveSchool;
    @BindView(R.id.iv_onlive_teacher_pic)
    public ImageView ivOnliveTeacherPic;
    @BindView(R.id.tv_onlive_teacher_name)
    public TextView tvOnliveTeacherName;
    @BindView(R.id.tv_onlive_status)
    public TextView tvOnliveStatus;
    @BindView(R.id.tv_onlive_sign)
    public TextView tvOnliveSign;
    @BindView(R.id.ll_teacher)
    public LinearLayout llTeacher;

    public OnLiveListHolder(View itemView) {
        super(itemView);
        // This must come after super so that itemView is available to search.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only inside this row. The cast to T is unchecked, so a mismatched type fails where
     * the value is used, and a missing id yields null.
     */
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
