/*
 * Binds the three views that SchoolInfoFragment uses and later releases them. The constructor
 * looks up each view by id in the given root and stores it in the fragment's field.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
 * must contain all three. unbind sets the same fields back to null.
 */
package com.cydefen.haoxueyun.ui.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolInfoFragment_ViewBinding implements Unbinder {
    private SchoolInfoFragment target;

    @UiThread
    public SchoolInfoFragment_ViewBinding(SchoolInfoFragment target, View source) {
        this.target = target;

        target.rvSchoolInfo = Utils.findRequiredViewAsType(source, R.id.rv_school_info, "field 'rvSchoolInfo'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolInfoFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSchoolInfo = null;
        target.llEmpty = null;
        target.llNoNetwork = null;
    }
}
