/*
 * Holds an item that shows two other schools side by side or in sequence, each slot with its own
 * container, image, name, address and distance views, plus an outer LinearLayout around both. The
 * eleven views are public fields, resolved from itemView in the constructor for an adapter to
 * fill.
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

public class SchoolInfoOtherSchoolViewHolder1 extends RecyclerView.ViewHolder{

    /**
     * Fields ending in 1 belong to the first slot and fields ending in 2 to the second. Both slots
     * must exist in the layout, since every id is bound as required.
     */
    @BindView(R.id.ll_other_school1)
    public LinearLayout llOtherSchool1;
    @BindView(R.id.iv_other_school_pic1)
    public ImageView ivOtherSchoolPic1;
    @BindView(R.id.tv_other_school_name1)
    public TextView tvOtherSchoolName1;
    @BindView(R.id.tv_other_school_address1)
    public TextView tvOtherSchoolAddress1;
    @BindView(R.id.tv_other_school_distance1)
    public TextView tvOtherSchoolDistance1;
    @BindView(R.id.ll_other_school2)
    public LinearLayout llOtherSchool2;
    @BindView(R.id.iv_other_school_pic2)
    public ImageView ivOtherSchoolPic2;
    @BindView(R.id.tv_other_school_name2)
    public TextView tvOtherSchoolName2;
    @BindView(R.id.tv_other_school_address2)
    public TextView tvOtherSchoolAddress2;
    @BindView(R.id.tv_other_school_distance2)
    public TextView tvOtherSchoolDistance2;
    /**
     * Outer container of both slots, bound like the rest.
     */
    @BindView(R.id.ll_school_info_other_school)
    public LinearLayout llSchoolInfoOtherSchool;

    public SchoolInfoOtherSchoolViewHolder1(View itemView) {
        super(itemView);
        // Throws if the layout lacks any of the eleven ids or a view has a different class than
        // its field.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Searches only inside itemView and returns null when nothing matches. The cast to T is
     * unchecked.
     */
    public <T extends View> T findViewById(int id){
        return itemView.findViewById(id);
    }
}
