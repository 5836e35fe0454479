/*
 * Builds a pay-password panel in code and wires its buttons to an OnPayListener. getInstance makes
 * a new panel each time, and the caller places getView() in a container such as DialogWidget. The
 * buttons only report to the listener; closing the panel is up to the caller.
 */
package com.cydefen.haoxueyun.until.payui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.until.Density;

/**
 * Pay-password entry built in code: a title, a six-digit hidden password field and
 * cancel / confirm buttons that report to the OnPayListener.
 */
public class PayPasswordView {
    /**
     * The vertical root holding title, password field and button row, returned by getView.
     */
    private final LinearLayout view;

    /**
     * Receives the outcome. onSurePay gets the field's text as typed, which may be shorter than
     * six digits or empty.
     */
    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }

    public static PayPasswordView getInstance(Context context, OnPayListener listener) {
        return new PayPasswordView(context, listener);
    }

    private PayPasswordView(Context context, final OnPayListener listener) {
        int pad = Density.dip2px(context, 16);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        view.addView(title);

        final EditText password = new EditText(context);
        // A numeric keyboard with the digits hidden as they are typed.
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Typing stops at six characters. Shorter input is still passed on when confirm is tapped.
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        password.setGravity(Gravity.CENTER);
        password.setHint("6位数字支付密码");
        view.addView(password);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button sure = new Button(context);
        sure.setText("确定");
        // Width 0 with weight 1 each gives the two buttons equal halves of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        view.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelPay();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at the moment of the tap, not when the panel is built.
                listener.onSurePay(password.getText().toString());
            }
        });
    }

    public View getView() {
        return view;
    }
}
