/*
 * Connects MyCollectionActivity's view fields to the views in its layout and releases them again.
 * The constructor looks up each id under a source view and assigns the typed result to the
 * matching field. unbind nulls those fields and drops the target, so it can succeed only once.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is not found or the view is not of
    // the given class. The quoted field name is used in that error message.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rvMyCollection = Utils.findRequiredViewAsType(source, R.id.rv_my_collection, "field 'rvMyCollection'", RecyclerView.class);
    target.footerMyCollection = Utils.findRequiredViewAsType(source, R.id.footer_my_collection, "field 'footerMyCollection'", ClassicsFooter.class);
    target.refreshLayoutMyCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_collection, "field 'refreshLayoutMyCollection'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.btnCancelColletion = Utils.findRequiredViewAsType(source, R.id.btn_cancel_colletion, "field 'btnCancelColletion'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected after unbind. The activity must not use
    // these fields after this point.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.rvMyCollection = null;
    target.footerMyCollection = null;
    target.refreshLayoutMyCollection = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
    target.llEdit = null;
    target.llSelectAll = null;
    target.ivSelectAll = null;
    target.btnCancelColletion = null;
  }
}
