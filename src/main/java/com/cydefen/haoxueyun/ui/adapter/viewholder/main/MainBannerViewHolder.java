/*
 * Holds a row containing a ViewPager and a LinearLayout. Both are looked up directly by id in the
 * constructor rather than through ButterKnife, so either field is null if its id is absent from
 * the layout.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.cydefen.haoxueyun.R;

public class MainBannerViewHolder extends RecyclerView.ViewHolder{
    public ViewPager mainBanner;
    public LinearLayout llMainBanner;
    public MainBannerViewHolder(View itemView) {
        super(itemView);
        mainBanner = findViewById(R.id.vp_main_banner);
        llMainBanner = findViewById(R.id.ll_main_banner);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
