/*
 * Builds the update prompt on a content view the caller supplies. The Builder collects the title,
 * message, button texts and listeners. create fills the view, shows the mobile-data line off WiFi,
 * wires both buttons and sets the view on a new Dialog. The ignore checkbox is found only inside
 * create.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

/**
 * 版本更新提示框, built by its Builder on a content view inflated from dialog_update.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * Must be set before create, which calls methods on it directly; it has to contain
         * tv_title, tv_content, tv_desc, cb_update_ignore, tv_sure and tv_cancle.
         */
        private View contentView;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Found by create and null before it, which is why isCheck guards against null.
         */
        private CheckBox cbIgnore;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Whether "不再提示" is ticked.
         */
        public boolean isCheck() {
            // Reads the box's current state, so a button listener can call it to act on whether
            // the user ticked it; before create it returns false.
            return cbIgnore != null && cbIgnore.isChecked();
        }

        /**
         * @param isWifi off WiFi a line tells the user the download uses mobile data
         */
        public UpdateDialog create(boolean isWifi) {
            // final so the button listeners below can pass this dialog to the caller's listeners.
            final UpdateDialog dialog = new UpdateDialog(context, R.style.Dialog);
            ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
            ((TextView) contentView.findViewById(R.id.tv_content)).setText(message);
            // e.g. create(false) shows tv_desc, create(true) hides it.
            contentView.findViewById(R.id.tv_desc).setVisibility(isWifi ? View.GONE : View.VISIBLE);
            cbIgnore = (CheckBox) contentView.findViewById(R.id.cb_update_ignore);
            TextView tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
            TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
            tvSure.setText(positiveText);
            tvCancle.setText(negativeText);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is given it decides whether to close the dialog, since
                    // nothing dismisses it here; with none, the click only dismisses.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // The content view is attached to the dialog here; the Builder keeps its reference to
            // it.
            dialog.setContentView(contentView);
            return dialog;
        }
    }
}
