/*
 * Caches three views of one RecyclerView row, filled in the constructor by
 * MemberInviteViewHolder_ViewBinding through ButterKnife.bind.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MemberInviteViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_join_time)
    public TextView tvJoinTime;
    @BindView(R.id.tv_join_tel)
    public TextView tvJoinTel;
    @BindView(R.id.tv_invite_income)
    public TextView tvInviteIncome;

    public MemberInviteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Unchecked cast to the caller's T; an unknown id returns null.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) itemView.findViewById(resId);
    }
}
