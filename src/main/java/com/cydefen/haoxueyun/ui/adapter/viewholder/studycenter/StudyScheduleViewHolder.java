/*
 * Holds the views of one schedule item in a RecyclerView list. There are seven numbered week
 * slots, each a label, a date and their LinearLayout container, followed by course, outline, time,
 * teacher and school texts and an empty-state text. The constructor passes itemView to
 * ButterKnife, which fills every @BindView field from its layout id, so the fields are ready as
 * soon as the holder exists.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class StudyScheduleViewHolder extends RecyclerView.ViewHolder  {

    /**
     * A shortcut to itemView.findViewById. The result type is inferred from what the caller
     * assigns it to, so asking for the wrong type fails with ClassCastException at the caller, and
     * an id that is not in the item returns null.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    @BindView(R.id.tv_week1)
    public TextView tvWeek1;
    @BindView(R.id.tv_week_date1)
    public TextView tvWeekDate1;
    @BindView(R.id.ll_week1)
    public LinearLayout llWeek1;
    @BindView(R.id.tv_week2)
    public TextView tvWeek2;
    @BindView(R.id.tv_week_date2)
    public TextView tvWeekDate2;
    @BindView(R.id.ll_week2)
    public LinearLayout llWeek2;
    @BindView(R.id.tv_week3)
    public TextView tvWeek3;
    @BindView(R.id.tv_week_date3)
    public TextView tvWeekDate3;
    @BindView(R.id.ll_week3)
    public LinearLayout llWeek3;
    @BindView(R.id.tv_week4)
    public TextView tvWeek4;
    @BindView(R.id.tv_week_date4)
    public TextView tvWeekDate4;
    @BindView(R.id.ll_week4)
    public LinearLayout llWeek4;
    @BindView(R.id.tv_week5)
    public TextView tvWeek5;
    @BindView(R.id.tv_week_date5)
    public TextView tvWeekDate5;
    @BindView(R.id.ll_week5)
    public LinearLayout llWeek5;
    @BindView(R.id.tv_week6)
    public TextView tvWeek6;
    @BindView(R.id.tv_week_date6)
    public TextView tvWeekDate6;
    @BindView(R.id.ll_week6)
    public LinearLayout llWeek6;
    @BindView(R.id.tv_week7)
    public TextView tvWeek7;
    @BindView(R.id.tv_week_date7)
    public TextView tvWeekDate7;
    @BindView(R.id.ll_week7)
    public LinearLayout llWeek7;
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
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    /**
     * Binding runs once per holder, right after super has stored itemView. Every lookup searches
     * only that item's subtree, so views from other rows are never picked up.
     */
    public StudyScheduleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
