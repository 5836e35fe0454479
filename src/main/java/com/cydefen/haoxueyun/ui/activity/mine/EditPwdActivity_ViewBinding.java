/*
 * Connects EditPwdActivity's six view fields (title bar, three password inputs, submit button) to
 * the views in its layout, and clears them in unbind. The one-argument constructor searches the
 * activity window's decor view; the two-argument one looks up each id under the given root, and
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_old_pwd, "field 'editOldPwd'", EditText.class);
    target.editPwd1 = Utils.findRequiredViewAsType(source, R.id.edit_pwd1, "field 'editPwd1'", EditText.class);
    target.editPwd2 = Utils.findRequiredViewAsType(source, R.id.edit_pwd2, "field 'editPwd2'", EditText.class);
    target.editSubmit = Utils.findRequiredViewAsType(source, R.id.edit_submit, "field 'editSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPwdActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.editOldPwd = null;
    target.editPwd1 = null;
    target.editPwd2 = null;
    target.editSubmit = null;
  }
}
