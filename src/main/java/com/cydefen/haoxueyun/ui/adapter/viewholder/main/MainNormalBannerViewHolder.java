/*
 * Holds a row with a MainBanner and a LinearLayout, both found by id in the constructor without
 * ButterKnife. A missing id leaves its field null, and a view of another class makes the
 * assignment throw ClassCastException.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MainBanner;

public class MainNormalBannerViewHolder extends RecyclerView.ViewHolder {
    public MainBanner mainBanner;
    public LinearLayout llBannerIndicator;

    public MainNormalBannerViewHolder(View itemView) {
        super(itemView);
        mainBanner = findViewById(R.id.banner);
        llBannerIndicator = findViewById(R.id.ll_banner_indicator);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
