/*
 * Fills the two tip fields of a StudyTipViewHolder from source and nulls them in unbind. The text
 * and its container must both exist with the stated classes, or the constructor throws
 * IllegalStateException.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class StudyTipViewHolder_ViewBinding implements Unbinder {
    private StudyTipViewHolder target;

    @UiThread
    public StudyTipViewHolder_ViewBinding(StudyTipViewHolder target, View source) {
        this.target = target;

        target.tvStudyTip = Utils.findRequiredViewAsType(source, R.id.tv_study_tip, "field 'tvStudyTip'", TextView.class);
        target.llStudyTip = Utils.findRequiredViewAsType(source, R.id.ll_study_tip, "field 'llStudyTip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are. Any later unbind then
        // finds null and throws, so each binding is released exactly once.
        StudyTipViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStudyTip = null;
        target.llStudyTip = null;
    }
}
