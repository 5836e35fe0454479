/*
 * Holds a MyXBanner and a LinearLayout for one row, both found by id inside itemView when the
 * holder is built. Lookups use the unchecked generic findViewById, so a view of the wrong type
 * fails with a ClassCastException at the cast.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MyXBanner;

public class MainRecommendViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llXbannerRecommend;
    public MyXBanner xBannerRecommend;

    public MainRecommendViewHolder(View itemView) {
        super(itemView);

        xBannerRecommend = (MyXBanner) findViewById(R.id.xbanner_recommend);

        llXbannerRecommend = (LinearLayout) findViewById(R.id.ll_xbanner_recommend);
    }

    public <T extends View> T findViewById(final int id) {
        return (T) itemView.findViewById(id);
    }
}
