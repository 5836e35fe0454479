/*
 * Fills the seven view fields of a MemberMyTeamHolder from a row view and nulls them again in
 * unbind. The constructor and unbind must name the same fields, one line each, so nothing stays
 * referenced after clearing.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberMyTeamHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind replaces it with null to record that the bindings are
   * cleared.
   */
  private MemberMyTeamHolder target;

  /**
   * Must run on the UI thread; each lookup throws IllegalStateException naming the field when its
   * id is absent from source or its view is not of the stated class, so a layout change fails at
   * bind time.
   */
  @UiThread
  public MemberMyTeamHolder_ViewBinding(MemberMyTeamHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
    target.tvLookMoreTeam = Utils.findRequiredViewAsType(source, R.id.tv_look_more_team, "field 'tvLookMoreTeam'", TextView.class);
    target.tvLookMoreSchool = Utils.findRequiredViewAsType(source, R.id.tv_look_more_school, "field 'tvLookMoreSchool'", TextView.class);
    target.llLookDetail = Utils.findRequiredViewAsType(source, R.id.ll_look_detail, "field 'llLookDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first means a repeated unbind finds null and throws instead of clearing
    // twice.
    MemberMyTeamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivUserPic = null;
    target.tvUserName = null;
    target.tvUserTel = null;
    target.tvLookMoreTeam = null;
    target.tvLookMoreSchool = null;
    target.llLookDetail = null;
  }
}
