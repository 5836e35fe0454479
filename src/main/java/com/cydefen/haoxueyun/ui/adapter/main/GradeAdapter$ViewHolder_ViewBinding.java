/*
 * Generated ButterKnife binding that fills GradeAdapter.ViewHolder's two view fields from a row
 * view and clears them again on unbind.
 */
package com.cydefen.haoxueyun.ui.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class GradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeAdapter.ViewHolder target;

  @UiThread
  public GradeAdapter$ViewHolder_ViewBinding(GradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or has another
    // type, naming the field in the message.
    target.tvLearningSection = Utils.findRequiredViewAsType(source, R.id.tv_learning_section, "field 'tvLearningSection'", TextView.class);
    target.fluidGrade = Utils.findRequiredViewAsType(source, R.id.fluid_grade, "field 'fluidGrade'", FluidLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLearningSection = null;
    target.fluidGrade = null;
  }
}
