/*
 * Fills one row of a BaseQuickAdapter list from each area-income record. BaseQuickAdapter calls
 * convert for every data row it binds, and convert writes the order number, goods name, agency
 * name, both payment amounts, the reward and the pay time into text views, then asks Picasso to
 * load the thumbnail. The layout id passed to the constructor must contain every view id that
 * convert writes to.
 */
package com.cydefen.haoxueyun.ui.adapter.cash;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseAreaImcome;
import com.cydefen.haoxueyun.ui.MApplication;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.List;

public class AreaIncomeAdapter extends BaseQuickAdapter<BaseAreaImcome.PageList.ListBean, BaseViewHolder> {
    Context context;
    public AreaIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<BaseAreaImcome.PageList.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Returns the type BaseQuickAdapter computes, so the base class still tells its own header,
     * footer or empty rows apart from data rows.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseAreaImcome.PageList.ListBean item) {
        // Every view is set on each bind because recycled holders would otherwise keep the
        // previous record's text.
        helper.setText(R.id.tv_order_number,"订单号：" + item.getORDERNUM());
        helper.setText(R.id.tv_order_title, "￥"+item.getGOODSNAME());
        helper.setText(R.id.tv_school_name, "￥"+ item.getAGENCYNAME());
        // The paid and actually-paid amounts share one text view, separated by five spaces.
        helper.setText(R.id.tv_order_pay_total, "支付金额： ￥" + item.getPAYAMOUNT() + "     " + "实付金额： ￥" + item.getACTUALPAYAMOUNT());
        helper.setText(R.id.tv_income, "奖励￥" + item.getINCOME());
        helper.setText(R.id.tv_order_time, TimeUntil.dateTimeTranslate(item.getPAYDATE(), "yyyy/MM/dd HH:mm:ss"));
        // Picasso only allows centerCrop after fit or a resize, and fit waits until the ImageView
        // has been measured. The corner radius is 7 passed through Density.dip2px, and the same
        // course icon is shown while loading and when the load fails.
        Picasso.get().load(item.getTHUMBNAIL())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(MApplication.getInstance(), 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into((ImageView) helper.getView(R.id.iv_order_pic));

    }
}
