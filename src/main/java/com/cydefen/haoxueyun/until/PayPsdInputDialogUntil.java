/*
 * Shows a six-slot payment password dialog. Text typed into etPayPsd is mirrored as asterisks in
 * six slot TextViews, and once six characters exist the text is handed to the caller's
 * PayPsdInputFinishListener. buildLoading inflates the layout, keeps the slot, amount and error
 * views in fields, and returns the dialog for the caller to show. setWrong writes into the error
 * view captured by the latest buildLoading call, so it only has an effect after a build.
 */
package com.cydefen.haoxueyun.until;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.PayPsdInputDialog;

/**
 * 订单支付密码输入框
 */
public class PayPsdInputDialogUntil {
    /**
     * Each buildLoading call replaces this dialog and every view field below, so one instance
     * tracks only the most recently built dialog.
     */
    private PayPsdInputDialog dialog;
    private TextView tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6;
    private TextView etPayPsd;
    private TextView tvPayCount;
    private TextView tvPayPsdWrong;

    /**
     * Builds a top-anchored, full-width password dialog; the listener fires once six characters
     * are present. Context must be an Activity because of the cast below. canceledOnTouchOutside
     * only controls cancel-on-outside-touch; back-key cancel is always enabled.
     */
    public PayPsdInputDialog buildLoading(Context context, double count, PayPsdInputFinishListener listener, boolean canceledOnTouchOutside) {
        dialog = new PayPsdInputDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(context, R.layout.dialog_pay_psd_input, null);
        tvPass1 = dialogView.findViewById(R.id.tv_pass1);
        tvPass2 = dialogView.findViewById(R.id.tv_pass2);
        tvPass3 = dialogView.findViewById(R.id.tv_pass3);
        tvPass4 = dialogView.findViewById(R.id.tv_pass4);
        tvPass5 = dialogView.findViewById(R.id.tv_pass5);
        tvPass6 = dialogView.findViewById(R.id.tv_pass6);
        etPayPsd = dialogView.findViewById(R.id.et_pay_psd);
        tvPayCount = dialogView.findViewById(R.id.tv_pay_count);
        tvPayPsdWrong = dialogView.findViewById(R.id.tv_pay_psd_wrong);

        // A double is concatenated in Java's default form, so 12.5 shows as ￥12.5 and 10 as ￥10.0,
        // with no fixed two decimals.
        tvPayCount.setText("￥"+count);

        etPayPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text blanks all six slots in the else branch. Otherwise slots past the
                // current length are cleared first and slots up to the length are starred, which
                // covers both typing and deleting.
                if (editable.toString().length() != 0) {
                    // 清空超出当前输入长度的位置
                    for (int i = 5; i > editable.toString().length() - 1; i--) {
                        // Counts down from index 5 to the current length. With 3 characters it
                        // clears indices 5, 4 and 3 (tvPass6, tvPass5, tvPass4). With six or more
                        // characters the body never runs.
                        switch (i) {
                            case 0:
                                tvPass1.setText("");
                                break;
                            case 1:
                                tvPass2.setText("");
                                break;
                            case 2:
                                tvPass3.setText("");
                                break;
                            case 3:
                                tvPass4.setText("");
                                break;
                            case 4:
                                tvPass5.setText("");
                                break;
                            case 5:
                                tvPass6.setText("");
                                break;
                        }
                    }
                    // Indices above 5 match no case, so longer text still stars only six slots.
                    // Index 5 is reached whenever the length is at least six, so the listener runs
                    // on every change at that length or more; for example, deleting a seventh
                    // character leaves six and fires it again.
                    for (int i = 0; i < editable.toString().length(); i++) {
                        switch (i) {
                            case 0:
                                tvPass1.setText("*");
                                break;
                            case 1:
                                tvPass2.setText("*");
                                break;
                            case 2:
                                tvPass3.setText("*");
                                break;
                            case 3:
                                tvPass4.setText("*");
                                break;
                            case 4:
                                tvPass5.setText("*");
                                break;
                            case 5:
                                tvPass6.setText("*");
                                // The whole current text is passed, not just its first six
                                // characters.
                                listener.payPsd(editable.toString());
                                break;
                        }
                    }
                } else {
                    tvPass1.setText("");
                    tvPass2.setText("");
                    tvPass3.setText("");
                    tvPass4.setText("");
                    tvPass5.setText("");
                    tvPass6.setText("");
                }
            }
        });
        // Focus is taken and the soft keyboard requested during building, so typing goes straight
        // into etPayPsd.
        etPayPsd.setFocusable(true);
        etPayPsd.setFocusableInTouchMode(true);
        etPayPsd.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) etPayPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etPayPsd, 0);

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);

        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效

        return dialog;
    }

    /**
     * Does nothing before the first buildLoading call or when errorStr is null; an empty string
     * clears the shown message.
     */
    public void setWrong(String errorStr){
        if (tvPayPsdWrong!=null&&errorStr!=null){
            tvPayPsdWrong.setText(errorStr);
        }
    }

    /**
     * Invoked from afterTextChanged with the full entered text whenever it holds six or more
     * characters.
     */
    public interface PayPsdInputFinishListener {
        void payPsd(String password);
    }
}
