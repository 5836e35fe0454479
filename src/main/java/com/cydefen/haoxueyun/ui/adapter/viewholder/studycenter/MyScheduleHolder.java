/*
 * Keeps the seven TextViews of one schedule row so a RecyclerView adapter can set their text on
 * rebind without searching the row. ButterKnife fills them through MyScheduleHolder_ViewBinding in
 * the constructor and throws if any id is absent.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyScheduleHolder extends RecyclerView.ViewHolder{

    public MyScheduleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns other views under the row by id, cast to the caller's type, or null if the id is
     * absent.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_course_type)
    public TextView tvCourseType;
    @BindView(R.id.tv_outline_title)
    public TextView tvOutlineTitle;
    @BindView(R.id.tv_course_time)
    public TextView tvCourseTime;
    @BindView(R.id.tv_course_teacher)
    public TextView tvCourseTeacher;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_school_address)
    public TextView tvSchoolAddress;
}
