/*
 * Holds the RecyclerView nested inside one list row, found once by the id rv_recommen_list when
 * the holder is built. The generic findViewById helper searches only inside itemView and casts
 * unchecked to the type the caller expects.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydefen.haoxueyun.R;

public class MainRecommendListViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView rvMainRecommendList;

    public MainRecommendListViewHolder(View itemView) {
        super(itemView);

        rvMainRecommendList = (RecyclerView) findViewById(R.id.rv_recommen_list);
    }

    public <T extends View> T findViewById(final int id) {
        return (T) itemView.findViewById(id);
    }
}
