/*
 * Supplies the two card layouts for the feed's data rows: items whose TYPE is 1 (TYPE_NORMAL2) get
 * item_main_recommend_list2 with MainRecommendViewHolder2, and every other item gets
 * item_main_recommend_list1 with MainRecommendViewHolder1.
 */
package com.cydefen.haoxueyun.ui.adapter.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMainRecommendGood;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainRecommendViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainRecommendViewHolder2;

public class MainFragmentAdapter extends BaseMainFragmentAdapter<BaseMainRecommendGood> {
    Context context;

    public MainFragmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_NORMAL2 falls to the first layout, including a fixed row
        // type passed down when its view was never set.
        if (viewType == TYPE_NORMAL2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recommend_list2, parent, false);
            return new MainRecommendViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recommend_list1, parent, false);
            return new MainRecommendViewHolder1(view);
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, BaseMainRecommendGood item) {
    }

}
