/*
 * Connects a FilterAdapter.ViewHolder to its row view with ButterKnife. The constructor looks up
 * the group title TextView and the FluidLayout by id and assigns them to the holder's fields.
 * unbind clears both fields and the stored target.
 */
package com.cydefen.haoxueyun.ui.adapter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  @UiThread
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFilterGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_group_title, "field 'tvFilterGroupTitle'", TextView.class);
    target.fluidFilterGroup = Utils.findRequiredViewAsType(source, R.id.fluid_filter_group, "field 'fluidFilterGroup'", FluidLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterGroupTitle = null;
    target.fluidFilterGroup = null;
  }
}
