/*
 * Binds the title bar's back area and title text of a BuyMemberEquityActivity by id and clears
 * both on unbind, which may run only once.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class BuyMemberEquityActivity_ViewBinding implements Unbinder {
  private BuyMemberEquityActivity target;

  @UiThread
  public BuyMemberEquityActivity_ViewBinding(BuyMemberEquityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMemberEquityActivity_ViewBinding(BuyMemberEquityActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws with the field's name.
    target.rl_title_left = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rl_title_left'", RelativeLayout.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMemberEquityActivity target = this.target;
    // Clearing target marks the binding as spent, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_left = null;
    target.tv_title_text = null;
  }
}
