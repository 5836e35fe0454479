/*
 * Connects AddressDetailActivity's view fields and its onClick method to the layout, and undoes
 * that on unbind. The constructor looks up each id in the source view and assigns the typed view
 * to the matching field. For the area row, the save button and the title back button it installs a
 * debouncing listener that forwards the click to target.onClick. The three clickable views are
 * kept here so unbind can remove their listeners after clearing every field.
 */
package com.cydefen.haoxueyun.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.cydefen.haoxueyun.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddressDetailActivity target;

  private View llAreaView;
  private View btnSaveView;
  /**
   * rl_title_left has a click binding but no field, so this reference is the only handle on it.
   */
  private View titleLeftView;

  @UiThread
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'titleText'", TextView.class);
    target.etConsigneeName = Utils.findRequiredViewAsType(source, R.id.et_consignee_name, "field 'etConsigneeName'", EditText.class);
    target.etConsigneeTel = Utils.findRequiredViewAsType(source, R.id.et_consignee_tel, "field 'etConsigneeTel'", EditText.class);
    target.tvConsigneeArea = Utils.findRequiredViewAsType(source, R.id.tv_consignee_area, "field 'tvConsigneeArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    // DebouncingOnClickListener lets one click through and ignores more clicks until it re-enables
    // on a later main-thread pass, which damps double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.et_consignee_address, "field 'etConsigneeAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIsDefault = Utils.findRequiredViewAsType(source, R.id.ll_is_default, "field 'llIsDefault'", LinearLayout.class);
    target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchNotice'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etConsigneeName = null;
    target.etConsigneeTel = null;
    target.tvConsigneeArea = null;
    target.llArea = null;
    target.etConsigneeAddress = null;
    target.btnSave = null;
    target.llIsDefault = null;
    target.switchNotice = null;

    // Listeners are removed so the views no longer reach the activity through target.onClick.
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
