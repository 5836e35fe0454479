/*
 * Connects BindAccountActivity's fields to views found by id under a root view and routes clicks
 * on five views to the activity's onClick. Each click listener is ButterKnife's debouncing
 * variant, which suppresses rapid repeated clicks. The views carrying listeners are kept in their
 * own fields so unbind can detach the listeners after clearing the activity's fields; unbind may
 * run only once.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View btnTimeView;
  private View btnBindView;
  private View tvModifyView;
  private View tvCancleBindView;
  private View rlTitleLeftView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipay_account, "field 'editAlipayAccount'", EditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // Views with a click handler are looked up untyped first, so the same view can be cast for the
    // field and also kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onClick'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", Button.class);
    btnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llToBind = Utils.findRequiredViewAsType(source, R.id.ll_to_bind, "field 'llToBind'", LinearLayout.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_bind, "field 'tvCancleBind' and method 'onClick'");
    target.tvCancleBind = Utils.castView(view, R.id.tv_cancle_bind, "field 'tvCancleBind'", TextView.class);
    tvCancleBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llModifyBind = Utils.findRequiredViewAsType(source, R.id.ll_modify_bind, "field 'llModifyBind'", LinearLayout.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    // The back area has no field in the activity and is bound only for its click, but the view is
    // still kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_title_left, "method 'onClick'");
    rlTitleLeftView = view;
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
    BindAccountActivity target = this.target;
    // Throws on a second unbind, since the target and views have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.editName = null;
    target.editAlipayAccount = null;
    target.tvPhoneNumber = null;
    target.editCode = null;
    target.btnTime = null;
    target.btnBind = null;
    target.llToBind = null;
    target.tvNamePhone = null;
    target.tvModify = null;
    target.tvCancleBind = null;
    target.llModifyBind = null;
    target.ivPay = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvCancleBindView.setOnClickListener(null);
    tvCancleBindView = null;
    rlTitleLeftView.setOnClickListener(null);
    rlTitleLeftView = null;
  }
}
