/*
 * Holds the number, type, teacher, date and time text views of one course outline row. The
 * constructor binds them through ButterKnife and CourseOutlineViewHolder_ViewBinding, so they are
 * set once the holder exists.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class CourseOutlineViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed lookup restricted to itemView. The cast is unchecked, so a wrong expected type throws
     * ClassCastException where the result is used.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    @BindView(R.id.tv_course_num)
    public TextView tvCourseNum;
    @BindView(R.id.tv_course_type)
    public TextView tvCourseType;
    @BindView(R.id.tv_course_teacher)
    public TextView tvCourseTeacher;
    @BindView(R.id.tv_course_date)
    public TextView tvCourseDate;
    @BindView(R.id.tv_course_time)
    public TextView tvCourseTime;

    public CourseOutlineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
