/*
 * Binds member invite records into MemberInviteViewHolder rows. Each row shows a masked login
 * name, a status phrase chosen by LEVELTYPE, an application time and a reward. setData swaps in
 * the list and refreshes all rows, while getItemCount and initMemberInvite read that list.
 */
package com.cydefen.haoxueyun.ui.adapter.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMemberInvite;
import com.cydefen.haoxueyun.ui.adapter.viewholder.member.MemberInviteViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

//会员中心列表
public class MemberInviteAdapter extends RecyclerView.Adapter {

    Context context;
    List<BaseMemberInvite.PAGELISTBean.ListBean> listBeen = new ArrayList<>();
    private LayoutInflater mInflater;

    public MemberInviteAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_member_invite, parent,
                false);
        RecyclerView.ViewHolder holder = new MemberInviteViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof MemberInviteViewHolder) {
            initMemberInvite((MemberInviteViewHolder) holder, position);
        }
    }

    private void initMemberInvite(MemberInviteViewHolder holder, int position) {
        // No bounds check is made here; the position comes from getItemCount over the same list.
        BaseMemberInvite.PAGELISTBean.ListBean listBean = listBeen.get(position);

        //加入时间
        holder.tvJoinTime.setText("申请时间：" + TimeUntil.dateTimeTranslate(listBean.getCREATETIME(), "yyyy/MM/dd HH:mm:ss"));
        //手机号/推荐 成功推荐一名会员
        if ("1".equals(listBean.getLEVELTYPE())) {
            // Keeps the first three and last four characters around "****", so "abcdefghijk" shows
            // as "abc****hijk". The login name must be at least four characters for the second
            // substring. Levels "1" and "2" produce the same text.
            holder.tvJoinTel.setText(listBean.getLOGINNAME().substring(0, 3) + "****" + listBean.getLOGINNAME().substring(listBean.getLOGINNAME().length() - 4) + "成功推荐一名会员");
        } else if ("2".equals(listBean.getLEVELTYPE())) {
            holder.tvJoinTel.setText(listBean.getLOGINNAME().substring(0, 3) + "****" + listBean.getLOGINNAME().substring(listBean.getLOGINNAME().length() - 4) + "成功推荐一名会员");
        } else if ("-1".equals(listBean.getLEVELTYPE())) {
            // "-1" marks a referral that has upgraded, and the time line is overwritten with
            // UPTIME in place of CREATETIME. Other LEVELTYPE values leave the name line as the
            // recycled view had it.
            holder.tvJoinTel.setText(listBean.getLOGINNAME().substring(0, 3) + "****" + listBean.getLOGINNAME().substring(listBean.getLOGINNAME().length() - 4) + "推荐会员已升级");
            //加入时间
            holder.tvJoinTime.setText("申请时间：" + TimeUntil.dateTimeTranslate(listBean.getUPTIME(), "yyyy/MM/dd HH:mm:ss"));
        }
        // The reward line is set for every level.
        holder.tvInviteIncome.setText("奖励￥" + listBean.getINCOME());
    }


    public void setData(List<BaseMemberInvite.PAGELISTBean.ListBean> listBeen) {

        this.listBeen = listBeen;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        if (listBeen == null || listBeen.size() == 0) {
            return 0;
        }
        return listBeen.size();
    }
}
