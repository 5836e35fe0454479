/*
 * Holds the single ImageView iv_recommend_school_pic for one row. ButterKnife.bind fills it in the
 * constructor through MainRecommendViewHolder2_ViewBinding.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MainRecommendViewHolder2 extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_recommend_school_pic)
    public ImageView ivRecommendSchoolPic;
    public MainRecommendViewHolder2(View itemView) {
        super(itemView);
        // Throws if the row layout lacks the annotated id, so the field is non-null once
        // construction finishes.
        ButterKnife.bind(this,itemView);

    }

    public <T extends View> T findViewById(final int id) {
        return (T) itemView.findViewById(id);
    }
}
