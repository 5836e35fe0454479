/*
 * Shows a top-anchored, full-width dialog with a title, a single input field and cancel/sure
 * buttons. Subclasses receive the typed text through setEditContent when sure is tapped. The
 * constructor only stores the title, length limit and numeric flag, and onCreate applies them once
 * the layout is inflated.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

/**
 * 输入框对话框
 */
public abstract class EditTextDialog extends Dialog implements View.OnClickListener {

    private String chooseTitle;
    private TextView tv_dialog_choose_title;
    private TextView tv_cancel;
    private TextView tv_sure;
    private EditText edit_content;
    private int max;
    /**
     * When true, onCreate switches the field to the number keyboard.
     */
    private boolean isOnlyNumber = false;
    Context context;

    public EditTextDialog(Context context, String title, int max, boolean isOnlyNumber) {
        super(context, R.style.Dialog);
        this.context = context;
        chooseTitle = title;
        this.max = max;
        this.isOnlyNumber = isOnlyNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_text);
        tv_dialog_choose_title = (TextView) findViewById(R.id.tv_dialog_choose_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        edit_content = (EditText) findViewById(R.id.edit_content);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        tv_dialog_choose_title.setText(chooseTitle);
        if (isOnlyNumber)
            edit_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A max of 0 means a default of 20 characters. Example: new EditTextDialog(ctx, title, 0,
        // false) caps input at 20.
        if (max == 0) {
            max = 20;
        }
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        edit_content.setFilters(filters);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口显示在顶部
        lp.gravity = Gravity.TOP;

        // The attributes are written once here for gravity and again below after the width is
        // changed.
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);// 去掉dialog的边框
        dialogWindow.setWindowAnimations(R.style.bottomdialog); // 设置窗口弹出动画
        // The width is the display width, and the cast means the context must be an Activity.
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Empty input still reaches setEditContent, as "", and the dialog closes either
                // way.
                if (TextUtils.isEmpty(edit_content.getText().toString())) {
                    setEditContent("");
                } else {
                    setEditContent(edit_content.getText().toString());
                }

                dismiss();
                break;
            // A click from any other view just closes the dialog.
            default:
                dismiss();
        }
    }

    public abstract void setEditContent(String content);
}
