/*
 * Holds the address item of a school info list. It exposes the address text, its LinearLayout
 * container and a distance text as public fields, bound from itemView in the constructor.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class SchoolInfoAddressViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_school_address)
    public TextView tvSchoolAddress;
    @BindView(R.id.ll_school_address)
    public LinearLayout llSchoolAddress;
    @BindView(R.id.tv_school_distance)
    public TextView tvSchoolDistance;

    public SchoolInfoAddressViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Returns null if the id is not inside itemView. T is inferred and not checked.
     */
    public <T extends View> T findViewById(int id){
        return itemView.findViewById(id);
    }
}
