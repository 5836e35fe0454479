/*
 * Dialog type whose three constructors each forward their arguments straight to the matching
 * Dialog constructor, so it behaves as a plain Dialog with the same context, theme and cancel
 * settings.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;

public class PayPsdInputDialog extends Dialog {

    public PayPsdInputDialog(@NonNull Context context) {
        super(context);
    }

    public PayPsdInputDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Subclasses use this constructor to choose whether the dialog can be cancelled, and which
     * listener runs when it is.
     */
    protected PayPsdInputDialog(@NonNull Context context, boolean cancelable,
                                @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
