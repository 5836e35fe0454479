/*
 * Holds a row whose only tracked child is a nested RecyclerView, found by id in the constructor;
 * the field is null if the layout lacks that id.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydefen.haoxueyun.R;

public class MainButtonViewHolder extends RecyclerView.ViewHolder{
    public RecyclerView rvMainButton;
    public MainButtonViewHolder(View itemView) {
        super(itemView);
        rvMainButton = findViewById(R.id.rv_main_button);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
