/*
 * Shows a given view as a dialog pinned to the bottom of the screen at full width, with no title
 * and a transparent window background.
 */
package com.cydefen.haoxueyun.until.payui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom-anchored, full-width dialog around a given view (the pay-password entry).
 */
public class DialogWidget extends Dialog {

    public DialogWidget(Context context, View contentView) {
        super(context);
        // A window feature has to be requested before content is set, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        // Tapping outside does not dismiss it, so the content view's own buttons have to close it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Without a transparent background the dialog's default frame would show around the
            // content view.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
