/*
 * Caches seven views of one RecyclerView row, among them two text views and a layout, in public
 * fields filled in the constructor by MemberMyTeamHolder_ViewBinding through ButterKnife.bind.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MemberMyTeamHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.iv_user_pic)
    public ImageView ivUserPic;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_user_tel)
    public TextView tvUserTel;
    @BindView(R.id.tv_look_more_team)
    public TextView tvLookMoreTeam;
    @BindView(R.id.tv_look_more_school)
    public TextView tvLookMoreSchool;
    @BindView(R.id.ll_look_detail)
    public LinearLayout llLookDetail;

    /**
     * Binding throws if any of the seven ids is missing from itemView or of another type.
     */
    public MemberMyTeamHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Unchecked cast to whatever T the caller expects; a missing id returns null.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) itemView.findViewById(resId);
    }
}
