/*
 * Binds the phone number, message code and password form views of a ForgetPasswordActivity onto
 * its fields and clears them again on unbind(). The constructor only looks up and assigns the
 * thirteen views; it attaches no listeners, so any click or text handling lives in the activity
 * and unbind() has nothing to detach.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    // A missing view, or one of the wrong type, throws an IllegalStateException naming the field,
    // leaving the fields assigned so far set.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", EditText.class);
    target.ivTelStatus = Utils.findRequiredViewAsType(source, R.id.iv_tel_status, "field 'ivTelStatus'", ImageView.class);
    // viewTel, viewMsg and viewPwd are bound as plain View, so they need no cast and any view type
    // with that id fits.
    target.viewTel = Utils.findRequiredView(source, R.id.view_tel, "field 'viewTel'");
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    target.tvGetMsg = Utils.findRequiredViewAsType(source, R.id.tv_get_msg, "field 'tvGetMsg'", TextView.class);
    target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
    target.editPsd = Utils.findRequiredViewAsType(source, R.id.edit_psd, "field 'editPsd'", EditText.class);
    target.ivPsdStatus = Utils.findRequiredViewAsType(source, R.id.iv_psd_status, "field 'ivPsdStatus'", ImageView.class);
    target.viewPwd = Utils.findRequiredView(source, R.id.view_pwd, "field 'viewPwd'");
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llPsd = Utils.findRequiredViewAsType(source, R.id.ll_psd, "field 'llPsd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind() fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.editTel = null;
    target.ivTelStatus = null;
    target.viewTel = null;
    target.editMsg = null;
    target.tvGetMsg = null;
    target.viewMsg = null;
    target.editPsd = null;
    target.ivPsdStatus = null;
    target.viewPwd = null;
    target.btnSubmit = null;
    target.llPsd = null;
  }
}
