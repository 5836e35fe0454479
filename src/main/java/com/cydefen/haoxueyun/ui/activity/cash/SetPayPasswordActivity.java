/*
 * Lets the user set a payment password by requesting an SMS code and submitting it with the new
 * password, or shows a modify panel when a password already exists. initData picks the panel from
 * the isSetPayPwd extra. For the set panel it sends the first code request and starts a 60-second
 * countdown on the resend button. SetPayPasswordModel sends every request, and answers come back
 * through requestSuccess and requestError, which tell the calls apart by request path.
 * isGettingMsg and mTimer are shared by initData, the click handler, the timer callbacks and the
 * response handler, and they gate repeated code requests.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SetPayPasswordModel;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

import org.greenrobot.eventbus.EventBus;

public class SetPayPasswordActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_set_pwd)
    LinearLayout llSetPwd;
    @BindView(R.id.btn_modify_pwd)
    Button btnModifyPwd;
    @BindView(R.id.ll_modify)
    LinearLayout llModify;
    /**
     * Created in initData; every request goes through it, and its answers come back to this
     * activity as the NetCallBack.
     */
    private SetPayPasswordModel setPayPasswordModel;
    private CountDownTimer mTimer;
    /**
     * True from the moment a code is requested until the countdown finishes, a failed sendCode
     * answer arrives, or the modify button resets it; while true, the resend branch does nothing.
     */
    private boolean isGettingMsg = false;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tvTitleText.setText("设置支付密码");
        // 0, which is also the default when the extra is absent, shows the set panel and sends a
        // code; 1 shows the modify panel; any other value leaves both panels as the layout defines
        // them.
        int type = getIntent().getIntExtra("isSetPayPwd", 0);
        setPayPasswordModel = new SetPayPasswordModel(this);
        // Assumes a logged-in user whose login name has at least 7 characters; a shorter one makes
        // substring throw.
        String phone = CookieUtil.getUser().getUSER().getLOGINNAME();
        // Masks characters 3 to 6: an 11-digit name 12345678901 becomes 123****8901.
        String newPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        tvPhone.setText(Html.fromHtml("验证码已发送到   <font color='#19CCBA'>" + newPhone + "</font>"));
        if (type == 0) {
            //未设置支付密码
            llSetPwd.setVisibility(View.VISIBLE);
            llModify.setVisibility(View.GONE);
            if (!isGettingMsg) {
                isGettingMsg = true;
                // The button stays disabled during the countdown and is only re-enabled by
                // onFinish.
                btnTime.setEnabled(false);
                setPayPasswordModel.sendCode();
                showLoading("加载中");
                if (mTimer == null) {
                    // 60000 ms in total with a tick each 1000 ms; integer division turns 59400 ms
                    // left into a label of 59 seconds.
                    mTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            btnTime.setText("剩余" + millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            // Ending the countdown is what normally reopens the resend button and
                            // clears the request flag.
                            isGettingMsg = false;
                            btnTime.setEnabled(true);
                            btnTime.setText("重新发送");
                        }
                    };
                    mTimer.start();
                }
            } else {
                showInformation("正在发送验证码，请稍后");
            }
        } else if (type == 1) {
            //已经设置支付密码
            llSetPwd.setVisibility(View.GONE);
            llModify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to views after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // STATE is checked before the request path, so any failed request, whichever it was,
            // goes to the else branch.
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                if (responseBean.getRequestMethod().equals("/payPwd/sendCode")) {
                    dismissLoading();
                    showInformation("验证码已发送");
                } else if (responseBean.getRequestMethod().equals("/payPwd/setPayPwd")) {
                    dismissLoading();
                    // The code has been used, so the countdown is cancelled and dropped; with
                    // mTimer null, the modify branch builds a fresh timer later.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    // Posts SETPAYPWD on the default EventBus for any subscriber, then switches to
                    // the modify panel.
                    EventMessage eventMessage = new EventMessage(EventMessage.SETPAYPWD, null);
                    EventBus.getDefault().post(eventMessage);
                    llSetPwd.setVisibility(View.GONE);
                    llModify.setVisibility(View.VISIBLE);
                }
            } else {
                dismissLoading();
                if (responseBean.getRequestMethod().equals("/payPwd/sendCode")) {
                    // Only a failed code request clears the flag; a failed set request leaves it
                    // as it was.
                    isGettingMsg = false;
                }
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
    }

    @OnClick({R.id.rl_title_left, R.id.btn_submit, R.id.btn_modify_pwd, R.id.btn_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left:
                finish();
                break;
            case R.id.btn_time:
                // Resend path: it restarts the existing timer if there is one and never builds a
                // new one.
                if (!isGettingMsg) {
                    isGettingMsg = true;
                    btnTime.setEnabled(false);
                    setPayPasswordModel.sendCode();
                    showLoading("加载中");
                    if (mTimer != null) {
                        mTimer.start();
                    }
                }
                break;
            case R.id.btn_submit:
                String code = editCode.getText().toString();
                String pwd = etPwd.getText().toString();
                // Both fields must be non-empty; otherwise the tap does nothing and no message is
                // shown.
                if (!code.isEmpty() && !pwd.isEmpty()) {
                    setPayPasswordModel.setPayPwd(pwd, code);
                }
                break;
            case R.id.btn_modify_pwd:
                editCode.setText("");
                etPwd.setText("");
                llSetPwd.setVisibility(View.VISIBLE);
                llModify.setVisibility(View.GONE);
                // Clearing the flag first means the check below always passes, so this button
                // always requests a new code.
                isGettingMsg = false;
                if (!isGettingMsg) {
                    isGettingMsg = true;
                    btnTime.setEnabled(false);
                    setPayPasswordModel.sendCode();
                    showLoading("加载中");
                    // A timer left from an earlier send is kept as it is; a new one is built only
                    // when mTimer is null, as it is after a successful set.
                    if (mTimer == null) {
                        mTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                btnTime.setText("剩余" + millisUntilFinished / 1000 + "秒");
                            }

                            @Override
                            public void onFinish() {
                                isGettingMsg = false;
                                btnTime.setEnabled(true);
                                btnTime.setText("重新发送");
                            }
                        };
                        mTimer.start();
                    }
                } else {
                    showInformation("正在发送验证码，请稍后");
                }
                break;
        }
    }
}
