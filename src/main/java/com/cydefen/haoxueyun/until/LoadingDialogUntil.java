/*
 * Builds a LoadingDialog from the horizontal loading layout, sets its message, spinner drawable
 * and colors, and stretches its window to the screen width. The dialog is returned unshown and can
 * always be cancelled with back; the two-argument overload also lets a touch outside close it.
 */
package com.cydefen.haoxueyun.until;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.LoadingDialog;

public class LoadingDialogUntil {

    public static LoadingDialog buildLoading(Context context, String msg) {
        // By default a touch outside the dialog closes it.
        return buildLoading(context, msg, true);
    }

    public static LoadingDialog buildLoading(Context context, String msg, boolean isCanceledOnTouchOutside) {
        LoadingDialog progressDialog = new LoadingDialog(context);
        // The title feature must be requested before setContentView, or Android throws.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_loading_horizontal,
                null);
        View ll_bg = view.findViewById(R.id.dialogui_ll_bg);
        ProgressBar progressBar = (ProgressBar) view
                .findViewById(R.id.pb_bg);
        // The message view is kept in the dialog's tv field, so its text can be changed after
        // building.
        progressDialog.tv = (TextView) view.findViewById(R.id.dialogui_tv_msg);
        // A null or empty msg shows the default loading text.
        if (TextUtils.isEmpty(msg)) {
            progressDialog.tv.setText("加载中");
        } else {
            progressDialog.tv.setText(msg);
        }
        ll_bg.setBackgroundResource(R.drawable.shape_loading_dialog_wihte_round_corner);
        progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.dialogui_rotate_mum));
        progressDialog.tv.setTextColor(context.getResources().getColor(R.color.text_black));
        progressDialog.setContentView(view);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);// 设置点击屏幕外是否关闭Dialog
        /**
         *将对话框居中，宽度设为屏幕宽度
         */
        Window dialogWindow = progressDialog.getWindow();
        // lp is the window's attribute object, so the width set below takes effect only through
        // the second setAttributes call.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);
        // The context is cast to Activity to read the display width, so passing a non-Activity
        // context throws ClassCastException.
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        progressDialog.getWindow().setAttributes(lp);
        return progressDialog;
    }


}
