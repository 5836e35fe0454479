/*
 * Binds the live-course list screen's title bar, recycler view, refresh layout and the empty and
 * no-network panels into an OnLiveListActivity, and clears those fields again on unbind.
 */
package com.cydefen.haoxueyun.ui.activity.onlive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class OnLiveListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private OnLiveListActivity target;

  /**
   * Uses the window decor view as the root, so the activity's layout must be in place before this
   * runs.
   */
  @UiThread
  public OnLiveListActivity_ViewBinding(OnLiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLiveListActivity_ViewBinding(OnLiveListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or has
    // another view type.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rvOnLiveList = Utils.findRequiredViewAsType(source, R.id.rv_on_live_list, "field 'rvOnLiveList'", RecyclerView.class);
    target.refreshLayoutOnLiveList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_on_live_list, "field 'refreshLayoutOnLiveList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLiveListActivity target = this.target;
    // Calling unbind twice throws here instead of silently resetting an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are installed by this binding, so clearing the fields is all that unbind has to
    // do.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.rvOnLiveList = null;
    target.refreshLayoutOnLiveList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
