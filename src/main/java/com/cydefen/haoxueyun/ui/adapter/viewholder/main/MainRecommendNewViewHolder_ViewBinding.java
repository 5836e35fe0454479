/*
 * Sets and clears the single bannerRecommend field of a MainRecommendNewViewHolder. The
 * constructor finds banner_recommend under source and casts it to MainBanner. unbind nulls both
 * the stored holder and the field.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MainBanner;

public class MainRecommendNewViewHolder_ViewBinding implements Unbinder {
  private MainRecommendNewViewHolder target;

  @UiThread
  public MainRecommendNewViewHolder_ViewBinding(MainRecommendNewViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a MainBanner; the quoted field name appears in
    // the message.
    target.bannerRecommend = Utils.findRequiredViewAsType(source, R.id.banner_recommend, "field 'bannerRecommend'", MainBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendNewViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRecommend = null;
  }
}
