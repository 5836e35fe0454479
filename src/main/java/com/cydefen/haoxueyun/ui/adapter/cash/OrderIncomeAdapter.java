/*
 * Binds order-income records to list rows through BaseQuickAdapter. For each row, convert writes
 * the order number, goods name, agency name, both amounts, the reward and the formatted pay time.
 * It then loads the thumbnail with Picasso into a rounded, center-cropped image. The constructor's
 * layout must hold every view id used in convert.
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
import com.cydefen.haoxueyun.model.base.BaseOrderImcomeList;
import com.cydefen.haoxueyun.ui.MApplication;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.List;

public class OrderIncomeAdapter extends BaseQuickAdapter<BaseOrderImcomeList.PageList.ListBean, BaseViewHolder> {
    Context context;
    public OrderIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<BaseOrderImcomeList.PageList.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseOrderImcomeList.PageList.ListBean item) {
        helper.setText(R.id.tv_order_number,"订单号："+item.getORDERNUM());
        helper.setText(R.id.tv_order_title, item.getGOODSNAME());
        helper.setText(R.id.tv_school_name, item.getAGENCYNAME());
        // Both amounts share one text view, separated by four spaces, and each gets its own
        // currency-sign label.
        helper.setText(R.id.tv_order_pay_total, "支付金额： ￥" + item.getPAYAMOUNT() + "    " + "实付金额： ￥" + item.getACTUALPAYAMOUNT());
        helper.setText(R.id.tv_income, "奖励￥" + item.getINCOME());
        helper.setText(R.id.tv_order_time, TimeUntil.dateTimeTranslate(item.getPAYDATE(), "yyyy/MM/dd HH:mm:ss"));
        // fit is required before centerCrop and defers the load until the view has a size. The
        // rounding radius comes from 7 through Density.dip2px, and the course icon stands in both
        // while loading and on error.
        Picasso.get().load(item.getTHUMBNAIL())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(MApplication.getInstance(), 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into((ImageView) helper.getView(R.id.iv_order_pic));

    }
}
