/*
 * Abstract dialog that asks for an invite code and passes the entered text to the subclass through
 * setEditContent. The constructor stores the context and the length cap. onCreate inflates the
 * layout, routes the confirm and close controls to onClick, applies the length cap, and pins the
 * window to the top at the display's width. The context must be an Activity, because onCreate
 * casts it to read that width.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.until.toast.RxToast;

public abstract class InputInviteCodeDialog extends Dialog implements View.OnClickListener {
    Context context;
    private int max;
    private TextView tv_sure;
    private EditText edit_invite_code;
    private ImageView iv_close;

    public InputInviteCodeDialog(Context context, int maxLength) {
        super(context, R.style.Dialog);
        this.context = context;
        max = maxLength;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_invite_code);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        edit_invite_code = (EditText) findViewById(R.id.edit_invite_code);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_sure.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // A cap of 0 becomes 20 characters, so the length filter never blocks all input.
        if (max == 0) {
            max = 20;
        }
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        edit_invite_code.setFilters(filters);
        // 设置点击窗外消失
        setCanceledOnTouchOutside(true);

        // 设置window属性
        WindowManager.LayoutParams a = getWindow().getAttributes();
        a.gravity = Gravity.TOP; // 设置靠上对齐
        getWindow().setAttributes(a);
        // 设置window背景色
        getWindow().setBackgroundDrawableResource(R.color.nothing);
        // The width goes into the same attributes object and only takes effect through the second
        // setAttributes call below. The Activity cast throws ClassCastException for any other
        // context.
        a.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();        // 设置宽度

        getWindow().setAttributes(a);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // isEmpty only checks length, so whitespace-only text is accepted.
                if (TextUtils.isEmpty(edit_invite_code.getText().toString())){
                    RxToast.info(context,"请输入邀请码").show();
                }else {
                    // The dialog is dismissed before the callback runs, so the subclass sees it
                    // already closed.
                    dismiss();
                    setEditContent(edit_invite_code.getText().toString());
                }
                break;
            // Any other clicked view, which here is the close icon, just dismisses without a
            // callback.
            default:
                dismiss();
                break;
        }
    }

    public abstract void setEditContent(String editContent);
}
