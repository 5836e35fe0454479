/*
 * Exposes nine views of one row, an image, seven text views and a content layout, as public
 * fields. ButterKnife.bind fills them in the constructor through
 * MainRecommendViewHolder1_ViewBinding.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MainRecommendViewHolder1 extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_recommend_pic)
    public ImageView ivRecommendPic;
    @BindView(R.id.tv_recommend_title)
    public TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_school)
    public TextView tvRecommendSchool;
    @BindView(R.id.tv_recommend_price)
    public TextView tvRecommendPrice;
    @BindView(R.id.tv_recommend_market_price)
    public TextView tvRecommendMarketPrice;
    @BindView(R.id.tv_recommend_free)
    public TextView tvRecommendFree;
    @BindView(R.id.tv_recommend_distance)
    public TextView tvRecommendDistance;
    @BindView(R.id.tv_recommend_type)
    public TextView tvRecommendType;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    public MainRecommendViewHolder1(View itemView) {
        super(itemView);
        // Needs itemView, which super has already set. Any annotated id missing from the row
        // layout makes this call throw, so a holder never finishes construction with unbound
        // fields.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Searches only within this row. The cast to T is unchecked, so a wrong expected type shows up
     * as a ClassCastException where the result is assigned.
     */
    public <T extends View> T findViewById(final int id) {
        return (T) itemView.findViewById(id);
    }
}
