/*
 * Builds a centered, screen-wide information dialog with a title, a content text and a confirm
 * button that dismisses it, and returns it without showing it. Back presses and outside touches
 * also cancel it.
 */
package com.cydefen.haoxueyun.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

/**
 * 信息提示对话框
 */

public class ShowInfoDialogUntil {


    public static Dialog buildShowInfoDialog(Context context, String title, String content) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(context, R.layout.dialog_show_info, null);
        final View contentLl = dialogView.findViewById(R.id.dialogui_ll_bg);
        final TextView tv_title=dialogView.findViewById(R.id.tv_title);
        final TextView tv_sure=dialogView.findViewById(R.id.tv_sure);
         TextView tv_content=dialogView.findViewById(R.id.tv_content);



        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        tv_title.setText(title);
        tv_content.setText(content);


        // The rounded shape goes on the inner layout rather than on the window, whose background
        // is replaced by R.color.nothing below.
        contentLl.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);


        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);

        // The cast requires an Activity context; any other Context throws ClassCastException here,
        // after the dialog has been built. The width is taken from the default display.
        WindowManager m = ((Activity)context).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效

        return dialog;
    }


}
