/*
 * Lists withdrawal records through BaseQuickAdapter. Each row gets only the withdrawn amount and
 * the formatted pay time.
 */
package com.cydefen.haoxueyun.ui.adapter.cash;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseWithdraw;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.List;

public class WithDrawAdapter extends BaseQuickAdapter<BaseWithdraw.PageList.ListBean, BaseViewHolder> {
    Context context;
    public WithDrawAdapter(@LayoutRes int layoutResId, @Nullable List<BaseWithdraw.PageList.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWithdraw.PageList.ListBean item) {
        // The amount is shown with a currency sign and no label, just as the record gives it.
        helper.setText(R.id.tv_income, "￥" + item.getWITHDRAWAMOUNT());
        // Uses the same 24-hour year/month/day pattern as the other income lists.
        helper.setText(R.id.tv_time, TimeUntil.dateTimeTranslate(item.getPAYTIME(), "yyyy/MM/dd HH:mm:ss"));

    }
}
