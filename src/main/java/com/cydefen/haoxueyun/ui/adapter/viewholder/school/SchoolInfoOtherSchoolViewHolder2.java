/*
 * Holds the views of a list row that shows two other schools, each with a picture, name, star
 * rating bar, score text, distance and address inside its own container, plus one container around
 * the whole block. The fields ending in 1 and 2 form matching sets for the first and second
 * school. The constructor hands itemView to ButterKnife, which fills every annotated field, so the
 * fields stay null until construction finishes.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class SchoolInfoOtherSchoolViewHolder2 extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_school_info_other_school)
    public LinearLayout llSchoolInfoOtherSchool;
    @BindView(R.id.iv_other_school_pic1)
    public ImageView ivOtherSchoolPic1;
    @BindView(R.id.tv_other_school_name1)
    public TextView tvOtherSchoolName1;
    @BindView(R.id.srb_school_score1)
    public ScaleRatingBar srbSchoolScore1;
    @BindView(R.id.tv_school_score1)
    public TextView tvSchoolScore1;
    @BindView(R.id.tv_school_distance1)
    public TextView tvSchoolDistance1;
    @BindView(R.id.tv_other_school_address1)
    public TextView tvOtherSchoolAddress1;
    @BindView(R.id.ll_other_school1)
    public LinearLayout llOtherSchool1;
    @BindView(R.id.iv_other_school_pic2)
    public ImageView ivOtherSchoolPic2;
    @BindView(R.id.tv_other_school_name2)
    public TextView tvOtherSchoolName2;
    @BindView(R.id.srb_school_score2)
    public ScaleRatingBar srbSchoolScore2;
    @BindView(R.id.tv_school_score2)
    public TextView tvSchoolScore2;
    @BindView(R.id.tv_school_distance2)
    public TextView tvSchoolDistance2;
    @BindView(R.id.tv_other_school_address2)
    public TextView tvOtherSchoolAddress2;
    @BindView(R.id.ll_other_school2)
    public LinearLayout llOtherSchool2;

    public SchoolInfoOtherSchoolViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Looks up any view in the row by id, for views without a field. The cast is unchecked, so a
     * wrong type fails with a ClassCastException where the result is assigned, and an id not in
     * the row returns null.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }
}
