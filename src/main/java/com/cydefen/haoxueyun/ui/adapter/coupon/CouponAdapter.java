/*
 * Binds coupon rows from a list of coupon beans into a RecyclerView, in one of two modes fixed at
 * construction by type. Every bind calls both the type 1 binder and the type 2 binder, and each
 * returns at once unless type equals its own value, so any other type leaves rows unfilled. In
 * type 2, tapping a row's button sends the chosen coupon over the default EventBus and closes the
 * hosting Activity. The list arrives later through setData or setCanUseCouponData, which both swap
 * it in by reference and redraw every row.
 */
package com.cydefen.haoxueyun.ui.adapter.coupon;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseMyCoupon;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.adapter.viewholder.coupon.CouponViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Starts empty so getItemCount is 0 before data arrives; the setters may later store null,
     * which getItemCount also reads as 0.
     */
    List<BaseMyCoupon.ListBean> listBeen = new ArrayList<>();
    /**
     * Mode switch: 1 drives setMyCouponView, 2 drives setCanUseCouponView; the constructor always
     * overrides this default.
     */
    int type = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_coupon, parent,
                false);
        RecyclerView.ViewHolder holder = new CouponViewHolder(
                view);
        return holder;
    }

    public CouponAdapter(Context context, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;

        if (holder instanceof CouponViewHolder) {
            initCoupon((CouponViewHolder) holder, position);
        }
    }

    /**
     * Calling both binders in sequence works because each checks type itself, so at most one of
     * them writes to the holder.
     */
    private void initCoupon(CouponViewHolder holder, int position) {
            setMyCouponView(holder, position);

            setCanUseCouponView(holder, position);
    }

    public void setMyCouponView(CouponViewHolder holder, int position) {
        if (type == 1) {
            // This binder checks the position against the list size and leaves the row untouched
            // when it is out of range.
            if (listBeen != null && listBeen.size() > position) {
                holder.tvCouponTip.setText("合作机构面授课程使用。限登录账号" + CookieUtil.getUser().getUSER().getLOGINNAME() + "使用，在线支付专享");
                BaseMyCoupon.ListBean bean = listBeen.get(position);
                holder.tvCouponName.setText(bean.getCOUPONNAME());
                // Concatenating with an empty string turns the discount into its text form before
                // it is set.
                holder.tvCouponPercent.setText((bean.getDISCOUNT()) + "");
                // A null or empty end time means no expiry, so a fixed no-expiry label replaces
                // the formatted date.
                if(TextUtils.isEmpty(bean.getEFFECTIVEENDTIME())){
                    holder.tvCouponDate.setText("长期有效");
                }else {
                    holder.tvCouponDate.setText("失效日期:" + TimeUntil.dateTranslate(bean.getEFFECTIVEENDTIME(), "yyyy/MM/dd"));
                }

                holder.tvCouponPercentBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                holder.llCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }


    public void setCanUseCouponView(CouponViewHolder holder, int position) {
        if (type == 2) {
            holder.tvCouponTip.setText("合作机构面授课程使用。限登录账号" + CookieUtil.getUser().getUSER().getLOGINNAME() + "使用，在线支付专享");
            // Final so the click listener below can capture the bean it posts; the position is
            // assumed to lie inside listBeen, since no size check precedes this get.
            final BaseMyCoupon.ListBean bean = listBeen.get(position);
            holder.tvCouponName.setText(bean.getCOUPONNAME());
            holder.tvCouponDate.setText("");
            if(TextUtils.isEmpty(bean.getEFFECTIVEENDTIME())){
                holder.tvCouponDate.setText("长期有效");
            }else {
                holder.tvCouponDate.setText("失效日期:" + TimeUntil.dateTranslate(bean.getEFFECTIVEENDTIME(), "yyyy/MM/dd"));
            }

            holder.tvCouponPercent.setText(bean.getDISCOUNT() + "");
            holder.tvCouponPercentBtn.setText("使用");
            holder.tvCouponPercentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the selected bean under the CHOOSE_COUPON_RESULT code to
                    // subscribers registered on the default bus.
                    EventMessage eventMessage = new EventMessage(EventMessage.CHOOSE_COUPON_RESULT, bean);
                    EventBus.getDefault().post(eventMessage);
                    // Only an Activity context can be finished; with any other context the event
                    // is posted and the screen stays open.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        }
    }


    /**
     * Stores the caller's list itself, so later changes to that list show up on the next refresh.
     */
    public void setData(List<BaseMyCoupon.ListBean> listBeen) {
        this.listBeen = listBeen;

        notifyDataSetChanged();
    }

    /**
     * Same effect as setData: replaces the list by reference and redraws all rows.
     */
    public void setCanUseCouponData(List<BaseMyCoupon.ListBean> listBeen) {
        this.listBeen = listBeen;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listBeen == null || listBeen.size() == 0 ? 0 : listBeen.size();
    }
}
