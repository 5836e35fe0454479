/*
 * Binds the study-center fragment's left title area, title text and list to its fields from the
 * source view, and clears them in unbind. The fragment's requestError relies on these fields
 * becoming null after unbind. A second unbind call throws.
 */
package com.cydefen.haoxueyun.ui.fragment.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class StudyCenterFragment_ViewBinding implements Unbinder {
  private StudyCenterFragment target;

  @UiThread
  public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or has a different
    // view type.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.rvStudyCenter = Utils.findRequiredViewAsType(source, R.id.rv_study_center, "field 'rvStudyCenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.rvStudyCenter = null;
  }
}
