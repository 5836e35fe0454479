/*
 * Binds the title bar's back layout and title text view onto a MemberEquityActivity's fields
 * through Butter Knife, and clears them again on unbind.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberEquityActivity_ViewBinding implements Unbinder {
    private MemberEquityActivity target;

    @UiThread
    public MemberEquityActivity_ViewBinding(MemberEquityActivity target) {
        // Without an explicit source view, the lookups run against the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberEquityActivity_ViewBinding(MemberEquityActivity target, View source) {
        this.target = target;

        target.rl_title_left = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rl_title_left'", RelativeLayout.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberEquityActivity target = this.target;
        // Because target is cleared before the fields, a second unbind throws here instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_title_left = null;
        target.tv_title_text = null;
    }
}
