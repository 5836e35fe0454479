/*
 * Keeps direct references to the views of one class row so a RecyclerView adapter can fill them on
 * each rebind. ButterKnife.bind in the constructor fills the nine @BindView fields through
 * MyClassHolder_ViewBinding and throws if the row lacks any of their ids.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyClassHolder extends RecyclerView.ViewHolder {

    public MyClassHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Finds other views under the row by id and casts them to the caller's expected type. A
     * missing id returns null.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    public TextView tvCourseTime;
    @BindView(R.id.tv_course_status)
    public TextView tvCourseStatus;
    @BindView(R.id.iv_teacher_pic)
    public ImageView ivTeacherPic;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_school_address)
    public TextView tvSchoolAddress;
    @BindView(R.id.ll_jiangyi)
    public LinearLayout llJiangyi;
    @BindView(R.id.ll_homework)
    public LinearLayout llHomework;
}
