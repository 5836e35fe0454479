/*
 * Lists a member's schools in one of three modes fixed by the constructor's type argument. Modes 0
 * and 1 read BaseMemberMySchool beans, while mode 2 reads BaseMemberSchoolByCode beans. setData
 * stores only the list that matches the mode, and getItemCount counts that same list, so binding
 * indexes the right one. Modes 0 and 2 group rows under a day header shown only when a row's day
 * differs from the row before it. Mode 1 never shows that header, and mode 2 hides the source
 * label.
 */
package com.cydefen.haoxueyun.ui.adapter.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMemberMySchool;
import com.cydefen.haoxueyun.model.base.BaseMemberSchoolByCode;
import com.cydefen.haoxueyun.ui.adapter.viewholder.member.MemberMySchoolHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

//会员中心列表
public class MemberMySchoolAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Mode selector read by setData, getItemCount and initMemberSchool; the constructor sets it
     * once.
     */
    int type = 0;
    String inviteCode = "";
    String userName = "";
    /**
     * Both lists start empty so each mode counts zero rows before setData runs.
     */
    private List<BaseMemberMySchool.ListBean> mySchoolList = new ArrayList<>();
    private List<BaseMemberSchoolByCode.ListBean> schoolByCodeList = new ArrayList<>();
    private LayoutInflater mInflater;

    public MemberMySchoolAdapter(Context context, int type, String inviteCode, String userName) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.inviteCode = inviteCode;
        this.userName = userName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_member_my_school, parent,
                false);
        RecyclerView.ViewHolder holder = new MemberMySchoolHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof MemberMySchoolHolder) {
            initMemberSchool((MemberMySchoolHolder) holder, position);
        }
    }

    private void initMemberSchool(MemberMySchoolHolder holder, int position) {

        // Mode 0 uses mySchoolList with day headers and the source label shown.
        if (type == 0) {
            BaseMemberMySchool.ListBean listBean = mySchoolList.get(position);
            //时间
            if (position == 0) {
                // The first row always shows its day header.
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
            } else {
                // Compares the yyyy/MM/dd strings of this row and the previous one, so rows on
                // days A, A, B get headers shown, hidden, shown. The GONE branch is needed because
                // a recycled view would otherwise keep an earlier row's header.
                if (!TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd").equals(TimeUntil.dateTranslate(mySchoolList.get(position - 1).getCHECKTIME(), "yyyy/MM/dd"))) {
                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
                } else {
                    holder.tvDate.setVisibility(View.GONE);
                }
            }

            //学校名称
            holder.tvSchoolName.setText(listBean.getAGENCYNAME());
            //学校地址
            holder.tvSchoolAddress.setText(listBean.getAGENCYADDRESS());
            // A null or empty thumbnail loads the default icon resource through Picasso with the
            // same 7dp rounding, so both paths look alike and any pending load on the view is
            // replaced.
            if (!TextUtils.isEmpty(listBean.getTHUMBNAIL())) {
                Picasso.get().load(listBean.getTHUMBNAIL()).transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_moren1).error(R.mipmap.ico_moren1).into(holder.ivSchoolPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren1).transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_moren1).error(R.mipmap.ico_moren1).into(holder.ivSchoolPic);
            }

            //来源
            holder.tvMemeberSchoolType.setText(listBean.getSOURCE());
            // Visibility is set along with the text; tvTime below repeats the same yyyy/MM/dd day
            // the header uses.
            holder.tvMemeberSchoolType.setVisibility(View.VISIBLE);
            //时间
            holder.tvTime.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
        } else if (type == 1) {
            // Mode 1 reads the same list as mode 0 but hides the day header on every row.
            BaseMemberMySchool.ListBean listBean = mySchoolList.get(position);
            //时间
            holder.tvDate.setVisibility(View.GONE);
            //学校名称
            holder.tvSchoolName.setText(listBean.getAGENCYNAME());
            //学校地址
            holder.tvSchoolAddress.setText(listBean.getAGENCYADDRESS());
            if (!TextUtils.isEmpty(listBean.getTHUMBNAIL())) {
                Picasso.get().load(listBean.getTHUMBNAIL()).transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_moren1).error(R.mipmap.ico_moren1).into(holder.ivSchoolPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren1).transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_moren1).error(R.mipmap.ico_moren1).into(holder.ivSchoolPic);
            }

            //来源
            holder.tvMemeberSchoolType.setText(listBean.getSOURCE());
            holder.tvMemeberSchoolType.setVisibility(View.VISIBLE);
            //时间
            holder.tvTime.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
        } else if (type == 2) {
            // Mode 2 reads schoolByCodeList and groups by day like mode 0, but hides the source
            // label.
            BaseMemberSchoolByCode.ListBean listBean = schoolByCodeList.get(position);
            //时间
            if (position == 0) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
            } else {
                // The same day comparison as mode 0, made against the previous row of
                // schoolByCodeList.
                if (!TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd").equals(TimeUntil.dateTranslate(schoolByCodeList.get(position - 1).getCHECKTIME(), "yyyy/MM/dd"))) {
                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
                } else {
                    holder.tvDate.setVisibility(View.GONE);
                }
            }

            //学校名称
            holder.tvSchoolName.setText(listBean.getAGENCYNAME());
            //学校地址
            holder.tvSchoolAddress.setText(listBean.getAGENCYADDRESS());
            if (!TextUtils.isEmpty(listBean.getTHUMBNAIL())) {
                Picasso.get().load(listBean.getTHUMBNAIL()).transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_moren1).error(R.mipmap.ico_moren1).into(holder.ivSchoolPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren1).transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_moren1).error(R.mipmap.ico_moren1).into(holder.ivSchoolPic);
            }

            //来源
            holder.tvMemeberSchoolType.setVisibility(View.GONE);
            //时间
            holder.tvTime.setText(TimeUntil.dateTranslate(listBean.getCHECKTIME(), "yyyy/MM/dd"));
        }
    }

    public void setData(List<BaseMemberMySchool.ListBean> mySchoolList, List<BaseMemberSchoolByCode.ListBean> schoolByCodeList) {
        // Only the list for the current mode is replaced and the other argument is ignored, so a
        // caller may pass null for it.
        if (type == 0) {
            this.mySchoolList = mySchoolList;
        } else if (type == 1) {
            this.mySchoolList = mySchoolList;
        } else if (type == 2) {
            this.schoolByCodeList = schoolByCodeList;
        }

        // Refreshes every row whichever list changed.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // Each mode counts the list it binds from, and a null or empty list gives 0.
        if (type == 0) {
            if (mySchoolList == null || mySchoolList.size() == 0) {
                return 0;
            }
            return mySchoolList.size();
        } else if (type == 1) {
            if (mySchoolList == null || mySchoolList.size() == 0) {
                return 0;
            }
            return mySchoolList.size();
        } else {
            // Any type other than 0 or 1 counts schoolByCodeList.
            if (schoolByCodeList == null || schoolByCodeList.size() == 0) {
                return 0;
            }
            return schoolByCodeList.size();
        }

    }
}
