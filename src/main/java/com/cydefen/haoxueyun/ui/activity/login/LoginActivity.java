/*
 * Drives login by phone and password or by a WeChat or QQ identity. A password login is checked
 * locally, then sent through UserModel.login. A platform login authorizes through ShareSDK and
 * passes the platform user to loginByOtherPlat. Both answers reach requestSuccess. It drops
 * replies from other requests and sends an unbound identity to registration. Otherwise it stores
 * the token and user, sets the push alias, connects IM and reconciles the grade before opening
 * MainActivity. platType links a platform tap to the registration extras used later.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.UserModel;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.RongIMConnectUntil;
import com.cydefen.haoxueyun.until.Verify;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Login screen: phone and password, or a WeChat/QQ identity; leads to registering, SMS login and
 * the forgotten password. Extra "BY_OTHER": the account was signed in on another device.
 */
public class LoginActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    EditText editTel;
    EditText editPsd;
    private UserModel model;
    private SharedPreferences sp;
    /** 1 WeChat, 2 QQ: the registType of RegistActivity when the identity has no account yet. */
    private int platType;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        model = new UserModel(this);
        sp = getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void initView() {
        editTel = (EditText) findViewById(R.id.edit_tel);
        editPsd = (EditText) findViewById(R.id.edit_psd);
        // Prefills the phone field with the name saved by the last successful password login, or
        // leaves it empty on first use.
        editTel.setText(sp.getString(CookieUtil.SP_USERNAME, ""));
        if (getIntent().getBooleanExtra("BY_OTHER", false)) {
            showInformation("您的账号已在其他设备登录，请重新登录");
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_title_left:
                        finish();
                        break;
                    case R.id.tv_title_right:
                        startActivity(new Intent(LoginActivity.this, RegistActivity.class));
                        break;
                    case R.id.tv_login_by_msg:
                        startActivity(new Intent(LoginActivity.this, LoginByMsgActivity.class));
                        break;
                    case R.id.tv_forget_psd:
                        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                        break;
                    case R.id.tv_login_wechat:
                        loginByPlat(1, ShareSDK.getPlatform(Wechat.NAME));
                        break;
                    case R.id.tv_login_qq:
                        loginByPlat(2, ShareSDK.getPlatform(QQ.NAME));
                        break;
                    case R.id.btn_login:
                        // The phone format is checked before the password, and a request goes out
                        // only when both pass; the loading indicator shown then is dismissed in
                        // requestSuccess or requestError.
                        if (!Verify.isPhoneVail(editTel.getText().toString())) {
                            showError("手机号错误");
                        } else if (TextUtils.isEmpty(editPsd.getText().toString())) {
                            showError("请输入密码");
                        } else {
                            showLoading("加载中");
                            model.login(editTel.getText().toString(), editPsd.getText().toString());
                        }
                        break;
                }
            }
        };
        // One listener serves all seven views, so an id added here also needs a case in the switch
        // or its click does nothing.
        for (int id : new int[]{R.id.rl_title_left, R.id.tv_title_right, R.id.tv_login_by_msg, R.id.tv_forget_psd,
                R.id.tv_login_wechat, R.id.tv_login_qq, R.id.btn_login}) {
            findViewById(id).setOnClickListener(click);
        }
    }

    /** Asks the platform for its user, then the server for the account bound to it. */
    private void loginByPlat(final int type, Platform platform) {
        // Set before authorization so requestSuccess can tell registration which platform the
        // unbound identity came from; a later tap overwrites it.
        platType = type;
        showLoading("加载中");
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform p, int action, HashMap<String, Object> res) {
                // The model call is posted to the UI thread, as are the other two callbacks,
                // because each of them touches the screen or the model.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends the platform's user id, the type as "1" or "2", nickname, avatar
                        // and the "unionid" entry from the platform's stored data.
                        model.loginByOtherPlat(p.getDb().getUserId(), String.valueOf(type), p.getDb().getUserName(),
                                p.getDb().getUserIcon(), p.getDb().get("unionid"));
                    }
                });
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showError(type == 1 ? "微信授权失败，请确认已安装微信" : "QQ授权失败，请确认已安装QQ");
                    }
                });
            }

            @Override
            public void onCancel(Platform p, int action) {
                // A cancelled authorization only hides the loading indicator and shows no message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }
        });
        // Starts authorization and fetching the platform user; the outcome arrives through the
        // listener set above.
        platform.showUser(null);
    }

    @Override
    public void requestSuccess(ResponseBean data) {
        dismissLoading();
        try {
            if (!BaseModel.CONNECT_SUCCESS.equals(data.getSTATE())) {
                showError(data.getMSG().toString());
                return;
            }
            // Replies to other requests also land here and stop after the state check, e.g. the
            // reply to the setGrade call below.
            if (!"/login/login".equals(data.getRequestMethod()) && !"/login/openLogin".equals(data.getRequestMethod())) {
                return;
            }
            BaseLogin login = JSON.parseObject(data.getObject().toString(), BaseLogin.class);
            if (login.getUSER() == null) {//第三方账号尚未绑定手机号
                // The identity has no account yet: its USERAUTHSID goes to registration so the new
                // account can be bound to it, and this screen stays open.
                Intent intent = new Intent(this, RegistActivity.class);
                intent.putExtra("registType", platType);
                intent.putExtra("identityType", String.valueOf(platType));
                intent.putExtra("userAuthsid", login.getUSERAUTHSID());
                startActivity(intent);
                return;
            }
            // Only a password login saves the phone number; a platform login leaves the stored
            // user name unchanged.
            if ("/login/login".equals(data.getRequestMethod())) {
                sp.edit().putString(CookieUtil.SP_USERNAME, editTel.getText().toString()).apply();
            }
            // Every successful login saves its token, whichever path produced it.
            sp.edit().putString(CookieUtil.SP_LOGIN_TOKEN, login.getLOGINTOKEN()).apply();
            CookieUtil.setUser(login);
            JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(login.getUSER().getLOGINNAME(), null);
            RongIMConnectUntil.initRongIM(this);
            // A grade from the server overwrites the local one. If the server has none but a grade
            // was stored locally, it is copied onto the user and sent with setGrade. With neither,
            // the grade stays empty.
            if (!TextUtils.isEmpty(login.getUSER().getGRADEID())) {
                CookieUtil.setGradeId(this, login.getUSER().getGRADEID());
                CookieUtil.setGradeName(this, login.getUSER().getGRADENAME());
            } else if (!TextUtils.isEmpty(CookieUtil.getGradeId(this))) {
                login.getUSER().setGRADEID(CookieUtil.getGradeId(this));
                login.getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                model.setGrade("", "", "", CookieUtil.getGradeId(this), CookieUtil.getGradeName(this), "", "", "", "", "-1", "", "");
            }
            ActivityList.clean();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } catch (Exception e) {
            // Any exception while parsing or storing ends in one generic message, and steps
            // already done before it stay done.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        // Every failed request shows the same network message, whatever its code or text.
        showError("网络错误");
    }
}
