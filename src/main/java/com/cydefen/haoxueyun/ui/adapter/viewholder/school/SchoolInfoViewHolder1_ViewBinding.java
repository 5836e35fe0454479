/*
 * Binds and unbinds the two text fields of SchoolInfoViewHolder1. The constructor looks up both
 * views in source by id and keeps the target, and unbind nulls both fields.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolInfoViewHolder1_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private SchoolInfoViewHolder1 target;

  @UiThread
  public SchoolInfoViewHolder1_ViewBinding(SchoolInfoViewHolder1 target, View source) {
    this.target = target;

    // Throws if the id is missing from source or its view is not a TextView, naming the field in
    // the message.
    target.tvSchoolInfo = Utils.findRequiredViewAsType(source, R.id.tv_school_info, "field 'tvSchoolInfo'", TextView.class);
    target.tvSchoolDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_school_detail_more, "field 'tvSchoolDetailMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolInfoViewHolder1 target = this.target;
    // A second unbind reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolInfo = null;
    target.tvSchoolDetailMore = null;
  }
}
