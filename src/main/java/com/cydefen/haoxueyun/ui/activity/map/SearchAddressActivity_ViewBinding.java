/*
 * Butter Knife binding for the address search screen. It finds the views by id under the activity
 * window's decor view and stores them in the activity's fields. Clicks on the title back icon and
 * on the clear icon are routed to the activity's onClick through debouncing listeners. unbind
 * clears those fields and listeners and may run only once per binding.
 */
package com.cydefen.haoxueyun.ui.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    private SearchAddressActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296674;
    private View view2131296594;

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        // Looks views up in the whole window, so the layout must already be set; findRequiredView
        // throws when an id is absent.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        View view;
        // The text names the field and method and is only used in the error message if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view2131296674 = view;
        // A DebouncingOnClickListener ignores a further click arriving before the previous one has
        // been handled, so onClick gets one call per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onClick'");
        target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
        view2131296594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAddressActivity target = this.target;
        // A second unbind call fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.etSearchContent = null;
        target.ivCancle = null;
        target.rvAddressList = null;
        target.ll_empty = null;

        // Removing the listeners stops the views from keeping a path back to the activity after
        // unbinding.
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
    }
}
