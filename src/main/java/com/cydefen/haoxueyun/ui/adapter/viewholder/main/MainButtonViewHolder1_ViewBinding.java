/*
 * Wires the eight numbered LinearLayout fields of a MainButtonViewHolder1 to views in the row, and
 * on unbind nulls them all. The target reference doubles as the flag that marks whether this
 * binding is still active.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MainButtonViewHolder1_ViewBinding implements Unbinder {
  private MainButtonViewHolder1 target;

  @UiThread
  public MainButtonViewHolder1_ViewBinding(MainButtonViewHolder1 target, View source) {
    this.target = target;

    // Each id is required: a missing view or one that is not a LinearLayout throws with the quoted
    // field name, so the holder never ends construction with a null button field.
    target.llButton1 = Utils.findRequiredViewAsType(source, R.id.ll_button1, "field 'llButton1'", LinearLayout.class);
    target.llButton2 = Utils.findRequiredViewAsType(source, R.id.ll_button2, "field 'llButton2'", LinearLayout.class);
    target.llButton3 = Utils.findRequiredViewAsType(source, R.id.ll_button3, "field 'llButton3'", LinearLayout.class);
    target.llButton4 = Utils.findRequiredViewAsType(source, R.id.ll_button4, "field 'llButton4'", LinearLayout.class);
    target.llButton5 = Utils.findRequiredViewAsType(source, R.id.ll_button5, "field 'llButton5'", LinearLayout.class);
    target.llButton6 = Utils.findRequiredViewAsType(source, R.id.ll_button6, "field 'llButton6'", LinearLayout.class);
    target.llButton7 = Utils.findRequiredViewAsType(source, R.id.ll_button7, "field 'llButton7'", LinearLayout.class);
    target.llButton8 = Utils.findRequiredViewAsType(source, R.id.ll_button8, "field 'llButton8'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainButtonViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding is spent, and any later unbind call fails the null check above.
    this.target = null;

    // All eight fields are nulled so the holder stops referencing views from the layout it was
    // bound to.
    target.llButton1 = null;
    target.llButton2 = null;
    target.llButton3 = null;
    target.llButton4 = null;
    target.llButton5 = null;
    target.llButton6 = null;
    target.llButton7 = null;
    target.llButton8 = null;
  }
}
