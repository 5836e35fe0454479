/*
 * Connects the thirteen image, text and layout views of a MainRecommendClassViewHolder row to the
 * holder's public fields, and later clears them. The constructor does every lookup at once against
 * one inflated item view. unbind releases the same fields. It can succeed only once per binding
 * instance, because it nulls the stored holder and throws if called again.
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

public class MainRecommendClassViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private MainRecommendClassViewHolder target;

  @UiThread
  public MainRecommendClassViewHolder_ViewBinding(MainRecommendClassViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source for the id and casts the view to the given class. A
    // missing id or a wrong view type throws at once, with the quoted field name in the message,
    // so a layout change fails here rather than at first use.
    target.ivClassPic = Utils.findRequiredViewAsType(source, R.id.iv_class_pic, "field 'ivClassPic'", ImageView.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.tvClassScore = Utils.findRequiredViewAsType(source, R.id.tv_class_score, "field 'tvClassScore'", TextView.class);
    target.tvClassSignNum = Utils.findRequiredViewAsType(source, R.id.tv_class_sign_num, "field 'tvClassSignNum'", TextView.class);
    target.tvClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_class_price, "field 'tvClassPrice'", TextView.class);
    target.tvClassMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_class_market_price, "field 'tvClassMarketPrice'", TextView.class);
    target.ivSchoolPic = Utils.findRequiredViewAsType(source, R.id.iv_school_pic, "field 'ivSchoolPic'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolScore = Utils.findRequiredViewAsType(source, R.id.tv_school_score, "field 'tvSchoolScore'", TextView.class);
    target.tvSchoolSignNum = Utils.findRequiredViewAsType(source, R.id.tv_school_sign_num, "field 'tvSchoolSignNum'", TextView.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing the field, so the holder's views can still be reset below.
    MainRecommendClassViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Any code that touches
    // these fields after unbind sees null.
    target.ivClassPic = null;
    target.tvClassTitle = null;
    target.tvClassScore = null;
    target.tvClassSignNum = null;
    target.tvClassPrice = null;
    target.tvClassMarketPrice = null;
    target.ivSchoolPic = null;
    target.tvSchoolName = null;
    target.tvSchoolScore = null;
    target.tvSchoolSignNum = null;
    target.tvSchoolDistance = null;
    target.llContent = null;
    target.llSchool = null;
  }
}
