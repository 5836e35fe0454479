/*
 * Holds the views of one appointment row for a RecyclerView, so an adapter can fill them on each
 * rebind without searching the row again. The constructor passes the row to ButterKnife.
 * ButterKnife fills every @BindView field from its id through MyAppointmentViewHolder_ViewBinding.
 * If the row lacks any of those ids, binding throws an exception rather than leaving the field
 * null.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyAppointmentViewHolder extends RecyclerView.ViewHolder{

    public MyAppointmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Looks up any other view under this row by id. The result is cast to whatever type the caller
     * assigns it to, so a wrong type fails with ClassCastException at that assignment. An absent
     * id returns null.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    @BindView(R.id.tv_appointment_course_name)
    public TextView tvAppointmentCourseName;
    @BindView(R.id.tv_appointment_course_time)
    public TextView tvAppointmentCourseTime;
    @BindView(R.id.iv_appointment_teacher_pic)
    public ImageView ivAppointmentTeacherPic;
    @BindView(R.id.tv_appointment_teacher_name)
    public TextView tvAppointmentTeacherName;
    @BindView(R.id.tv_appointment_school_name)
    public TextView tvAppointmentSchoolName;
    @BindView(R.id.tv_appointment_school_address)
    public TextView tvAppointmentSchoolAddress;
    @BindView(R.id.iv_appointment_status)
    public ImageView ivAppointmentStatus;
    @BindView(R.id.tv_appointment_status)
    public TextView tvAppointmentStatus;
    @BindView(R.id.btn_refuse_appointment)
    public Button btnRefuseAppointment;
    @BindView(R.id.btn_agree_appointment)
    public Button btnAgreeAppointment;
    @BindView(R.id.ll_my_appointment_content)
    public LinearLayout llMyAppointmentContent;
    @BindView(R.id.tv_appointing)
    public TextView tvAppointing;
    @BindView(R.id.tv_appointing_school_name)
    public TextView tvAppointingSchoolName;
    @BindView(R.id.tv_appointing_school_address)
    public TextView tvAppointingSchoolAddress;
    @BindView(R.id.ll_appointment)
    public LinearLayout llAppointment;
}
