/*
 * Connects SetPayPasswordActivity to its layout. Each bound field is looked up by id in the given
 * root view and assigned to the activity, and the submit, modify and back-title views get click
 * listeners that call the activity's onClick. References to those clickable views are kept so that
 * unbind can detach their listeners and null every field, after which the binding can't be used
 * again.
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

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees that and throws.
   */
  private SetPayPasswordActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View btnSubmitView;
  private View btnModifyPwdView;
  private View rlTitleLeftView;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // With only the activity given, the window's decor view is the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view isn't a TextView, so a layout
    // mismatch fails at bind time rather than as a later null.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Looked up as a plain View first so the same reference can be stored for unbind and given a
    // listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSetPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'llSetPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd, "field 'btnModifyPwd' and method 'onClick'");
    target.btnModifyPwd = Utils.castView(view, R.id.btn_modify_pwd, "field 'btnModifyPwd'", Button.class);
    btnModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    // The back area has no field; it is bound only for its click listener.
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
    SetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvPhone = null;
    target.editCode = null;
    target.btnTime = null;
    target.etPwd = null;
    target.btnSubmit = null;
    target.llSetPwd = null;
    target.btnModifyPwd = null;
    target.llModify = null;

    // Listeners are removed so that the views no longer hold a reference back to the cleared
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnModifyPwdView.setOnClickListener(null);
    btnModifyPwdView = null;
    rlTitleLeftView.setOnClickListener(null);
    rlTitleLeftView = null;
  }
}
