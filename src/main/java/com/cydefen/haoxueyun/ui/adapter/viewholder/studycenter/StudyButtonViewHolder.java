/*
 * Holds one row of four entry areas so a RecyclerView adapter can set their icons and tips on
 * rebind. Each area is made of a LinearLayout container, an ImageView and a TextView tip. The
 * constructor hands the row to ButterKnife, which fills all twelve @BindView fields from their ids
 * in the row.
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

public class StudyButtonViewHolder extends RecyclerView.ViewHolder{

    public StudyButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Finds any other view under the row by id. An absent id returns null, and a wrong assigned
     * type throws ClassCastException.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    @BindView(R.id.ll_my_schedule)
    public LinearLayout llMySchedule;
    @BindView(R.id.tv_my_schedule_tip)
    public TextView tvMyScheduleTip;
    @BindView(R.id.iv_my_schedule)
    public ImageView ivMySchedule;
    @BindView(R.id.ll_follow_school)
    public LinearLayout llFollowSchool;
    @BindView(R.id.iv_follow_school)
    public ImageView ivFollowSchool;
    @BindView(R.id.tv_follow_school_tip)
    public TextView tvFollowSchoolTip;
    @BindView(R.id.ll_my_class)
    public LinearLayout llMyClass;
    @BindView(R.id.iv_my_class)
    public ImageView ivMyClass;
    @BindView(R.id.tv_my_class_tip)
    public TextView tvMyClassTip;
    @BindView(R.id.ll_collect_course)
    public LinearLayout llCollectCourse;
    @BindView(R.id.iv_collect_course)
    public ImageView ivCollectCourse;
    @BindView(R.id.tv_collect_course_tip)
    public TextView tvCollectCourseTip;
}
