/*
 * Binds the three address-item views to a SchoolInfoAddressViewHolder and releases them again. The
 * constructor resolves each id under source with a class check. unbind nulls the same three
 * fields, and a second call throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolInfoAddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SchoolInfoAddressViewHolder target;

  @UiThread
  public SchoolInfoAddressViewHolder_ViewBinding(SchoolInfoAddressViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view has another class.
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.llSchoolAddress = Utils.findRequiredViewAsType(source, R.id.ll_school_address, "field 'llSchoolAddress'", LinearLayout.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolInfoAddressViewHolder target = this.target;
    // Reached with null on a second call, so unbind is not repeatable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the item's views.
    target.tvSchoolAddress = null;
    target.llSchoolAddress = null;
    target.tvSchoolDistance = null;
  }
}
