/*
 * Connects LoginByMsgActivity's annotated view fields to the views in its layout. The constructor
 * looks up each view by id inside a source view and stores it in the matching package-private
 * field of the activity. unbind clears those fields and drops the reference to the activity. The
 * lookups fail with an error naming the field if a view is absent or of another type.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class LoginByMsgActivity_ViewBinding implements Unbinder {
  private LoginByMsgActivity target;

  @UiThread
  public LoginByMsgActivity_ViewBinding(LoginByMsgActivity target) {
    // With no source given, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByMsgActivity_ViewBinding(LoginByMsgActivity target, View source) {
    this.target = target;

    // The string argument names the field so that a lookup failure reports which binding was
    // wrong.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", EditText.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    target.ivHxcloudProtocol = Utils.findRequiredViewAsType(source, R.id.iv_hxcloud_protocol, "field 'ivHxcloudProtocol'", ImageView.class);
    target.tvHxcloudProtocol = Utils.findRequiredViewAsType(source, R.id.tv_hxcloud_protocol, "field 'tvHxcloudProtocol'", TextView.class);
    target.llRegistProtocol = Utils.findRequiredViewAsType(source, R.id.ll_regist_protocol, "field 'llRegistProtocol'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvGetMsg = Utils.findRequiredViewAsType(source, R.id.tv_get_msg, "field 'tvGetMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByMsgActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.editTel = null;
    target.editMsg = null;
    target.ivHxcloudProtocol = null;
    target.tvHxcloudProtocol = null;
    target.llRegistProtocol = null;
    target.btnLogin = null;
    target.tvGetMsg = null;
  }
}
