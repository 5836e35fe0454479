/*
 * Keeps the views of one recommended-class card: class picture, title, sign-up count, score and
 * prices, plus school picture, name, distance, count and score and two container layouts.
 * ButterKnife binds all thirteen fields in the constructor.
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

public class MainRecommendClassViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.iv_class_pic)
    public ImageView ivClassPic;
    @BindView(R.id.tv_class_sign_num)
    public TextView tvClassSignNum;
    @BindView(R.id.tv_class_score)
    public TextView tvClassScore;
    @BindView(R.id.tv_class_title)
    public TextView tvClassTitle;
    @BindView(R.id.iv_school_pic)
    public ImageView ivSchoolPic;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_school_distance)
    public TextView tvSchoolDistance;
    @BindView(R.id.tv_school_sign_num)
    public TextView tvSchoolSignNum;
    @BindView(R.id.tv_school_score)
    public TextView tvSchoolScore;
    @BindView(R.id.tv_class_price)
    public TextView tvClassPrice;
    @BindView(R.id.tv_class_market_price)
    public TextView tvClassMarketPrice;
    @BindView(R.id.ll_school)
    public LinearLayout llSchool;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    public MainRecommendClassViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind looks up this holder's binding class and sets all thirteen fields from
        // itemView; the Unbinder it returns is not stored here.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Searches only this card's view tree, so the same ids used in other rows do not clash.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

}
