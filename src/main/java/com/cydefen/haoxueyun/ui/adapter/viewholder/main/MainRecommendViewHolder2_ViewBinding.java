/*
 * Sets and clears the ivRecommendSchoolPic field of a MainRecommendViewHolder2. The constructor
 * finds iv_recommend_school_pic under source as an ImageView. unbind nulls both the stored holder
 * and that field.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MainRecommendViewHolder2_ViewBinding implements Unbinder {
  private MainRecommendViewHolder2 target;

  @UiThread
  public MainRecommendViewHolder2_ViewBinding(MainRecommendViewHolder2 target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not an ImageView.
    target.ivRecommendSchoolPic = Utils.findRequiredViewAsType(source, R.id.iv_recommend_school_pic, "field 'ivRecommendSchoolPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendViewHolder2 target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendSchoolPic = null;
  }
}
