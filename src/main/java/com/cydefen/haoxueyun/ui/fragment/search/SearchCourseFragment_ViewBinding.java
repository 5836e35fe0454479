/*
 * Binds the four views that SearchCourseFragment uses and later releases them. The constructor
 * looks up each view by id in the given root and assigns it to the fragment.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
 * must contain all four. unbind nulls those fields, and the fragment's callbacks check for null to
 * detect a destroyed view.
 */
package com.cydefen.haoxueyun.ui.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class SearchCourseFragment_ViewBinding implements Unbinder {
    private SearchCourseFragment target;

    @UiThread
    public SearchCourseFragment_ViewBinding(SearchCourseFragment target, View source) {
        this.target = target;

        target.refreshSearchList = Utils.findRequiredViewAsType(source, R.id.refresh_search_list, "field 'refreshSearchList'", SmartRefreshLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCourseFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshSearchList = null;
        target.rvSearch = null;
        target.llEmpty = null;
        target.llNoNetwork = null;
    }
}
