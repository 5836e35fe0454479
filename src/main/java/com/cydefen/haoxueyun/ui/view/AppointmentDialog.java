package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.until.Verify;
import com.cydefen.haoxueyun.until.toast.RxToast;

/**
 * 预约分校弹出窗口
 */
public class AppointmentDialog extends Dialog {
    /**
     * Must be an Activity, because onCreate casts it to read the window manager.
     */
    Context context;
    ImageView ivCancle;
    TextView tvGetMsg;
    EditText editTel;
    EditText editMsg;
    Button btnSure;
    private String tel;
    /**
     * Number that the last code was requested for. Submitting with any other number is treated as
     * having no code yet.
     */
    private String getMsgTel;
    /**
     * Set only through setCode. It stays null until the host supplies a code, and the entered code
     * is compared against it on this device.
     */
    private String getMsgCode;
    /**
     * True from a code request until the countdown finishes, which blocks a second request during
     * those 60 seconds.
     */
    private boolean isGettingMsg = false;

    public AppointmentDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_from_bottom);
        ivCancle = findViewById(R.id.iv_cancle);
        tvGetMsg = findViewById(R.id.tv_get_msg);
        editTel = findViewById(R.id.edit_tel);
        editMsg = findViewById(R.id.edit_msg);
        btnSure = findViewById(R.id.btn_sure);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks in order: a valid phone number, the same number the code was requested
                // for, a code already received, and then a matching code. Example: request a code
                // for number A, edit the field to B, and the click shows "请先获取验证码".
                if (Verify.isPhoneVail(editTel.getText().toString())) {
                    if (editTel.getText().toString().equals(getMsgTel)) {
                        if (!TextUtils.isEmpty(getMsgCode)) {
                            if (getMsgCode.equals(editMsg.getText().toString())) {
                                // The booking request itself is made by the host activity, with
                                // the phone number and the code the user typed.
                                if (context instanceof BaseActivity) {
                                    ((SchoolDetailActivity)context).showLoading("加载中");
                                    ((SchoolDetailActivity)context).getAppointment(editTel.getText().toString(), editMsg.getText().toString());
                                }
                            } else {
                                RxToast.info(context, "验证码错误").show();
                            }
                        } else {
                            RxToast.info(context, "请先获取验证码").show();
                        }
                    } else {
                        RxToast.info(context, "请先获取验证码").show();
                    }
                } else {
                    RxToast.info(context, "请输入正确的手机号").show();
                }
            }
        });
        setCanceledOnTouchOutside(true);
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        Window window = this.getWindow();
        // Gravity goes in with the first setAttributes, and the width is added to the same params
        // object and applied again further down.
        WindowManager.LayoutParams wl = window.getAttributes();

        // 设置显示位置
        wl.gravity = Gravity.BOTTOM;

        //设置动画
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);
        //设置窗口宽度为充满全屏
        WindowManager m = ((Activity) context).getWindowManager();
        Display disp = m.getDefaultDisplay();
        // Makes the dialog as wide as the whole display, and gravity keeps it at the bottom edge.
        wl.width = disp.getWidth();
        getWindow().setAttributes(wl);
        setView();
    }


    public void setView() {
        tvGetMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isGettingMsg) {
                    // The number is captured at request time into tel and getMsgTel, so later
                    // edits to the field do not change what was requested.
                    if (Verify.isPhoneVail(editTel.getText().toString())) {
                        tvGetMsg.setTextColor(Color.parseColor("#9C9C9C"));
                        isGettingMsg = true;
                        tel = editTel.getText().toString();
                        getMsgTel = editTel.getText().toString();
                        if (context instanceof BaseActivity) {
                            ((SchoolDetailActivity)context).showLoading("加载中");
                            ((SchoolDetailActivity)context).getAppointmentMsg(tel);
                        }
                        // Runs for 60000 ms with 1000 ms ticks, and the label shows the whole
                        // seconds left: a tick at 45300 ms gives 45300 / 1000 = 45 and reads
                        // "剩余45秒".
                        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvGetMsg.setText("剩余" + millisUntilFinished / 1000 + "秒");
                            }

                            @Override
                            public void onFinish() {
                                // Re-enables requests and restores the label and its colour when
                                // the countdown ends.
                                isGettingMsg = false;
                                tvGetMsg.setText("获取验证码");
                                tvGetMsg.setTextColor(Color.parseColor("#19CCBA"));
                            }
                        };
                        timer.start();
                    } else {
                        RxToast.error(getContext(), "请输入正确的手机号").show();
                    }
                }else{
                    RxToast.info(getContext(), "正在发送验证码，请稍后").show();
                }
            }
        });
    }

    /**
     * Called by the host with the code from its response, and stored for the local check made when
     * the user submits.
     */
    public  void setCode(String code){
        getMsgCode = code;
    }
}
