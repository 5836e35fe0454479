/*
 * Shows a bottom-anchored, full-width share sheet with three share targets and a cancel row, and
 * reports the tapped target to a subclass through setSelection. onCreate inflates the layout,
 * routes every row to this dialog's single onClick and then adjusts the window. onClick turns the
 * tapped view into an integer code and dismisses.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

public abstract class ShareDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Must be an Activity, because onCreate casts it to read the display width.
     */
    Context context;

    public ShareDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    private LinearLayout ll_wechat;
    private LinearLayout ll_quan;
    private LinearLayout ll_qq;
    private TextView tv_dialog_choose_cancel;

    /**
     * 控制从底部弹出
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_from_bottom);
        //初始化界面控件
        ll_wechat = (LinearLayout) findViewById(R.id.ll_wechat);
        ll_quan = (LinearLayout) findViewById(R.id.ll_quan);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        tv_dialog_choose_cancel = (TextView) findViewById(R.id.tv_dialog_choose_cancel);

        //初始化界面控件的事件
        ll_wechat.setOnClickListener(this);
        ll_quan.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        tv_dialog_choose_cancel.setOnClickListener(this);

        // Tapping outside closes the dialog without any setSelection call, the same as the cancel
        // row.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Makes the window as wide as the default display, so the sheet spans the full screen
        // width.
        p.width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(p);

    }

    @Override
    public void onClick(View v) {
        // Codes passed on are 0 for ll_quan, 1 for ll_wechat and 2 for ll_qq, each followed by
        // dismiss; cancel only dismisses.
        switch (v.getId()) {
            case R.id.ll_quan:
                setSelection(0);
                this.dismiss();
                break;
            case R.id.ll_wechat:
                setSelection(1);
                this.dismiss();
                break;
            case R.id.ll_qq:
                setSelection(2);
                this.dismiss();
                break;
            case R.id.tv_dialog_choose_cancel:
                this.dismiss();
                break;
        }
    }

    /**
     * Called just before dismiss with 0, 1 or 2 as mapped in onClick; the subclass decides what
     * each code shares.
     */
    public abstract void setSelection(int i);
}
