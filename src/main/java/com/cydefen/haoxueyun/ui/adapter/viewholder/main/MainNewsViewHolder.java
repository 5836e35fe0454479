/*
 * Keeps two title layouts and a text view of one row; ButterKnife fills them in the constructor
 * through MainNewsViewHolder_ViewBinding.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MainNewsViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.ll_public_class_title)
    public LinearLayout llPublicClassTitle;
    @BindView(R.id.tv_public_class_start)
    public TextView tvPublicClassStart;
    @BindView(R.id.ll_recommend_list_title)
    public LinearLayout llRecommendListTitle;
    public MainNewsViewHolder(View itemView) {
        super(itemView);
        // Construction fails if any of the three ids is missing from itemView, since the binding
        // treats each as required.
        ButterKnife.bind(this,itemView);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
