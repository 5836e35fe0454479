/*
 * Runs a log-in-by-SMS-code screen. The get-code label checks the phone number, asks the model to
 * send a code and starts a countdown. The login button checks the number and a four-character
 * code, then asks the model to log in. Replies arrive in requestSuccess and requestError, and
 * requestSuccess branches on the reply's request method path. A successful code login saves the
 * phone number and token to shared preferences, stores the user in CookieUtil, sets the push
 * alias, connects RongIM, reconciles the grade and opens MainActivity. The click handlers and the
 * reply handling share isGettingMsg, tel and mTimer.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.LoginByMsgModel;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.RongIMConnectUntil;
import com.cydefen.haoxueyun.until.Verify;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;

public class LoginByMsgActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.edit_tel)
    EditText editTel;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.iv_hxcloud_protocol)
    ImageView ivHxcloudProtocol;
    @BindView(R.id.tv_hxcloud_protocol)
    TextView tvHxcloudProtocol;
    @BindView(R.id.ll_regist_protocol)
    LinearLayout llRegistProtocol;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_get_msg)
    TextView tvGetMsg;
    private boolean isSelected = false;
    LoginByMsgModel model;
    /**
     * True from a code request until its reply arrives or the countdown ends; while it is true,
     * taps on the get-code label only show a wait message.
     */
    private boolean isGettingMsg =false;
    private SharedPreferences sp;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mTimer;
    @Override
    public void initData() {
        model = new LoginByMsgModel(this);
        // requestSuccess writes the username and login token into these preferences.
        sp =getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("验证码登录");
        tvTitleRight.setText("密码登录");
        // The password-login label only closes this screen, the same as the back area.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llRegistProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvHxcloudProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginByMsgActivity.this, ProtocolActivity.class);
                // Only the url extra is sent, so ProtocolActivity's type defaults to 0 and it
                // shows the registration title; an empty url would make it finish at once.
                intent.putExtra("url", MethodType.htmlUrl + "loginProtocol");
                startActivity(intent);
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so a bad number is reported
                // before the code is looked at.
                if (!Verify.isPhoneVail(editTel.getText().toString())) {
                    showError("手机号错误");
                    return;
                }
                // Only the length is checked: "123" and "12345" are rejected, while any four
                // characters pass.
                if (editMsg.getText().toString().length() != 4) {
                    showError("验证码错误");
                    return;
                }
                // The loading dialog stays until requestSuccess or requestError dismisses it.
                showLoading("加载中");
                model.loginByMsg(editTel.getText().toString(), editMsg.getText().toString());
            }
        });

        tvGetMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGettingMsg){
                    showInformation("正在发送验证码，请稍后");
                    return;
                }
                if (Verify.isPhoneVail(editTel.getText().toString())) {
                    tvGetMsg.setTextColor(Color.parseColor("#ffffff"));
                    // The flag and the disabled state are set before the request goes out, so a
                    // second tap cannot start another request or another timer.
                    isGettingMsg = true;
                    tvGetMsg.setEnabled(false);
                    // tel keeps the number as it was when the code was requested; requestSuccess
                    // saves this value, not the field's contents at login time.
                    tel = editTel.getText().toString();
                    model.getLoginMsg(editTel.getText().toString());
                    showLoading("加载中");
                    // 60-second cooldown before another code can be requested
                    mTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates, so 59,990 ms left shows 剩余59秒.
                            tvGetMsg.setText("剩余" + millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            // Requests are allowed again only once the full 60 s have passed.
                            isGettingMsg = false;
                            tvGetMsg.setEnabled(true);
                            tvGetMsg.setText("获取验证码");
                            tvGetMsg.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }.start();
                } else {
                    showError("请输入正确的手机号");
                }
            }
        });
    }

    @Override
    public void requestSuccess(ResponseBean data) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(data.getSTATE())) {

                // The branch is chosen by exact path string; a successful reply for any other path
                // is ignored.
                if (data.getRequestMethod().equals("/login/loginByCode")) {
                    dismissLoading();
                    BaseLogin login = JSON.parseObject(data.getObject().toString(), BaseLogin.class);
                    // Two separate edits, each applied asynchronously.
                    sp.edit().putString(CookieUtil.SP_USERNAME, tel).apply();
                    sp.edit().putString("userLoginToken", login.getLOGINTOKEN()).apply();
                    CookieUtil.setUser(login);
                    if (CookieUtil.getUser().getUSER() != null) {
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(CookieUtil.getUser().getUSER().getLOGINNAME(), null);
                    } else {
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("", null);
                    }

                    RongIMConnectUntil.initRongIM(this);
                    // Grade handling is skipped when the reply carries no user; navigation still
                    // happens.
                    if (CookieUtil.getUser().getUSER() != null && !TextUtils.isEmpty(CookieUtil.getUser().getUSER().getGRADEID())) {
                        ActivityList.clean();
                        CookieUtil.setGradeId(this, CookieUtil.getUser().getUSER().getGRADEID());
                        CookieUtil.setGradeName(this, CookieUtil.getUser().getUSER().getGRADENAME());
                    } else {
                        // When the server user has no grade but one is saved locally, the local
                        // grade is copied onto the user and passed to model.setGrade.
                        if (CookieUtil.getUser().getUSER() != null && !TextUtils.isEmpty(CookieUtil.getGradeId(this))) {
                            CookieUtil.getUser().getUSER().setGRADEID(CookieUtil.getGradeId(this));
                            CookieUtil.getUser().getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                            model.setGrade("", "", "", CookieUtil.getGradeId(this), CookieUtil.getGradeName(this), "", "", "", "", "-1", "", "");
                        }
                    }
                    // Reached for every successful code login, whatever the grade branch did.
                    startActivity(new Intent(this , MainActivity.class));
                    finish();

                }else if (data.getRequestMethod().equals("/login/sendCode")){
                    dismissLoading();
                    // Only the request flag is cleared here; the label stays disabled until the
                    // countdown's onFinish.
                    isGettingMsg = false;
                    showInformation("验证码已发送");
                }else if (data.getRequestMethod().equals("/login/update")){
                    dismissLoading();
                    ActivityList.clean();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }

            } else {
                dismissLoading();
                // On a failed send-code reply the flag is cleared, but the countdown keeps
                // running.
                if (data.getRequestMethod().equals("/login/sendCode")){
                    isGettingMsg =false;
                    dismissLoading();
                }
                showError(data.getMSG().toString());
            }
        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }

    /**
     * Every transport failure shows the same message; code, msg and requestMethod are not used.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the label after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_by_msg;
    }

    private String tel="";
}
