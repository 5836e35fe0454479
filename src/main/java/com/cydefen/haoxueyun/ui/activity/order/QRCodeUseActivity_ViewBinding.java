/*
 * Butter Knife binding that finds the four views of QRCodeUseActivity by id and assigns them to
 * its fields. unbind later sets those fields back to null.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class QRCodeUseActivity_ViewBinding implements Unbinder {
  private QRCodeUseActivity target;

  @UiThread
  public QRCodeUseActivity_ViewBinding(QRCodeUseActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeUseActivity_ViewBinding(QRCodeUseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvQrcodeTip = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_tip, "field 'tvQrcodeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeUseActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.ivQrcode = null;
    target.tvQrcodeTip = null;
  }
}
