/*
 * Abstract dialog for entering a phone number, built like InputInviteCodeDialog: the same layout
 * setup, a length cap defaulting to 20, and top-aligned full display width. The difference is that
 * confirm passes the text on without checking it. onCreate casts the context to Activity to read
 * the display width.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

public abstract class InputTelDialog extends Dialog implements View.OnClickListener {
    Context context;
    private int max;
    private TextView tv_sure;
    private EditText edit_tel;
    private ImageView iv_close;

    public InputTelDialog(Context context, int maxLength) {
        super(context,R.style.Dialog);
        this.context = context;
        max = maxLength;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_tel);
        tv_sure=(TextView) findViewById(R.id.tv_sure);
        edit_tel=(EditText) findViewById(R.id.edit_tel);
        iv_close=(ImageView) findViewById(R.id.iv_close);
        tv_sure.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // A cap of 0 becomes 20, so the filter never blocks all input.
        if (max == 0){
            max = 20;
        }
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        edit_tel.setFilters(filters);
        // 设置点击窗外消失
        setCanceledOnTouchOutside(true);

        // 设置window属性
        WindowManager.LayoutParams a = getWindow().getAttributes();
        a.gravity = Gravity.TOP; // 设置靠上对齐
        getWindow().setAttributes(a);
        // 设置window背景色
        getWindow().setBackgroundDrawableResource(R.color.nothing);
        // Applied by the setAttributes call below. Needs an Activity context, or the cast throws.
        a.width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();        // 设置宽度

        getWindow().setAttributes(a);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                // Empty text is passed through too, so the subclass's setEditContent has to handle
                // blank input.
                dismiss();
                setEditContent(edit_tel.getText().toString());
                break;
            default:
                dismiss();
                break;
        }
    }

    public abstract void setEditContent(String editContent);
}
