/*
 * Looks up the nine views that a MyTeamActivity needs inside a root view and stores them in the
 * activity's fields, so the activity can use them without its own lookups. Each lookup is
 * required, so a missing id or a view of another type stops binding with an exception that names
 * the field. unbind clears all nine fields and the held activity, and it can succeed only once per
 * binding object.
 */
package com.cydefen.haoxueyun.ui.activity.member;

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

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // Throws when R.id.rl_title_left is absent or not a RelativeLayout; the quoted text names the
    // field in that error. The same holds for each lookup below.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvMyTeamInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_team_info, "field 'tvMyTeamInfo'", TextView.class);
    target.llMyTeamInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_team_info, "field 'llMyTeamInfo'", LinearLayout.class);
    target.rvMyTeamList = Utils.findRequiredViewAsType(source, R.id.rv_my_team_list, "field 'rvMyTeamList'", RecyclerView.class);
    target.refreshLayoutMyTeamList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_team_list, "field 'refreshLayoutMyTeamList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.tvMyTeamInfo = null;
    target.llMyTeamInfo = null;
    target.rvMyTeamList = null;
    target.refreshLayoutMyTeamList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
