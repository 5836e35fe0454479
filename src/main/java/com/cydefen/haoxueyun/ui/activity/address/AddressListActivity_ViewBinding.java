/*
 * Connects AddressListActivity to its layout: it looks up each required view by id, stores it in
 * the activity's fields, and routes clicks on the two add-address rows and the title back button
 * to the activity's onClick. The constructor must run after the layout is set, because lookups
 * fail for missing views. unbind reverses this by clearing the fields and removing the listeners,
 * and it may be called only once.
 */
package com.cydefen.haoxueyun.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    /**
     * Each clicked view is kept so unbind can remove its listener later.
     */
    private View view2131296708;
    private View view2131296707;
    private View view2131297273;

    @UiThread
    public AddressListActivity_ViewBinding(AddressListActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        // This view is both stored in a field and given a click handler.
        view = Utils.findRequiredView(source, R.id.ll_add_address_top, "field 'llAddAddressTop' and method 'onClick'");
        target.llAddAddressTop = Utils.castView(view, R.id.ll_add_address_top, "field 'llAddAddressTop'", LinearLayout.class);
        view2131296708 = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not open two
        // detail screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_address_bottom, "field 'llAddAddressBottom' and method 'onClick'");
        target.llAddAddressBottom = Utils.castView(view, R.id.ll_add_address_bottom, "field 'llAddAddressBottom'", LinearLayout.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only fill fields and get no click handlers.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.lvAddressList = Utils.findRequiredViewAsType(source, R.id.lv_address_list, "field 'lvAddressList'", ListView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_title_left, "method 'onClick'");
        view2131297273 = view;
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
        AddressListActivity target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddAddressTop = null;
        target.llAddAddressBottom = null;
        target.llContent = null;
        target.lvAddressList = null;
        target.titleText = null;

        // Removing the listeners drops their references to the activity.
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
    }
}
