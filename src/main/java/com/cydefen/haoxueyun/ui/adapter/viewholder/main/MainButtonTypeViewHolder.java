/*
 * Keeps the image, text and container layout of one button entry; ButterKnife fills the three
 * fields in the constructor via MainButtonTypeViewHolder_ViewBinding.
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

public class MainButtonTypeViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.iv_main_button)
    public ImageView ivMainButton;
    @BindView(R.id.tv_main_button)
    public TextView tvMainButton;
    @BindView(R.id.ll_main_button)
    public LinearLayout llMainButton;
    public MainButtonTypeViewHolder(View itemView) {
        super(itemView);
        // This has to run before any field is read, because until then all three fields are null.
        ButterKnife.bind(this,itemView);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
