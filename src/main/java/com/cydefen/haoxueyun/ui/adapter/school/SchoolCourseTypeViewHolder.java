/*
 * Holds the tab label and its container, filled by ButterKnife from the item view when the holder
 * is built.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class SchoolCourseTypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_school_course_type)
    public TextView tvSchoolCourseType;

    @BindView(R.id.ll_school_course_type)
    public LinearLayout llSchoolCourseType;

    public SchoolCourseTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Looks up any child of the row and returns it as whatever view type the caller assigns it to.
     * The cast is unchecked, so a wrong type fails with ClassCastException at the call site.
     */
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
