/*
 * Binds the title bar and WebView of WebDetailbActivity to its fields and clears them on unbind.
 * The WebView cast is checked, so the layout must declare a WebView there.
 */
package com.cydefen.haoxueyun.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class WebDetailbActivity_ViewBinding implements Unbinder {
    private WebDetailbActivity target;

    @UiThread
    public WebDetailbActivity_ViewBinding(WebDetailbActivity target) {
        // The decor view is searched, so the layout must already be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebDetailbActivity_ViewBinding(WebDetailbActivity target, View source) {
        this.target = target;

        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        // The lookup throws if wv_banner is missing or not a WebView.
        target.wvBanner = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'wvBanner'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebDetailbActivity target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleLeft = null;
        target.tvTitleText = null;
        target.wvBanner = null;
    }
}
