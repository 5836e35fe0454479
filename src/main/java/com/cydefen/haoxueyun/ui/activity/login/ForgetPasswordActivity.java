/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, types the
 * code and a new password, then submits. initView wires listeners that recolour the underline
 * views on focus and swap status icons as the phone and password pass the Verify checks. Requests
 * go through ForgetPasswordModel, which is given this activity, and replies arrive in
 * requestSuccess or requestError, where the request path tells them apart. The code returned by
 * the server and the phone it was sent to are kept in fields, and the submit handler checks the
 * input against them before sending the reset. The click handlers use the model and preferences
 * created in initData, so initData must have run before any click.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.ForgetPasswordModel;
import com.cydefen.haoxueyun.model.base.BaseRegistMsg;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.until.Verify;

/**
 * 1. 忘记密码界面
 */

public class ForgetPasswordActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.iv_back)   ImageView ivBack;
    @BindView(R.id.tv_title)  TextView  tvTitle;
    @BindView(R.id.edit_tel) EditText     editTel;
    @BindView(R.id.iv_tel_status) ImageView ivTelStatus;
    @BindView(R.id.view_tel) View         viewTel;
    @BindView(R.id.edit_msg)  EditText    editMsg;
    @BindView(R.id.tv_get_msg) TextView   tvGetMsg;
    @BindView(R.id.view_msg)   View       viewMsg;
    @BindView(R.id.edit_psd)  EditText    editPsd;
    @BindView(R.id.iv_psd_status)  ImageView ivPsdStatus;
    @BindView(R.id.view_pwd)   View         viewPwd;
    @BindView(R.id.btn_submit) Button       btnSubmit;
    @BindView(R.id.ll_psd)     LinearLayout llPsd;

    private boolean isSelected = false;
    /**
     * Blocks a second code request while one is in flight or the 60 second countdown runs; cleared
     * by the timer's onFinish or by a failed send reply.
     */
    private boolean isGettingMsg = false;
    /**
     * Phone number the last code was requested for; submit only proceeds when the current input
     * still equals it, and it is saved as the username after a successful reset.
     */
    private String tel = "";
    /**
     * Code returned by the send-code reply; submit compares the typed code to it locally, so it
     * stays null until a send succeeds.
     */
    private String code;
    private long msgTime = 0;
    private boolean hasUser = false;
    ForgetPasswordModel forgetPasswordModel;
    private SharedPreferences sp;
    /**
     * Held so onDestroy can cancel the countdown.
     */
    private CountDownTimer mTimer;










    /**
     * 1. 初始化数据
     *
     */
    @Override
    public void initData() {
        // The model is given this activity, so replies come back through requestSuccess and
        // requestError below.
        forgetPasswordModel = new ForgetPasswordModel(this);
        // The same preferences file keyed by CookieUtil is where the reset phone number is stored
        // as the username on success.
        sp = getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 2. 初始化控件
     *
     */
    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("忘记密码");


        editTel.setHint("请输入注册时用的手机号");
        editTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            /**
             * 监听手机号输入，改变手机号图片
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Icon only reflects validity; submit re-runs the same check itself rather than
                // trusting the icon.
                if(Verify.isPhoneVail(s.toString()))
                    ivTelStatus.setImageResource(R.mipmap.ico_dui);
                else
                    ivTelStatus.setImageResource(R.mipmap.ico_dui_hui);
            }
        });
        /**
         * 监听手机号EditText的焦点
         */
        editTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){   //获取焦点
                    viewTel.setBackgroundColor(getResources().getColor(R.color.colorMian));
                }else   //失去焦点
                    viewTel.setBackgroundColor(getResources().getColor(R.color.view_line));
            }
        });
        editPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            /**
             * 监听密码的输入，改变密码的图片
             */
            @Override
            public void afterTextChanged(Editable s) {
                // As with the phone icon, this only changes the image and does not block
                // submission.
                if(Verify.isPassword(s.toString()))
                    ivPsdStatus.setImageResource(R.mipmap.ico_dian);
                else
                    ivPsdStatus.setImageResource(R.mipmap.ico_dian_hui);
            }
        });
        /**
         * 监听密码EditText的焦点
         */
        editPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    viewPwd.setBackgroundColor(getResources().getColor(R.color.colorMian));
                else
                    viewPwd.setBackgroundColor(getResources().getColor(R.color.view_line));
            }
        });
        /**
         * 监听验证码EditText的焦点
         */
        editMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    viewMsg.setBackgroundColor(getResources().getColor(R.color.colorMian));
                else
                    viewMsg.setBackgroundColor(getResources().getColor(R.color.view_line));
            }
        });



        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, phone format first, then code, then that the phone has not
                // changed since the code was sent; only the first failing one is shown.
                if(!Verify.isPhoneVail(editTel.getText().toString())){
                    showError("手机号错误");
                } else if(TextUtils.isEmpty(code) || !code.equals(editMsg.getText().toString())){
                    showError("验证码错误");
                } else if(tel.equals(editTel.getText().toString())) {
                    showLoading("加载中");
                    tel = editTel.getText().toString();
                    // The new password text is passed for both of the last two arguments.
                    forgetPasswordModel.reSetPsd(editTel.getText().toString(),
                            editMsg.getText().toString(), editPsd.getText().toString(), editPsd.getText().toString());
                }else {
                    showError("验证码错误");
                }
            }
        });





        tvGetMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the flag is set, a tap only shows a notice, so a repeat tap cannot send a
                // second request.
                if (!isGettingMsg) {
                    if (Verify.isPhoneVail(editTel.getText().toString())) {
                        tvGetMsg.setTextColor(Color.parseColor("#9C9C9C"));
                        isGettingMsg = true;
                        // Recorded before the request so the submit check and the saved username
                        // use the number the code was sent to.
                        tel = editTel.getText().toString();
                        forgetPasswordModel.getReSetPsdMsg(editTel.getText().toString());
                        showLoading("加载中");

                        // Countdown of 60000 ms ticking every 1000 ms; it starts at once, whether
                        // or not the send later succeeds.
                        mTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so a tick at 59850 ms left shows 59
                                // seconds.
                                tvGetMsg.setText("剩余" + millisUntilFinished / 1000 + "秒");
                            }
                            @Override
                            public void onFinish() {
                                isGettingMsg = false;
                                tvGetMsg.setText("获取验证码");
                                tvGetMsg.setTextColor(Color.parseColor("#19CCBA"));


                            }
                        };
                        mTimer.start();
                    } else {
                        showError("请输入正确的手机号");
                    }
                } else {
                    showInformation("正在发送验证码，请稍后");
                }
            }
        });
    }

    /**
     * 4. 网络请求成功的回调
     */
    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // Every branch dismisses the loading dialog that was shown before the request.
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {     //请求成功
                // Replies are routed by the request path the model attached, one path for each of
                // the two calls this screen makes.
                if (bean.getRequestMethod().equals("/login/resetPwd")) {    // 重置密码请求的回调
                    dismissLoading();
                    // Stores the phone number so it is available under the username key after the
                    // screen closes.
                    sp.edit().putString(CookieUtil.SP_USERNAME, tel).apply();
                    finish();
                } else if (bean.getRequestMethod().equals("/login/sendResetPwdCode")) {    // 发送验证码请求的回调
                    dismissLoading();
                    // The reply object is turned back into a string and parsed with fastjson into
                    // the code and flag fields.
                    BaseRegistMsg baseRegistMsg = JSON.parseObject(bean.getObject().toString(), BaseRegistMsg.class);
                    // An empty code leaves the earlier code, if any, in place and shows no notice.
                    if (!TextUtils.isEmpty(baseRegistMsg.getCODE())) {
                        code = baseRegistMsg.getCODE();
                        msgTime = System.currentTimeMillis();
                        // Stored from the reply's flag.
                        hasUser = baseRegistMsg.isFLAG();
                        showInformation("验证码已发送");
                    }
                }
            } else {    // 请求失败时
                dismissLoading();
                // A failed send clears the flag so another request can be made, although the
                // countdown keeps running and will clear it again on finish.
                if (bean.getRequestMethod().equals("/login/sendResetPwdCode")) {
                    isGettingMsg = false;
                }
                // Shows the server's message; a null message throws here and falls into the catch
                // below.
                showError(bean.getMSG().toString());
            }
        } catch (Exception e) {
            // Any exception in parsing or reading the reply, such as a null path or a malformed
            // object, ends up as this generic error.
            showError("未知错误");
        }
    }

    /**
     * 5. 网络请求失败的回调
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Transport failures only dismiss loading and show an error; the pending-request flag is
        // left as it was.
        dismissLoading();
        showError("网络错误");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the text view after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 3. 设置当前界面的layout
     */
    @Override
    public int setLayout() {
        // Layout that supplies the views bound by the BindView fields above.
        return R.layout.activity_forget_password;
    }
}
