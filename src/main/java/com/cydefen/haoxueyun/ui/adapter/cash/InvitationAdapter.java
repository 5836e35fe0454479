/*
 * Shows each member invitation as a list row. When BaseQuickAdapter binds a row, convert writes a
 * masked login name with a success message, the reward and the formatted creation time.
 */
package com.cydefen.haoxueyun.ui.adapter.cash;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseInvitationList;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<BaseInvitationList.PageList.ListBean, BaseViewHolder> {
    Context context;
    public InvitationAdapter(@LayoutRes int layoutResId, @Nullable List<BaseInvitationList.PageList.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseInvitationList.PageList.ListBean item) {
        // Keeps characters 0 to 2, puts four asterisks in place of characters 3 to 6 and keeps
        // everything from index 7 on, so "abcdefghijk" becomes "abc****hijk". A name shorter than
        // 7 characters makes substring throw, and a null name fails before that.
        String str=item.getLOGINNAME();
        // mask the middle part of the login name
        str = str.substring(0, 3)+ "****" + str.substring(7, str.length());
        helper.setText(R.id.tv_name,  str+"成功推荐一名会员");
        helper.setText(R.id.tv_income, "奖励￥" + item.getINCOME());
        // The creation time is passed to TimeUntil.dateTimeTranslate with a 24-hour year/month/day
        // pattern.
        helper.setText(R.id.tv_time, "申请时间：" + TimeUntil.dateTimeTranslate(item.getCREATETIME(), "yyyy/MM/dd HH:mm:ss"));


    }

}
