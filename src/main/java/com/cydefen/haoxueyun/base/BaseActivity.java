/*
 * Gives every screen one start-up order and undoes it on destroy. The order is: set the content
 * view from setLayout(), bind the views, register in ActivityList, then run initData() and, unless
 * the screen is already finishing, initView(). One LoadingDialog is built on the first showLoading
 * and reused with new text after that, and onDestroy dismisses it.
 */
package com.cydefen.haoxueyun.base;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.app.AppCompatActivity;

import com.cydefen.haoxueyun.ui.view.LoadingDialog;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.LoadingDialogUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;
import com.jaeger.library.StatusBarUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Common base of the screens: inflates setLayout(), binds the views, then runs initData() and
 * initView(); shows the loading dialog and the error and information toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public LoadingDialog loadingDialog;
    private Unbinder unbinder;

    public abstract int setLayout();

    public abstract void initData();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        // The layout must be set before ButterKnife.bind, which finds the views in it, so initData
        // and initView can both use the bound fields.
        unbinder = ButterKnife.bind(this);
        ActivityList.add(this);
        initData();
        // A screen that finishes in initData (missing extras) has nothing to show: its views are not filled
        if (!isFinishing()) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed before the rest of the teardown.
        dismissLoading();
        ActivityList.del(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public void showLoading(String messageText) {
        // A finishing activity gets no dialog, since its window may already be closing.
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogUntil.buildLoading(this, messageText);
            } else {
                loadingDialog.setText(messageText);
            }
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showError(String errorMsg) {
        RxToast.error(this, errorMsg).show();
    }

    public void showInformation(String msg) {
        RxToast.info(this, msg).show();
    }

    public void setStatusBarColor(@ColorInt int statusColor) {
        // An alpha of 0 gives the plain color, with no dark overlay over the status bar.
        StatusBarUtil.setColor(this, statusColor, 0);
    }

    public void setStatusBarTextColor(boolean darkMode) {
        // darkMode true picks the library's light mode, which draws dark status-bar text for a
        // light bar; false gives light text.
        if (darkMode) {
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setDarkMode(this);
        }
    }
}
