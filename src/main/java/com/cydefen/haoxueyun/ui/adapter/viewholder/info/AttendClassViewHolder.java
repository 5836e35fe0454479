/*
 * Keeps one list row's class-type, date and content text views; the constructor fills them through
 * ButterKnife, which uses AttendClassViewHolder_ViewBinding to look each one up.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class AttendClassViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_class_type)
    public TextView tvClassType;
    @BindView(R.id.tv_info_date)
    public TextView tvInfoDate;
    @BindView(R.id.tv_info_content)
    public TextView tvInfoContent;
    public AttendClassViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Searches only this row's view tree and returns null when the id is absent from it.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
