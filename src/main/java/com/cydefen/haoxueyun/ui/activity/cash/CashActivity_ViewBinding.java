/*
 * Connects CashActivity's annotated view fields and its click handler to the views of its layout.
 * The constructor looks up each required view and casts it to the field's type. For each clickable
 * view it installs a debounced listener that forwards to the activity's onClick, and keeps that
 * view in a private field. unbind reverses this by clearing the activity's fields and detaching
 * every listener, and it may be called only once.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

/**
 * Holds the activity until unbind, so the listeners installed here can reach it.
 */
public class CashActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already released and a second unbind
     * throws.
     */
    private CashActivity target;

    /**
     * The ten clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131297273;
    private View view2131297798;
    private View view2131296344;
    private View view2131296706;
    private View view2131296765;
    private View view2131296791;
    private View view2131296716;
    private View view2131296862;
    private View view2131296828;
    private View view2131296705;

    @UiThread
    public CashActivity_ViewBinding(CashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashActivity_ViewBinding(final CashActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        // A clickable view is found once and then cast, so the same instance gets both the field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view2131297798 = view;
        // The debouncing listener drops a tap that arrives before the previous tap's reset has
        // run, across all bound views, so rapid double taps cannot open two screens or two
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvCashAccount = Utils.findRequiredViewAsType(source, R.id.tv_cash_account, "field 'tvCashAccount'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMinMoney = Utils.findRequiredViewAsType(source, R.id.tv_min_money, "field 'tvMinMoney'", TextView.class);
        // The amount field gets no listener here; its text watcher and input filter are attached
        // in initView.
        target.etCashMoney = Utils.findRequiredViewAsType(source, R.id.et_cash_money, "field 'etCashMoney'", EditText.class);
        // The withdraw button's listener only opens the password dialog through onClick; whether
        // the button is enabled is decided by the activity's watcher.
        view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onClick'");
        target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
        view2131296344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAccumulatedIncome = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_income, "field 'tvAccumulatedIncome'", TextView.class);
        // Each income row follows the same pattern as the title button: field, stored view, then a
        // listener with no logic of its own.
        view = Utils.findRequiredView(source, R.id.ll_accumulated_income, "field 'llAccumulatedIncome' and method 'onClick'");
        target.llAccumulatedIncome = Utils.castView(view, R.id.ll_accumulated_income, "field 'llAccumulatedIncome'", LinearLayout.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInviteMembers = Utils.findRequiredViewAsType(source, R.id.tv_invite_members, "field 'tvInviteMembers'", TextView.class);
        // Like every other listener here, this one passes the clicked view to onClick, which tells
        // the rows apart by id.
        view = Utils.findRequiredView(source, R.id.ll_invite_members, "field 'llInviteMembers' and method 'onClick'");
        target.llInviteMembers = Utils.castView(view, R.id.ll_invite_members, "field 'llInviteMembers'", LinearLayout.class);
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderAward = Utils.findRequiredViewAsType(source, R.id.tv_order_award, "field 'tvOrderAward'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_award, "field 'llOrderAward' and method 'onClick'");
        target.llOrderAward = Utils.castView(view, R.id.ll_order_award, "field 'llOrderAward'", LinearLayout.class);
        view2131296791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAreaIncome = Utils.findRequiredViewAsType(source, R.id.tv_area_income, "field 'tvAreaIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area_income, "field 'llAreaIncome' and method 'onClick'");
        target.llAreaIncome = Utils.castView(view, R.id.ll_area_income, "field 'llAreaIncome'", LinearLayout.class);
        view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvWithdrawals = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals, "field 'tvWithdrawals'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_withdrawals, "field 'llWithdrawals' and method 'onClick'");
        target.llWithdrawals = Utils.castView(view, R.id.ll_withdrawals, "field 'llWithdrawals'", LinearLayout.class);
        view2131296862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        // Each lookup is independent of the others, so the order of these blocks has no effect on
        // the result.
        view = Utils.findRequiredView(source, R.id.ll_settlement, "field 'llSettlement' and method 'onClick'");
        target.llSettlement = Utils.castView(view, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The account row starts the bind-account screen through onClick.
        view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onClick'");
        target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        view2131296705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field, only a listener, so this stored view is its only reference
        // here.
        view = Utils.findRequiredView(source, R.id.rl_title_left, "method 'onClick'");
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target first so its fields can still be nulled after this.target is cleared.
        CashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields stops it from holding views once unbound.
        target.tvTitleText = null;
        target.tvTitleRight = null;
        target.tvDesc = null;
        target.tvCashAccount = null;
        target.tvMoney = null;
        target.tvMinMoney = null;
        target.etCashMoney = null;
        target.btnCash = null;
        target.tvAccumulatedIncome = null;
        target.llAccumulatedIncome = null;
        target.tvInviteMembers = null;
        target.llInviteMembers = null;
        target.tvOrderAward = null;
        target.llOrderAward = null;
        target.tvAreaIncome = null;
        target.llAreaIncome = null;
        target.tvWithdrawals = null;
        target.llWithdrawals = null;
        target.tvAvailableBalance = null;
        target.tvSettlement = null;
        target.llSettlement = null;
        target.llAccount = null;

        // Detaching each listener breaks the link from the view back to the activity, since every
        // listener captured target; the stored view is then dropped as well.
        view2131297798.setOnClickListener(null);
        view2131297798 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131296791.setOnClickListener(null);
        view2131296791 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;
        view2131296862.setOnClickListener(null);
        view2131296862 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
    }
}
