/*
 * Holds the same two text views, under the same ids, as SchoolInfoViewHolder1, for tv_school_info
 * and tv_school_detail_more. The constructor has ButterKnife fill both fields from itemView.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class SchoolInfoViewHolder2 extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_school_info)
    public TextView tvSchoolInfo;
    @BindView(R.id.tv_school_detail_more)
    public TextView tvSchoolDetailMore;

    public SchoolInfoViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Finds any other view in the row by id. It returns null for an unknown id, and the unchecked
     * cast fails only where the result is assigned.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }
}
