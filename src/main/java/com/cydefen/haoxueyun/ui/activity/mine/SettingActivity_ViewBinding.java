/*
 * Binds the SettingActivity layout views into the activity's fields and routes clicks on the four
 * clickable rows and the exit button to its onClick. The constructor looks up each view by id
 * under the decor view or a given root, and fails with the field name in the message when a view
 * is missing or has the wrong type. The binder also keeps the clickable views in its own fields so
 * that unbind can detach their listeners. unbind may run only once, and after it the activity's
 * view fields are null.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.cydefen.haoxueyun.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners that the constructor
   * set.
   */
  private View llEditLoginPsdView;
  private View llCallHelpView;
  private View llClearCacheView;
  private View llUpdateAppView;
  private View btnExitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, lookups search the whole window, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.switchNoticeButton = Utils.findRequiredViewAsType(source, R.id.switch_notice_button, "field 'switchNoticeButton'", SwitchButton.class);
    target.llSwitchNotice = Utils.findRequiredViewAsType(source, R.id.ll_switch_notice, "field 'llSwitchNotice'", LinearLayout.class);
    // For clickable views the lookup and the cast are split, so the untyped View can be stored and
    // receive the listener; the error text names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.ll_edit_login_psd, "field 'llEditLoginPsd' and method 'onClick'");
    target.llEditLoginPsd = Utils.castView(view, R.id.ll_edit_login_psd, "field 'llEditLoginPsd'", LinearLayout.class);
    llEditLoginPsdView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it hands the clicked view to
    // target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_help, "field 'llCallHelp' and method 'onClick'");
    target.llCallHelp = Utils.castView(view, R.id.ll_call_help, "field 'llCallHelp'", LinearLayout.class);
    llCallHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_app, "field 'llUpdateApp' and method 'onClick'");
    target.llUpdateApp = Utils.castView(view, R.id.ll_update_app, "field 'llUpdateApp'", LinearLayout.class);
    llUpdateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, so any later use of these fields in
    // SettingActivity throws NullPointerException.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.switchNoticeButton = null;
    target.llSwitchNotice = null;
    target.llEditLoginPsd = null;
    target.llCallHelp = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.tvCurrentVersion = null;
    target.llUpdateApp = null;
    target.btnExit = null;

    // The listeners are removed so the views no longer hold anonymous callbacks that reference the
    // activity.
    llEditLoginPsdView.setOnClickListener(null);
    llEditLoginPsdView = null;
    llCallHelpView.setOnClickListener(null);
    llCallHelpView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llUpdateAppView.setOnClickListener(null);
    llUpdateAppView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
