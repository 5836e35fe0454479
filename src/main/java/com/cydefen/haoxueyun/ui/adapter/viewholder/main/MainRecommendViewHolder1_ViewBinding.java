/*
 * Sets and clears the nine view fields of a MainRecommendViewHolder1 from one row view. All
 * lookups happen in the constructor. unbind reverses them once: it first empties the stored
 * holder, then nulls each field.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MainRecommendViewHolder1_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its only guard against a second call.
   */
  private MainRecommendViewHolder1 target;

  @UiThread
  public MainRecommendViewHolder1_ViewBinding(MainRecommendViewHolder1 target, View source) {
    this.target = target;

    // Every lookup must succeed. A missing id or wrong view class throws with the quoted field
    // name, and fields assigned earlier in the constructor stay set.
    target.ivRecommendPic = Utils.findRequiredViewAsType(source, R.id.iv_recommend_pic, "field 'ivRecommendPic'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendSchool = Utils.findRequiredViewAsType(source, R.id.tv_recommend_school, "field 'tvRecommendSchool'", TextView.class);
    target.tvRecommendPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvRecommendPrice'", TextView.class);
    target.tvRecommendMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_market_price, "field 'tvRecommendMarketPrice'", TextView.class);
    target.tvRecommendFree = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tvRecommendFree'", TextView.class);
    target.tvRecommendDistance = Utils.findRequiredViewAsType(source, R.id.tv_recommend_distance, "field 'tvRecommendDistance'", TextView.class);
    target.tvRecommendType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_type, "field 'tvRecommendType'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendViewHolder1 target = this.target;
    // The check runs before anything is nulled, so a second unbind throws without touching the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views. After this, reading any of these fields
    // yields null.
    target.ivRecommendPic = null;
    target.tvRecommendTitle = null;
    target.tvRecommendSchool = null;
    target.tvRecommendPrice = null;
    target.tvRecommendMarketPrice = null;
    target.tvRecommendFree = null;
    target.tvRecommendDistance = null;
    target.tvRecommendType = null;
    target.llContent = null;
  }
}
