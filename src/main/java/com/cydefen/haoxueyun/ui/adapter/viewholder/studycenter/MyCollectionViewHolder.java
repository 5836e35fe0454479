/*
 * Caches the views of one collection row, including an edit icon and a content container, so a
 * RecyclerView adapter can rebind them cheaply. The constructor lets ButterKnife fill the seven
 * fields through MyCollectionViewHolder_ViewBinding, and binding fails on any id the row lacks.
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

public class MyCollectionViewHolder extends RecyclerView.ViewHolder {

    public MyCollectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Generic lookup under the row. The caller's assignment decides the cast type, and an absent
     * id gives null.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    @BindView(R.id.iv_collection_edit)
    public ImageView ivCollectionEdit;
    @BindView(R.id.iv_course_pic)
    public ImageView ivCoursePic;
    @BindView(R.id.tv_course_type)
    public TextView tvCourseType;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_course_date)
    public TextView tvCourseDate;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
}
