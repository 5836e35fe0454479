/*
 * Butter Knife binding for the location screen. It finds seven views by id under the window's
 * decor view, stores them in the activity's fields, and sends clicks on four of them to the
 * activity's onClick. Each click passes through a DebouncingOnClickListener. unbind clears the
 * seven fields and the four listeners and throws if called a second time.
 */
package com.cydefen.haoxueyun.ui.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SearchAndLocationActivity_ViewBinding implements Unbinder {
    private SearchAndLocationActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131296674;
    private View view2131297455;
    private View view2131297557;
    private View view2131297259;

    @UiThread
    public SearchAndLocationActivity_ViewBinding(SearchAndLocationActivity target) {
        // Searches the whole window, so the layout must already be set; a missing id makes
        // findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAndLocationActivity_ViewBinding(final SearchAndLocationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // This view is both stored in tvAddress and made clickable, so the same view shows the
        // place name and sends the tap to onClick.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2131297455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fixed_position, "field 'tvFixedPosition' and method 'onClick'");
        target.tvFixedPosition = Utils.castView(view, R.id.tv_fixed_position, "field 'tvFixedPosition'", TextView.class);
        view2131297557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        // rl_circle_search has a click handler but no field, so it is only found, listened to and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_circle_search, "method 'onClick'");
        view2131297259 = view;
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
        SearchAndLocationActivity target = this.target;
        // A repeated unbind fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvDesc = null;
        target.tvAddress = null;
        target.tvFixedPosition = null;
        target.rvAddressList = null;
        target.llSearch = null;
        target.rlTitleLeft = null;

        // Detaching the listeners stops the views from keeping a path back to the activity after
        // unbinding.
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131297455.setOnClickListener(null);
        view2131297455 = null;
        view2131297557.setOnClickListener(null);
        view2131297557 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
    }
}
