/*
 * Dialog whose label text can be changed while it is showing. The caller assigns the public tv
 * field to the dialog's TextView; setText then writes to it, with a default label when the text is
 * blank.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Never assigned in this class; setText does nothing until a caller sets it.
     */
    public TextView tv;

    public void setText(String text) {
        if (tv != null) {
            // Null or empty text shows the default "加载中" label instead.
            if (TextUtils.isEmpty(text)) {
                tv.setText("加载中");
            } else {
                tv.setText(text);
            }
        }
    }
}
