/*
 * Holds a course entry of a school page list with a shorter set of views than
 * SchoolCourseViewHolder1: it has no type or comment-count views. It keeps one image, six text
 * views and a LinearLayout as public fields, resolved from itemView when the holder is
 * constructed.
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

public class SchoolCourseViewHolder2 extends RecyclerView.ViewHolder{


    @BindView(R.id.iv_school_course_pic)
    public ImageView ivSchoolCoursePic;
    @BindView(R.id.tv_school_course_title)
    public TextView tvSchoolCourseTitle;
    @BindView(R.id.tv_school_course_date)
    public TextView tvSchoolCourseDate;
    @BindView(R.id.tv_class_score)
    public TextView tvClassScore;
    @BindView(R.id.tv_class_sign_num)
    public TextView tvClassSignNum;
    @BindView(R.id.tv_school_course_price)
    public TextView tvSchoolCoursePrice;
    @BindView(R.id.tv_school_course_market_price)
    public TextView tvSchoolCourseMarketPrice;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    public SchoolCourseViewHolder2(View itemView) {
        super(itemView);
        // Resolves the eight annotated fields from itemView. Binding throws if the item layout
        // lacks any of their ids.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Searches only within itemView and returns null for an id that is not there. The result type
     * is taken from the caller without a check.
     */
    public <T extends View> T findViewById(int id){
        return itemView.findViewById(id);
    }
}
