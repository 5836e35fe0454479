/*
 * Sets the holder's one BridgeWebView field from source, and clears it on unbind. A missing id or
 * a view of another class makes the constructor throw IllegalStateException.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;

public class StudyStudentAbilityViewHolder_ViewBinding implements Unbinder {
    private StudyStudentAbilityViewHolder target;

    @UiThread
    public StudyStudentAbilityViewHolder_ViewBinding(StudyStudentAbilityViewHolder target, View source) {
        this.target = target;

        target.webviewStudentAbility = Utils.findRequiredViewAsType(source, R.id.webview_student_ability, "field 'webviewStudentAbility'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyStudentAbilityViewHolder target = this.target;
        // A null target means unbind already ran. Clearing it before the field makes a second call
        // fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webviewStudentAbility = null;
    }
}
