/*
 * Connects MainActivity's twelve annotated view fields to views found by id under a source view,
 * and nulls them again in unbind.
 */
package com.cydefen.haoxueyun.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in the error message.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    target.icoShouye = Utils.findRequiredViewAsType(source, R.id.ico_shouye, "field 'icoShouye'", ImageView.class);
    target.tvShouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tvShouye'", TextView.class);
    target.icoXuexi = Utils.findRequiredViewAsType(source, R.id.ico_xuexi, "field 'icoXuexi'", ImageView.class);
    target.tvXuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tvXuexi'", TextView.class);
    target.icoHuiyuan = Utils.findRequiredViewAsType(source, R.id.ico_huiyuan, "field 'icoHuiyuan'", ImageView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    target.icoXiaoxi = Utils.findRequiredViewAsType(source, R.id.ico_xiaoxi, "field 'icoXiaoxi'", ImageView.class);
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    target.icoWode = Utils.findRequiredViewAsType(source, R.id.ico_wode, "field 'icoWode'", ImageView.class);
    target.tvWode = Utils.findRequiredViewAsType(source, R.id.tv_wode, "field 'tvWode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.flContent = null;
    target.rgHome = null;
    target.icoShouye = null;
    target.tvShouye = null;
    target.icoXuexi = null;
    target.tvXuexi = null;
    target.icoHuiyuan = null;
    target.tvHuiyuan = null;
    target.icoXiaoxi = null;
    target.tvXiaoxi = null;
    target.icoWode = null;
    target.tvWode = null;
  }
}
