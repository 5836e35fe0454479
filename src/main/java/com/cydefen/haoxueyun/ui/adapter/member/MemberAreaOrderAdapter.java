/*
 * Binds member-centre order rows from a list of order beans into MemberAreaOrderViewHolder views.
 * setData swaps in the caller's list and refreshes the whole RecyclerView. getItemCount and
 * initMemberAreaOrder both read that list, so a bound position indexes straight into it. Each row
 * shows a rounded cover image, the order number, the goods and agency names, the pay time, the
 * amounts and the reward.
 */
package com.cydefen.haoxueyun.ui.adapter.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMemberArea;
import com.cydefen.haoxueyun.ui.adapter.viewholder.member.MemberAreaOrderViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

//会员中心列表
public class MemberAreaOrderAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData runs; setData may also store null,
     * which getItemCount likewise counts as zero rows.
     */
    List<BaseMemberArea.PAGELISTBean.ListBean> listBeen = new ArrayList<>();
    private LayoutInflater mInflater;

    public MemberAreaOrderAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_member_area_order, parent,
                false);
        RecyclerView.ViewHolder holder = new MemberAreaOrderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Holders of any other type are skipped, although onCreateViewHolder only creates this
        // one.
        if (holder instanceof MemberAreaOrderViewHolder) {
            initMemberAreaOrder((MemberAreaOrderViewHolder) holder, position);
        }
    }

    private void initMemberAreaOrder(MemberAreaOrderViewHolder holder, int position) {
        // The position indexes listBeen with no bounds check, relying on getItemCount over the
        // same list. The cover is scaled with fit().centerCrop() and rounded by 7dp converted to
        // pixels for the screen, and the course icon shows while loading and on failure.
        BaseMemberArea.PAGELISTBean.ListBean listBean = listBeen.get(position);

        //封面图片
        Picasso.get().load(listBean.getTHUMBNAIL()).fit().centerCrop().transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder.ivOrderPic);
        //订单号
        holder.tvOrderNum.setText(listBean.getORDERNUM());
        //订单标题
        holder.tvOrderTitle.setText(listBean.getGOODSNAME());
        //学校名称
        holder.tvOrderSchool.setText(listBean.getAGENCYNAME());
        //创建时间
        holder.tvOrderCreateTime.setText(TimeUntil.dateTimeTranslate(listBean.getPAYDATE(), "yyyy/MM/dd HH:mm:ss"));
        //支付金额
        holder.tvOrderPayPrice.setText("￥" + listBean.getPAYAMOUNT());
        //优惠、实付
        if (listBean.getPAYAMOUNT() == listBean.getACTUALPAYAMOUNT()) {
            // When the pay amount and the actual amount compare equal, the actual-pay label and
            // value go INVISIBLE, which keeps their space so the row does not shift. Both branches
            // set visibility because a recycled view keeps the previous row's state.
            holder.tvOrderRealPayPrice.setVisibility(View.INVISIBLE);
            holder.tvOrderRealPayPriceTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.tvOrderRealPayPrice.setVisibility(View.VISIBLE);
            holder.tvOrderRealPayPriceTitle.setVisibility(View.VISIBLE);
            holder.tvOrderRealPayPrice.setText("￥" + listBean.getACTUALPAYAMOUNT());
        }
        //奖励
        holder.tvOrderIncomePrice.setText("奖励￥" + listBean.getINCOME());

    }


    public void setData(List<BaseMemberArea.PAGELISTBean.ListBean> listBeen) {

        // The passed list itself is kept, not a copy, and then every row is redrawn.
        this.listBeen = listBeen;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // Null and empty lists both give 0 rows.
        if (listBeen == null || listBeen.size() == 0) {
            return 0;
        }
        return listBeen.size();
    }
}
