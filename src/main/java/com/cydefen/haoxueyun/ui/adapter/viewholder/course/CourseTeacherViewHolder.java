/*
 * Holds the views of one teacher row (picture, name, teaching age, graduate school and feature
 * text) for a course adapter to fill. The constructor binds all five through ButterKnife and
 * CourseTeacherViewHolder_ViewBinding, so they are non-null after construction.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class CourseTeacherViewHolder extends RecyclerView.ViewHolder {
    /**
     * Searches only itemView. T follows the caller's assignment, so a mismatched type throws
     * ClassCastException at the call site.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    @BindView(R.id.iv_teacher_pic)
    public ImageView ivTeacherPic;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R.id.tv_teacher_teaching_age)
    public TextView tvTeacherTeachingAge;
    @BindView(R.id.tv_teacher_graduate_school)
    public TextView tvTeacherGraduateSchool;
    @BindView(R.id.tv_teacher_feature)
    public TextView tvTeacherFeature;

    public CourseTeacherViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
