/*
 * Feeds a RecyclerView of team members from one of three lists, chosen once by the type given to
 * the constructor: 0 for all members, 1 for members added today, 2 for members found by invitation
 * code. setData stores only the list that matches that type and refreshes the view, and
 * getItemCount counts that same list. onBindViewHolder hands each row to initMemberInvite, which
 * fills the shared item layout and shows or hides its date header, counts and links according to
 * the type. Rows in modes 0 and 2 open further screens keyed by the tapped member's invitation
 * code.
 */
package com.cydefen.haoxueyun.ui.adapter.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMemberMyTeamAll;
import com.cydefen.haoxueyun.model.base.BaseMemberMyTeamToday;
import com.cydefen.haoxueyun.model.base.BaseMemberTeamByCode;
import com.cydefen.haoxueyun.ui.activity.member.MySchoolActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyTeamActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.member.MemberMyTeamHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class MemberMyTeamAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    //0   全部   1   今日新增   2   按邀请码
    int type = 0;
    /**
     * For any one adapter, setData fills only one of these three lists; the other two stay empty.
     */
    private List<BaseMemberMyTeamAll.BPROXYLISTBean.ListBean> myTeamAllList = new ArrayList<>();
    private List<BaseMemberMyTeamToday.TODABANDCPROXYLISTBean.ListBean> myTeamTodayList = new ArrayList<>();
    private List<BaseMemberTeamByCode.ListBean> teamByCodeList = new ArrayList<>();

    Context context;
    String inviteCode = "";

    String userName = "";

    /**
     * type is never changed after construction. A value other than 0, 1 or 2 stores nothing in
     * setData and gives a count of 0.
     */
    public MemberMyTeamAdapter(Context context, int type,String inviteCode,String userName) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.inviteCode = inviteCode;
        this.userName = userName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type uses the same item layout, and initMemberInvite hides the parts a type does
        // not use.
        View v = mInflater.inflate(R.layout.item_member_my_team, parent, false);
        return new  MemberMyTeamHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null){
            return;
        }

        // Only MemberMyTeamHolder rows are filled; onCreateViewHolder makes no other kind.
        if(holder instanceof MemberMyTeamHolder){
            MemberMyTeamHolder adapter = (MemberMyTeamHolder)holder;
            initMemberInvite(adapter,position);
        }
    }

    /**
     * Each branch sets the visibility of every optional view itself, because a recycled holder
     * keeps the state of the row it showed before.
     */
    private void initMemberInvite(MemberMyTeamHolder holder, int position){
        if(type == 0) {   //0   全部
            BaseMemberMyTeamAll.BPROXYLISTBean.ListBean bean = myTeamAllList.get(position);
            // A date header appears on the first row and on each row whose creation day, formatted
            // as yyyy/MM/dd, differs from the row above. Same-day members therefore form one group
            // only when they are adjacent in the list: for days A, A, B, headers show on rows 0
            // and 2.
            if (position == 0) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(TimeUntil.dateTimeTranslate(bean.getCREATETIME(), "yyyy/MM/dd"));
            } else {
                if (!TimeUntil.dateTimeTranslate(bean.getCREATETIME(), "yyyy/MM/dd").equals(TimeUntil.dateTimeTranslate(myTeamAllList.get(position - 1).getCREATETIME(), "yyyy/MM/dd"))) {
                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(TimeUntil.dateTimeTranslate(bean.getCREATETIME(), "yyyy/MM/dd"));
                } else {
                    holder.tvDate.setVisibility(View.GONE);
                }
            }


            holder.tvUserName.setText(bean.getNICKNAME());
            // Masks the login name by keeping its first three and last four characters, so
            // 12345678901 becomes 123****8901. The login name must be at least four characters
            // long here, or substring throws.
            holder.tvUserTel.setText(bean.getLOGINNAME().substring(0, 3) + "****" + bean.getLOGINNAME().substring(bean.getLOGINNAME().length() - 4));
            // With no avatar URL, the default icon is loaded as the image itself, so every row
            // still goes through the circular crop.
            if (!TextUtils.isEmpty(bean.getAVATOR())) {
                Picasso.get().load(bean.getAVATOR()).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivUserPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren_tubiao_shouye).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivUserPic);
            }

            // A missing count is written back into the bean as "0", so the list item keeps that
            // default for later binds.
            if (TextUtils.isEmpty(bean.getPROXYNUM()))
                bean.setPROXYNUM("0");
            if (TextUtils.isEmpty(bean.getAGENCYNUM()))
                bean.setAGENCYNUM("0");
            holder.tvLookMoreTeam.setText("推荐" + bean.getPROXYNUM() + "人");
            holder.tvLookMoreSchool.setText("机构" + bean.getAGENCYNUM() + "个");

            // These views are shown explicitly, so the row does not depend on the layout's default
            // visibility.
            holder.llLookDetail.setVisibility(View.VISIBLE);
            holder.tvLookMoreSchool.setVisibility(View.VISIBLE);
            holder.tvLookMoreTeam.setVisibility(View.VISIBLE);

            // The listener captures this row's bean and opens MySchoolActivity in its type 2 mode
            // with the member's invitation code and nickname. Rebinding the holder replaces the
            // listener with one for the new row.
            holder.tvLookMoreSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MySchoolActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("inviteCode", bean.getINVITATIONCODE());
                    intent.putExtra("userName",bean.getNICKNAME());
                    context.startActivity(intent);
                }
            });

            // Passes the same extras to MyTeamActivity, so the opened team screen is keyed by this
            // member's invitation code.
            holder.tvLookMoreTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyTeamActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("inviteCode", bean.getINVITATIONCODE());
                    intent.putExtra("userName",bean.getNICKNAME());
                    context.startActivity(intent);
                }
            });
        }else if(type ==1){  //今日新增
            BaseMemberMyTeamToday.TODABANDCPROXYLISTBean.ListBean todayBean = myTeamTodayList.get(position);

            // Mode 1 rows carry no date header, counts or links.
            holder.tvDate.setVisibility(View.GONE);

            holder.tvUserName.setText(todayBean.getNICKNAME());
            holder.tvUserTel.setText(todayBean.getLOGINNAME().substring(0,3)+"****"+todayBean.getLOGINNAME().substring(todayBean.getLOGINNAME().length()-4));

            if(!TextUtils.isEmpty(todayBean.getAVATOR())) {
                Picasso.get().load(todayBean.getAVATOR()).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivUserPic);
            }else{
                Picasso.get().load(R.mipmap.ico_moren_tubiao_shouye).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivUserPic);
            }

            holder.llLookDetail.setVisibility(View.GONE);
            holder.tvLookMoreSchool.setVisibility(View.GONE);
            holder.tvLookMoreTeam.setVisibility(View.GONE);
        }else if(type ==2) { //2   按邀请码
            // Mode 2 follows mode 0 but shows only the institution count and link; the team link
            // stays hidden.
            BaseMemberTeamByCode.ListBean bean = teamByCodeList.get(position);
            if (position == 0) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(TimeUntil.dateTimeTranslate(bean.getCREATETIME(), "yyyy/MM/dd"));
            } else {
                if (!TimeUntil.dateTimeTranslate(bean.getCREATETIME(), "yyyy/MM/dd").equals(TimeUntil.dateTimeTranslate(teamByCodeList.get(position - 1).getCREATETIME(), "yyyy/MM/dd"))) {
                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(TimeUntil.dateTimeTranslate(bean.getCREATETIME(), "yyyy/MM/dd"));
                } else {
                    holder.tvDate.setVisibility(View.GONE);
                }
            }


            holder.tvUserName.setText(bean.getNICKNAME());
            holder.tvUserTel.setText(bean.getLOGINNAME().substring(0, 3) + "****" + bean.getLOGINNAME().substring(bean.getLOGINNAME().length() - 4));
            if (!TextUtils.isEmpty(bean.getAVATOR())) {
                Picasso.get().load(bean.getAVATOR()).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivUserPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren_tubiao_shouye).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivUserPic);
            }

            if (TextUtils.isEmpty(bean.getAGENCYNUM()))
                bean.setAGENCYNUM("0");
            holder.tvLookMoreSchool.setText("机构" + bean.getAGENCYNUM() + "个");

            holder.llLookDetail.setVisibility(View.VISIBLE);
            holder.tvLookMoreSchool.setVisibility(View.VISIBLE);
            holder.tvLookMoreTeam.setVisibility(View.GONE);

            holder.tvLookMoreSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MySchoolActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("inviteCode", bean.getINVITATIONCODE());
                    intent.putExtra("userName",bean.getNICKNAME());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * All three lists are passed, but only the one matching type is stored, so the others may be
     * null. The passed list object itself is kept, and the previous list for that type is dropped.
     */
    public void setData(List<BaseMemberMyTeamAll.BPROXYLISTBean.ListBean> myTeamAllList,List<BaseMemberMyTeamToday.TODABANDCPROXYLISTBean.ListBean> myTeamTodayList,List<BaseMemberTeamByCode.ListBean> teamByCodeList){
        if(type == 0) {
            this.myTeamAllList = myTeamAllList;
        }else if(type == 1){
            this.myTeamTodayList = myTeamTodayList;
        }else if(type == 2){
            this.teamByCodeList = teamByCodeList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(type== 0)
            return myTeamAllList != null && myTeamAllList.size() != 0 ? myTeamAllList.size() : 0;
        else if(type ==1)
            return myTeamTodayList != null && myTeamTodayList.size() != 0 ? myTeamTodayList.size() : 0;
        else
            return teamByCodeList != null && teamByCodeList.size() != 0 ? teamByCodeList.size() : 0;
    }
}
