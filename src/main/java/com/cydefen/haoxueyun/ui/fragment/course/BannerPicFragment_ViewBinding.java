/*
 * Finds the single MyBanner view for BannerPicFragment when its layout is bound, and nulls it
 * again on unbind. The lookup fails at bind time if the id is missing. unbind throws on a second
 * call because target is already null.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MyBanner;

public class BannerPicFragment_ViewBinding implements Unbinder {
  private BannerPicFragment target;

  @UiThread
  public BannerPicFragment_ViewBinding(BannerPicFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerPicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
