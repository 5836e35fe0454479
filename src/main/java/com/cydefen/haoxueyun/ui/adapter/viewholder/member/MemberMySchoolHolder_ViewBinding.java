/*
 * Fills the six view fields of a MemberMySchoolHolder from a row view and clears them in unbind.
 * The field named tvMemeberSchoolType must be spelled the same in the constructor and in unbind,
 * since both assign it directly.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberMySchoolHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings cleared.
   */
  private MemberMySchoolHolder target;

  /**
   * On the UI thread; findRequiredViewAsType throws IllegalStateException naming the field if an
   * id is missing from source or its view is not the stated class, so a mismatched layout fails
   * here.
   */
  @UiThread
  public MemberMySchoolHolder_ViewBinding(MemberMySchoolHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSchoolPic = Utils.findRequiredViewAsType(source, R.id.iv_school_pic, "field 'ivSchoolPic'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.tvMemeberSchoolType = Utils.findRequiredViewAsType(source, R.id.tv_memeber_school_type, "field 'tvMemeberSchoolType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy feeds both the check and the clearing; a second call sees null and throws.
    MemberMySchoolHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivSchoolPic = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.tvMemeberSchoolType = null;
    target.tvTime = null;
  }
}
