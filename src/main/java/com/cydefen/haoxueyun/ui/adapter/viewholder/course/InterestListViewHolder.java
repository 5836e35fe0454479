/*
 * Holds the views of one RecyclerView row, split into a course block (picture, type, title, date,
 * score, comment and remaining counts, prices) and a school block (picture, name, score, sign
 * count, distance). The constructor hands the row to ButterKnife, which fills each annotated
 * public field from its resource id so an adapter can write text and images straight into them,
 * while findViewById reaches any other child of the row.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class InterestListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_interest_class_pic)
    public ImageView ivInterestClassPic;
    @BindView(R.id.tv_course_type)
    public TextView tvCourseType;
    @BindView(R.id.tv_interest_class_title)
    public TextView tvInterestClassTitle;
    @BindView(R.id.tv_interest_class_date)
    public TextView tvInterestClassDate;
    @BindView(R.id.tv_class_score)
    public TextView tvClassScore;
    @BindView(R.id.tv_comment_num)
    public TextView tvCommentNum;
    @BindView(R.id.tv_interest_class_left_num)
    public TextView tvInterestClassLeftNum;
    @BindView(R.id.tv_interest_class_price)
    public TextView tvInterestClassPrice;
    @BindView(R.id.tv_interest_class_market_price)
    public TextView tvInterestClassMarketPrice;
    @BindView(R.id.iv_school_pic)
    public ImageView ivSchoolPic;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_school_score)
    public TextView tvSchoolScore;
    @BindView(R.id.tv_school_sign_num)
    public TextView tvSchoolSignNum;
    @BindView(R.id.tv_school_distance)
    public TextView tvSchoolDistance;
    @BindView(R.id.ll_school)
    public LinearLayout llSchool;

    @BindView(R.id.ll_course)
    public LinearLayout llCourse;

    public InterestListViewHolder(View itemView) {
        super(itemView);
        // Must follow super so itemView is set; every field stays null until bind returns, and an
        // id absent from the row layout makes it throw.
        ButterKnife.bind(this, itemView);
    }

    public <T extends View> T findViewById(int id) {
        // The cast is unchecked: T comes from the caller's target type, so a wrong type fails at
        // the caller's assignment, and an id not found in the row yields null.
        return (T) itemView.findViewById(id);
    }
}
