/*
 * Holds the same five teacher-row views, under the same ids, as SchoolTeacherViewHolder1: a
 * picture plus name, teaching age, graduate school and feature text. The constructor passes
 * itemView to ButterKnife, which fills all five fields.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class SchoolTeacherViewHolder2 extends RecyclerView.ViewHolder {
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

    public SchoolTeacherViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Finds any other view in the row by id. It returns null for an unknown id, and the unchecked
     * cast only fails where the result is assigned to a mismatched type.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }
}
