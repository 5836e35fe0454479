/*
 * Binds sixteen views of a MyIncomeActivity onto its fields for Butter Knife and releases them
 * through unbind. The two-argument constructor does the lookups against a given root view, while
 * the one-argument form passes the activity window's decor view. unbind may be called once only,
 * and afterwards the activity's bound fields are null.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
    private MyIncomeActivity target;

    @UiThread
    public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
        // The target is kept so that unbind can later null the same fields.
        this.target = target;

        // Each lookup throws when the id is missing from source or the view has a different type,
        // naming the field in the message; lookups run in declaration order, so the first failure
        // stops the rest.
        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvMemberIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_member_income_total, "field 'tvMemberIncomeTotal'", TextView.class);
        target.tvMemberIncomeBalance = Utils.findRequiredViewAsType(source, R.id.tv_member_income_balance, "field 'tvMemberIncomeBalance'", TextView.class);
        target.tvTodayIncomeInviteMember = Utils.findRequiredViewAsType(source, R.id.tv_today_income_invite_member, "field 'tvTodayIncomeInviteMember'", TextView.class);
        target.tvTodayIncomeOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_income_order, "field 'tvTodayIncomeOrder'", TextView.class);
        target.tvMemberArea = Utils.findRequiredViewAsType(source, R.id.tv_member_area, "field 'tvMemberArea'", TextView.class);
        target.tvTodayIncomeArea = Utils.findRequiredViewAsType(source, R.id.tv_today_income_area, "field 'tvTodayIncomeArea'", TextView.class);
        target.vpMemberIncome = Utils.findRequiredViewAsType(source, R.id.vp_member_income, "field 'vpMemberIncome'", ViewPager.class);
        target.llInviteMemeber = Utils.findRequiredViewAsType(source, R.id.ll_invite_memeber, "field 'llInviteMemeber'", LinearLayout.class);
        target.llIncomeOrder = Utils.findRequiredViewAsType(source, R.id.ll_income_order, "field 'llIncomeOrder'", LinearLayout.class);
        target.llIncomeArea = Utils.findRequiredViewAsType(source, R.id.ll_income_area, "field 'llIncomeArea'", LinearLayout.class);
        // The three underline views are bound as plain View, so only their presence is checked,
        // not their type.
        target.viewInviteMemberBottom = Utils.findRequiredView(source, R.id.view_invite_member_bottom, "field 'viewInviteMemberBottom'");
        target.viewIncomeOrderBottom = Utils.findRequiredView(source, R.id.view_income_order_bottom, "field 'viewIncomeOrderBottom'");
        target.viewIncomeAreaBottom = Utils.findRequiredView(source, R.id.view_income_area_bottom, "field 'viewIncomeAreaBottom'");
        target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIncomeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so even a repeated call cannot reach the activity
        // again.
        this.target = null;

        // Nulling every field drops this binding's references to the views; the activity must not
        // use these fields after this point.
        target.rlTitleLeft = null;
        target.tvTitleText = null;
        target.tvMemberIncomeTotal = null;
        target.tvMemberIncomeBalance = null;
        target.tvTodayIncomeInviteMember = null;
        target.tvTodayIncomeOrder = null;
        target.tvMemberArea = null;
        target.tvTodayIncomeArea = null;
        target.vpMemberIncome = null;
        target.llInviteMemeber = null;
        target.llIncomeOrder = null;
        target.llIncomeArea = null;
        target.viewInviteMemberBottom = null;
        target.viewIncomeOrderBottom = null;
        target.viewIncomeAreaBottom = null;
        target.tvIncomeType = null;
    }
}
