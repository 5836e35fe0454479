/*
 * Holds the MainBanner of one row. ButterKnife.bind in the constructor fills the annotated field
 * through MainRecommendNewViewHolder_ViewBinding, so the field is set when the constructor
 * returns.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MainBanner;

public class MainRecommendNewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.banner_recommend)
    public MainBanner bannerRecommend;

    public MainRecommendNewViewHolder(View itemView){
        super(itemView);
        // Runs after super so itemView is already assigned. If banner_recommend is missing from
        // the layout, this call throws.
        ButterKnife.bind(this,itemView);
    }

    public <T extends View> T findViewById(final int id) {
        return (T) itemView.findViewById(id);
    }
}
