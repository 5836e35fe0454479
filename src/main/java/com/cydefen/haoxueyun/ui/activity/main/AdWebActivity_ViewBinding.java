/*
 * Butter Knife binding that fills AdWebActivity's four title-bar and content view fields from a
 * view tree, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any root it is given. Every lookup is
 * required and typed, so a layout that lacks one of these ids, or holds the wrong view class
 * there, fails while binding instead of leaving a null field.
 */
package com.cydefen.haoxueyun.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class AdWebActivity_ViewBinding implements Unbinder {
    private AdWebActivity target;

    @UiThread
    public AdWebActivity_ViewBinding(AdWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdWebActivity_ViewBinding(AdWebActivity target, View source) {
        this.target = target;

        // The quoted text names the field, so a failed lookup reports which binding broke.
        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdWebActivity target = this.target;
        // Unbinding is allowed only once: the first call nulls target, and any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlTitleLeft = null;
        target.tvTitleText = null;
        target.tvTitleRight = null;
        target.webviewContent = null;
    }
}
