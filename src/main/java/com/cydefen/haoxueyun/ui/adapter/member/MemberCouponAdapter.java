/*
 * Binds member coupon history rows into MemberCouponViewHolder views and labels each entry as a
 * deduction or a reward by its numeric type. setData replaces the list and refreshes all rows.
 * getItemCount and the size check in initMemberCoupon read that same list.
 */
package com.cydefen.haoxueyun.ui.adapter.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMemberCoupon;
import com.cydefen.haoxueyun.ui.adapter.viewholder.member.MemberCouponViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

//会员中心列表
public class MemberCouponAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Starts empty so the list shows no rows before setData runs.
     */
    List<BaseMemberCoupon.ListBean> listBeen = new ArrayList<>();
    private LayoutInflater mInflater;

    public MemberCouponAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_member_coupon, parent,
                false);
        RecyclerView.ViewHolder holder = new MemberCouponViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof MemberCouponViewHolder) {
            initMemberCoupon((MemberCouponViewHolder) holder, position);
        }
    }

    private void initMemberCoupon(MemberCouponViewHolder holder, int position) {

        // The position is checked against the list size, so a position past the end binds nothing
        // instead of throwing.
        if (listBeen != null && listBeen.size() > position) {
            BaseMemberCoupon.ListBean listBean = listBeen.get(position);
            //时间
            holder.tvDate.setText(TimeUntil.dateTimeTranslate(listBean.getUSEDATE(), "yyyy/MM/dd"));
            //余额
            holder.tvMemberCouponLeft.setText("剩余:" + listBean.getBALANCE());
            // Type 1 is a deduction tied to an order and shows its amount with a "-" prefix. Type
            // 2 is a membership-upgrade reward, shown with "+". With any other type, date and
            // balance are still set, but order number, type and amount keep the recycled view's
            // earlier text.
            if (listBean.getType() == 1) {
                //订单编号
                holder.tvOrderNum.setText("订单号:" + listBean.getORDERNUM());
                //类型
                holder.tvMemberCouponType.setText("抵扣");
                //使用额度
                holder.tvMemberCouponUsePrice.setText("-" + listBean.getUSEAMOUNT());
            } else if (listBean.getType() == 2) {

                holder.tvOrderNum.setText("会员升级");
                //类型
                holder.tvMemberCouponType.setText("奖励");
                //使用额度
                holder.tvMemberCouponUsePrice.setText("+" + listBean.getUSEAMOUNT());
            }

        }
    }

    public void setData(List<BaseMemberCoupon.ListBean> listBeen) {

        // Keeps the caller's list as given, and a null list counts as zero rows.
        this.listBeen = listBeen;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // Null and empty lists both give 0.
        if (listBeen == null || listBeen.size() == 0) {
            return 0;
        }
        return listBeen.size();
    }
}
