/*
 * Looks up the MyJZVideoPlayerStandard view for BannerVideoFragment and fails at bind time if the
 * id is missing or the view has another type. unbind nulls the field again, and a second unbind
 * throws because target is already cleared.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MyJZVideoPlayerStandard;

public class BannerVideoFragment_ViewBinding implements Unbinder {
  private BannerVideoFragment target;

  @UiThread
  public BannerVideoFragment_ViewBinding(BannerVideoFragment target, View source) {
    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJZVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
  }
}
