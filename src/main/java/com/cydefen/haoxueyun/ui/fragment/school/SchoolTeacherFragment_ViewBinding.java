/*
 * Binds the three views that SchoolTeacherFragment uses and later releases them. The constructor
 * finds each view by id in the given root and assigns it to the fragment's field.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
 * must contain all three. unbind sets those fields back to null.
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

public class SchoolTeacherFragment_ViewBinding implements Unbinder {
    private SchoolTeacherFragment target;

    @UiThread
    public SchoolTeacherFragment_ViewBinding(SchoolTeacherFragment target, View source) {
        this.target = target;

        target.rvSchoolTeacher = Utils.findRequiredViewAsType(source, R.id.rv_school_teacher, "field 'rvSchoolTeacher'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolTeacherFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws rather than
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSchoolTeacher = null;
        target.llEmpty = null;
        target.llNoNetwork = null;
    }
}
