/*
 * Connects ChooseAreaActivity to its layout: it fills the title text and area list fields and
 * routes clicks on the title back button to the activity's onClick. unbind clears those fields and
 * the listener, and it may be called only once.
 */
package com.cydefen.haoxueyun.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class ChooseAreaActivity_ViewBinding implements Unbinder {
    private ChooseAreaActivity target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View view2131297273;

    @UiThread
    public ChooseAreaActivity_ViewBinding(ChooseAreaActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAreaActivity_ViewBinding(final ChooseAreaActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'titleText'", TextView.class);
        target.lvChooseArea = Utils.findRequiredViewAsType(source, R.id.lv_choose_area, "field 'lvChooseArea'", ListView.class);
        view = Utils.findRequiredView(source, R.id.rl_title_left, "method 'onClick'");
        view2131297273 = view;
        // The debouncing listener drops rapid repeated taps, so one quick double tap backs up only
        // one level.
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
        ChooseAreaActivity target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.lvChooseArea = null;

        view2131297273.setOnClickListener(null);
        view2131297273 = null;
    }
}
