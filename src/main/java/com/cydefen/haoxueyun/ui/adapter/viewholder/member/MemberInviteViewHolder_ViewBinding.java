/*
 * Fills the three view fields of a MemberInviteViewHolder from a row view and nulls them again in
 * unbind, which may run only once.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberInviteViewHolder_ViewBinding implements Unbinder {
  private MemberInviteViewHolder target;

  /**
   * Throws IllegalStateException naming the field when an id is absent from source or of the wrong
   * class.
   */
  @UiThread
  public MemberInviteViewHolder_ViewBinding(MemberInviteViewHolder target, View source) {
    this.target = target;

    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    target.tvJoinTel = Utils.findRequiredViewAsType(source, R.id.tv_join_tel, "field 'tvJoinTel'", TextView.class);
    target.tvInviteIncome = Utils.findRequiredViewAsType(source, R.id.tv_invite_income, "field 'tvInviteIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Null target means already cleared, so a repeated call throws.
    MemberInviteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoinTime = null;
    target.tvJoinTel = null;
    target.tvInviteIncome = null;
  }
}
