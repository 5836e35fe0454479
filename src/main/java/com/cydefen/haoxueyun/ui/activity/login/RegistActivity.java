/*
 * Runs one phone-number screen in four modes chosen by the "registType" intent extra: 0 for
 * registration, 1 and 2 for binding a phone to a third-party login, and 3 for password reset.
 * initData reads the mode and creates a RegistModel that is given this activity, whose
 * requestSuccess and requestError handle the replies. initView adapts the title, hints and visible
 * rows to the mode and wires the listeners. Tapping the code link stores the phone in tel, asks
 * the server for an SMS code and starts a 60-second countdown; the reply's code and FLAG are then
 * kept in fields. Submitting compares the typed code and phone with those stored values before
 * sending the mode's request, and requestSuccess dispatches replies by request path, saving the
 * login and leaving the screen when registration or binding succeeds.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Intent;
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
import com.umeng.analytics.MobclickAgent;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.RegistModel;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.model.base.BaseRegistMsg;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.RongIMConnectUntil;
import com.cydefen.haoxueyun.until.Verify;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;

import java.util.HashMap;
import java.util.Map;

// 注册
public class RegistActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_tel)
    EditText editTel;
    @BindView(R.id.iv_tel_status)
    ImageView ivTelStatus;
    @BindView(R.id.view_tel)
    View viewTel;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.tv_get_msg)
    TextView tvGetMsg;
    @BindView(R.id.view_msg)
    View viewMsg;
    @BindView(R.id.edit_psd)
    EditText editPsd;
    @BindView(R.id.iv_psd_status)
    ImageView ivPsdStatus;
    @BindView(R.id.view_pwd)
    View viewPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_hxcloud_protocol)
    ImageView ivHxcloudProtocol;
    @BindView(R.id.tv_hxcloud_protocol)
    TextView tvHxcloudProtocol;
    @BindView(R.id.ll_regist_protocol)
    LinearLayout llRegistProtocol;
    /**
     * Built in initData with this activity as its callback, so its replies arrive in
     * requestSuccess or requestError.
     */
    RegistModel registModel;
    @BindView(R.id.ll_psd)
    LinearLayout llPsd;

    /**
     * Opened on CookieUtil.SP_NAME in initData; requestSuccess writes the phone and the login
     * token here after registration or binding succeeds.
     */
    private SharedPreferences sp;
    /**
     * Read once from the intent; initView, the submit handler and the code link all switch on it,
     * and a value outside 0 to 3 keeps the default layout and makes submit and the code link send
     * no request.
     */
    private int registType = 0;//注册：0      绑定手机号：1,2      忘记密码：3
    /**
     * Agreement tick state, toggled by the protocol row; submit requires it in every mode except
     * 3, where that row is hidden.
     */
    private boolean isSelected = false;
    /**
     * Blocks a second code request while one is pending or counting down; cleared by the
     * countdown's onFinish or by a failed send-code reply.
     */
    private boolean isGettingMsg = false;
    /**
     * Phone number captured when the code was requested; submit rejects the form if the field no
     * longer equals it, so a code is only accepted for the number it was sent to.
     */
    private String tel = "";
    /**
     * Code returned in the send-code reply; it stays null until one arrives, and until then submit
     * always shows the code error.
     */
    private String code;

    private long msgTime = 0;//验证码发送的时间
    /**
     * Copied from the reply's FLAG and only read by submit in modes 1 and 2, where it decides
     * between the bind request and SetPasswordActivity.
     */
    private boolean hasUser = false;//是否拥有用户

    /**
     * These two ids are read from the intent only in modes 1 and 2 and are passed on to the bind
     * request or to SetPasswordActivity.
     */
    private String identityType;//身份类型
    private String userAuthsid;//第三方授权id
    /**
     * Latest countdown; onDestroy cancels it so no tick or finish callback touches the views after
     * the activity is destroyed.
     */
    private CountDownTimer mTimer;

    @Override
    public int setLayout() {
        return R.layout.activity_regist;
    }

    /**
     * initView reads registType and uses registModel, so this has to run first; a missing extra
     * falls back to 0, registration.
     */
    @Override
    public void initData() {
        registType = getIntent().getIntExtra("registType", 0);
        registModel = new RegistModel(this);
        sp = getSharedPreferences(CookieUtil.SP_NAME, MODE_PRIVATE);

    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Flips isSelected and swaps the icon in the same step so the picture always matches the
        // flag submit checks.
        llRegistProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSelected) {
                    isSelected = true;
                    ivHxcloudProtocol.setImageResource(R.mipmap.ico_xuan_zhuce);
                } else {
                    isSelected = false;
                    ivHxcloudProtocol.setImageResource(R.mipmap.ico_weixuan_zhuce);
                }
            }
        });
        // Opens ProtocolActivity on the agreement page built from MethodType.htmlUrl.
        tvHxcloudProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegistActivity.this,ProtocolActivity.class);
                intent.putExtra("url", MethodType.htmlUrl+"loginProtocol");
                startActivity(intent);
            }
        });
        if (registType == 0) {//注册
            //手机注册数据统计
            Map<String, Object> data = new HashMap<>();
            // The analytics event carries one fixed placeholder entry and is recorded each time
            // the screen opens in registration mode.
            data.put("noUse", "noUse");
            MobclickAgent.onEventObject(this, "regist", data);
            tvTitle.setText("注册");
            editTel.setHint("请输入用于注册的手机号");
            llPsd.setVisibility(View.VISIBLE);
            viewPwd.setVisibility(View.VISIBLE);
        }else if (registType == 1 || registType == 2) { //完善信息
            // Binding hides the password row; for a phone with no account the password is
            // collected afterwards in SetPasswordActivity.
            tvTitle.setText("完善信息");
            editTel.setHint("请输入要绑定的手机号");
            identityType = getIntent().getStringExtra("identityType");
            userAuthsid = getIntent().getStringExtra("userAuthsid");
            llPsd.setVisibility(View.GONE);
            viewPwd.setVisibility(View.GONE);
        }
        // A separate if rather than else-if; mode 3 hides both the agreement row and the password
        // row.
        if (registType == 3) {
            tvTitle.setText("忘记密码");
            editTel.setHint("请输入注册时用的手机号");
            llRegistProtocol.setVisibility(View.GONE);
            llPsd.setVisibility(View.GONE);
            viewPwd.setVisibility(View.GONE);
        }
        editTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the tick icon reacts while typing; the phone format is checked again on
                // submit and on the code request.
                if (Verify.isPhoneVail(editable.toString())) {
                    ivTelStatus.setImageResource(R.mipmap.ico_dui);
                } else {
                    ivTelStatus.setImageResource(R.mipmap.ico_dui_hui);
                }
            }
        });
        editTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Each input's underline takes the main colour while focused and the line
                    // colour otherwise.
                    viewTel.setBackgroundColor(getResources().getColor(R.color.colorMian));
                } else {
                    viewTel.setBackgroundColor(getResources().getColor(R.color.view_line));
                }
            }
        });
        editPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (Verify.isPassword(editable.toString())) {
                    ivPsdStatus.setImageResource(R.mipmap.ico_dian);
                } else {
                    ivPsdStatus.setImageResource(R.mipmap.ico_dian_hui);
                }
            }
        });
        editPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewPwd.setBackgroundColor(getResources().getColor(R.color.colorMian));
                } else {
                    viewPwd.setBackgroundColor(getResources().getColor(R.color.view_line));
                }
            }
        });
        editMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewMsg.setBackgroundColor(getResources().getColor(R.color.colorMian));
                } else {
                    viewMsg.setBackgroundColor(getResources().getColor(R.color.view_line));
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: phone format, agreement (skipped in mode 3), typed code
                // equal to the server's code, then phone equal to tel. The last two share one
                // message: requesting a code for one number and then editing the field to another
                // fails even with the correct code.
                if (!Verify.isPhoneVail(editTel.getText().toString())) {
                    showError("手机号错误");
                } else if (registType != 3 && !isSelected) {//注册时判断
                    showError("请同意用户协议");
                } else {
                    if (!TextUtils.isEmpty(code) && code.equals(editMsg.getText().toString())) {
                        if (tel.equals(editTel.getText().toString())) {
                            if (registType == 3) {
                                tel = editTel.getText().toString();
                                showLoading("加载中");
                                registModel.reSetPsd(editTel.getText().toString(), editMsg.getText().toString(), editPsd.getText().toString(), editPsd.getText().toString());
                            } else if (registType == 0) {
                                // Registration also needs a password passing Verify.isPassword;
                                // the last three arguments are sent empty.
                                if (Verify.isPassword(editPsd.getText().toString())) {
                                    tel = editTel.getText().toString();
                                    showLoading("加载中");
                                    registModel.getRegist(editTel.getText().toString(), editPsd.getText().toString(), editMsg.getText().toString(), "", "", "");
                                } else {
                                    showError("密码输入有误");
                                }
                            } else if (registType == 1 || registType == 2) {//绑定手机号
                                // An existing account is bound directly; otherwise phone, code and
                                // the third-party ids go to SetPasswordActivity and this screen
                                // closes without a request.
                                if (hasUser) {
                                    showLoading("加载中");
                                    registModel.getBindingRegistedTelMsg(editTel.getText().toString(), identityType, userAuthsid);
                                } else {
                                    Intent intent = new Intent(RegistActivity.this, SetPasswordActivity.class);
                                    intent.putExtra("identityType", identityType);
                                    intent.putExtra("userAuthsid", userAuthsid);
                                    intent.putExtra("phone", tel);
                                    intent.putExtra("code", code);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                        } else {
                            showError("验证码错误");
                        }
                    } else {
                        showError("验证码错误");
                    }
                }
            }
        });
        tvGetMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a request is pending or the countdown runs, taps only show a notice.
                if (!isGettingMsg) {
                    if (Verify.isPhoneVail(editTel.getText().toString())) {
                        // The link is greyed and disabled before the request is sent, so quick
                        // repeated taps produce one request.
                        tvGetMsg.setTextColor(Color.parseColor("#9C9C9C"));
                        isGettingMsg = true;
                        tvGetMsg.setEnabled(false);
                        tel = editTel.getText().toString();
                        // Modes 1 and 2 send the same request; modes 3 and 0 each have their own.
                        if (registType == 2) {
                            registModel.getOterPlatRegistTelMsg(editTel.getText().toString());
                        } else if (registType == 1) {
                            registModel.getOterPlatRegistTelMsg(editTel.getText().toString());
                        } else if (registType == 3) {
                            registModel.getReSetPsdMsg(editTel.getText().toString());
                        } else if (registType == 0) {
                            registModel.getRegistMsg(editTel.getText().toString());
                        }
                        showLoading("加载中");
                        // Sixty seconds in one-second ticks; onTick shows whole seconds by integer
                        // division, so 45800 ms remaining shows 45.
                        mTimer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long l) {
                                tvGetMsg.setText("剩余" + l / 1000 + "秒");
                            }

                            @Override
                            public void onFinish() {
                                // Only here is the link re-enabled and its label and colour
                                // restored.
                                isGettingMsg = false;
                                tvGetMsg.setEnabled(true);
                                tvGetMsg.setText("获取验证码");
                                tvGetMsg.setTextColor(Color.parseColor("#19CCBA"));
                            }
                        }.start();

                    } else {
                        showError("请输入正确的手机号");
                    }
                } else {
                    showInformation("正在发送验证码，请稍后");
                }
            }
        });
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                if (responseBean.getRequestMethod().equals("/login/regist")) {//注册
                    dismissLoading();
                    // Parses the login, saves phone and token, stores the user in CookieUtil and
                    // sets the push alias to the login name, or to an empty string when USER is
                    // null.
                    BaseLogin baseLogin = JSON.parseObject(responseBean.getObject().toString(), BaseLogin.class);
                    sp.edit().putString(CookieUtil.SP_USERNAME, tel).apply();
                    sp.edit().putString("userLoginToken", baseLogin.getLOGINTOKEN()).apply();
                    CookieUtil.setUser(baseLogin);
                    if (CookieUtil.getUser().getUSER() != null) {
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(CookieUtil.getUser().getUSER().getLOGINNAME(), null);
                    } else {
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("", null);
                    }
                    RongIMConnectUntil.initRongIM(this);
                    ActivityList.clean();
                    // A grade on the account is saved locally; otherwise a locally saved grade is
                    // copied onto the user and sent with setGrade. If both are empty nothing is
                    // changed.
                    if(!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getGRADEID())){
                        CookieUtil.setGradeId(this,CookieUtil.getUser().getUSER().getGRADEID());
                        CookieUtil.setGradeName(this,CookieUtil.getUser().getUSER().getGRADENAME());
                    }else if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))){
                        CookieUtil.getUser().getUSER().setGRADEID(CookieUtil.getGradeId(this));
                        CookieUtil.getUser().getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                        registModel.setGrade("","","",CookieUtil.getGradeId(this),CookieUtil.getGradeName(this),"","","","","-1","","");
                    }
                    // A new registration continues to CreateStudentActivity, while binding opens
                    // MainActivity.
                    startActivity(new Intent(this, CreateStudentActivity.class));
                    finish();
                } else if (responseBean.getRequestMethod().equals("/login/sendRegCode") || responseBean.getRequestMethod().equals("/login/sendResetPwdCode") || responseBean.getRequestMethod().equals("/login/sendBindingCode")) {//发送验证码
                    dismissLoading();
                    BaseRegistMsg registMsg = JSON.parseObject(responseBean.getObject().toString(), BaseRegistMsg.class);
                    // Only a non-empty CODE is stored; an empty one leaves the earlier code, tel
                    // and hasUser untouched and shows no message.
                    if (!TextUtils.isEmpty(registMsg.getCODE())) {
                        code = registMsg.getCODE();
                        msgTime = System.currentTimeMillis();
                        hasUser = registMsg.isFLAG();
                        showInformation("验证码已发送");
                    }
                } else if (responseBean.getRequestMethod().equals("/login/bindingPhone")) {//第三方登录
                    dismissLoading();
                    BaseLogin baseLogin = JSON.parseObject(responseBean.getObject().toString(), BaseLogin.class);
                    sp.edit().putString(CookieUtil.SP_USERNAME, tel).apply();
                    sp.edit().putString("userLoginToken", baseLogin.getLOGINTOKEN()).apply();
                    CookieUtil.setUser(baseLogin);
                    if (CookieUtil.getUser().getUSER() != null) {
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(CookieUtil.getUser().getUSER().getLOGINNAME(), null);
                    } else {
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("", null);
                    }
                    RongIMConnectUntil.initRongIM(this);
                    ActivityList.clean();
                    if(!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getGRADEID())){
                        CookieUtil.setGradeId(this,CookieUtil.getUser().getUSER().getGRADEID());
                        CookieUtil.setGradeName(this,CookieUtil.getUser().getUSER().getGRADENAME());
                    }else if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))){
                        CookieUtil.getUser().getUSER().setGRADEID(CookieUtil.getGradeId(this));
                        CookieUtil.getUser().getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                        registModel.setGrade("","","",CookieUtil.getGradeId(this),CookieUtil.getGradeName(this),"","","","","-1","","");
                    }
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                dismissLoading();
                // For the three send-code paths isGettingMsg is cleared, but the link stays
                // disabled until the countdown's onFinish runs.
                if (responseBean.getRequestMethod().equals("/login/sendRegCode") || responseBean.getRequestMethod().equals("/login/sendResetPwdCode") || responseBean.getRequestMethod().equals("/login/sendBindingCode")) {//发送验证码
                    isGettingMsg = false;
                    dismissLoading();
                }
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }
}
