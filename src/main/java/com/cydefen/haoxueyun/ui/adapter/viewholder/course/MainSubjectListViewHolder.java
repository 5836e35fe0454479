/*
 * Holds the views of one RecyclerView row for main-subject courses, with a course block (picture,
 * type, title, date, score, comment and remaining counts, prices) and a school block (picture,
 * name, score, sign count, distance). The constructor hands the row to ButterKnife, which fills
 * each annotated public field from its resource id, and findViewById reaches further children. The
 * score, comment and school ids match those in InterestListViewHolder.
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

public class MainSubjectListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_main_subject_class_pic)
    public ImageView ivMainSubjectClassPic;
    @BindView(R.id.tv_main_subject_course_type)
    public TextView tvMainSubjectCourseType;
    @BindView(R.id.tv_main_subject_class_title)
    public TextView tvMainSubjectClassTitle;
    @BindView(R.id.tv_main_subject_class_date)
    public TextView tvMainSubjectClassDate;
    @BindView(R.id.tv_class_score)
    public TextView tvClassScore;
    @BindView(R.id.tv_comment_num)
    public TextView tvCommentNum;
    @BindView(R.id.tv_main_subject_class_left_num)
    public TextView tvMainSubjectClassLeftNum;
    @BindView(R.id.tv_main_subject_class_price)
    public TextView tvMainSubjectClassPrice;
    @BindView(R.id.tv_main_subject_class_market_price)
    public TextView tvMainSubjectClassMarketPrice;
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

    public MainSubjectListViewHolder(View itemView) {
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
