/*
 * Holds one course entry of a school page list as a RecyclerView holder. It keeps one image, eight
 * text views and a LinearLayout container as public fields, which ButterKnife.bind resolves from
 * itemView in the constructor. An adapter then writes course data into them.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

/**
 * 学校页课程部分
 *
 */
public class SchoolCourseViewHolder1 extends RecyclerView.ViewHolder{


    @BindView(R.id.iv_school_course_pic)
    public ImageView ivSchoolCoursePic;
    @BindView(R.id.tv_school_course_type)
    public TextView tvSchoolCourseType;
    @BindView(R.id.tv_school_course_title)
    public TextView tvSchoolCourseTitle;
    @BindView(R.id.tv_school_course_date)
    public TextView tvSchoolCourseDate;
    @BindView(R.id.tv_class_score)
    public TextView tvClassScore;
    @BindView(R.id.tv_class_comment_num)
    public TextView tvClassCommentNum;
    @BindView(R.id.tv_class_sign_num)
    public TextView tvClassSignNum;
    @BindView(R.id.tv_school_course_price)
    public TextView tvSchoolCoursePrice;
    @BindView(R.id.tv_school_course_market_price)
    public TextView tvSchoolCourseMarketPrice;
    /**
     * Outer container of the entry. Like every other field here, its id must exist in the item
     * layout or binding throws.
     */
    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    public SchoolCourseViewHolder1(View itemView) {
        super(itemView);
        // Must run after super so that itemView is already set when the lookups start.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Finds any other view inside itemView and returns null if the id is not found there. The cast
     * to T is unchecked.
     */
    public <T extends View> T findViewById(int id){
        return itemView.findViewById(id);
    }
}
