/*
 * Caches six views of one RecyclerView row in public fields, filled in the constructor by
 * MemberMySchoolHolder_ViewBinding through ButterKnife.bind.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MemberMySchoolHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.iv_school_pic)
    public ImageView ivSchoolPic;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_school_address)
    public TextView tvSchoolAddress;
    @BindView(R.id.tv_memeber_school_type)
    public TextView tvMemeberSchoolType;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    /**
     * Throws if any bound id is missing from itemView or has another type.
     */
    public MemberMySchoolHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Unchecked cast to the caller's T; an id not found gives null.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) itemView.findViewById(resId);
    }
}
