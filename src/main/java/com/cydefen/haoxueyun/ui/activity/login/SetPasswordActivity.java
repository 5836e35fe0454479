/*
 * Collects a new password to finish registration, checks it with Verify.isPassword as the user
 * types, and sends it through SetPasswordModel.getRegist along with the phone, code, identity type
 * and auth id passed in the launching Intent. The model is built with this activity as its
 * NetCallBack, so results come back through requestSuccess and requestError. On a successful
 * "/login/regist" reply it stores the login name and token, caches the user in CookieUtil, sets
 * the push alias, connects RongIM, syncs the grade between the user and the local cache, then
 * opens CreateStudentActivity. Submitting relies on the fields that initData fills.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.cydefen.haoxueyun.model.SetPasswordModel;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.RongIMConnectUntil;
import com.cydefen.haoxueyun.until.Verify;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;

public class SetPasswordActivity extends BaseActivity implements
        NetCallBack<ResponseBean> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_psd)
    EditText editPsd;
    @BindView(R.id.iv_psd_status)
    ImageView ivPsdStatus;
    @BindView(R.id.ll_psd)
    LinearLayout llPsd;
    @BindView(R.id.view_pwd)
    View viewPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Built in initData with this activity as its callback, so both the registration reply and the
     * later setGrade reply arrive in requestSuccess.
     */
    SetPasswordModel passwordModel;
    String psd = "";
    /**
     * Both start empty but initData overwrites them with Intent extras, which are null when the
     * extra is absent; they are forwarded unchanged to getRegist.
     */
    String phone = "";
    String code = "";
    private SharedPreferences sp;
    private String userAuthsid;
    private String identityType;

    @Override
    public void initData() {
        passwordModel = new SetPasswordModel(this);
        identityType = getIntent().getStringExtra("identityType");
        userAuthsid = getIntent().getStringExtra("userAuthsid");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // Same preferences file CookieUtil names; the login name and token are written here after
        // a successful registration.
        sp = getSharedPreferences(CookieUtil.SP_NAME, MODE_PRIVATE);

    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
                // Runs after every edit, so the status icon always reflects the current text; the
                // same check gates the submit button below.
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
                // Highlights the underline while the field has focus and restores the line colour
                // when it loses it.
                if (b) {
                    viewPwd.setBackgroundColor(getResources().getColor(R.color.
                            colorMian));
                } else {
                    viewPwd.setBackgroundColor(getResources().getColor(R.color.
                            view_line));
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An invalid password shows an error and sends nothing; only a password that
                // passes Verify.isPassword reaches the request, with an empty string as the last
                // argument.
                if (Verify.isPassword(editPsd.getText().toString())) {
                    // Shown before the request; dismissed in requestSuccess or requestError.
                    showLoading("加载中");
                    psd = editPsd.getText().toString();
                    passwordModel.getRegist(phone, editPsd.getText().toString(), code, identityType, userAuthsid, "");
                } else {
                    showError("密码输入有误");
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        // Any exception while reading or parsing the reply, such as a null object or malformed
        // JSON, falls through to the generic error message.
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                // Only the registration reply is handled; a success reply for any other request
                // method, including setGrade, does nothing here.
                if (responseBean.getRequestMethod().equals("/login/regist")) {
                    dismissLoading();
                    BaseLogin baseLogin = JSON.parseObject(responseBean.getObject().toString(), BaseLogin.class);
                    // Saved as two separate edits, each applied on its own.
                    sp.edit().putString(CookieUtil.SP_USERNAME, phone).apply();
                    sp.edit().putString("userLoginToken", baseLogin.getLOGINTOKEN()).apply();
                    // From here on the user is read back through CookieUtil.getUser() rather than
                    // the local baseLogin.
                    CookieUtil.setUser(baseLogin);
                    //极光别名推送
                    if (CookieUtil.getUser().getUSER() != null)
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(CookieUtil.getUser().getUSER().getLOGINNAME(), null);
                    else
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("", null);
                    RongIMConnectUntil.initRongIM(this);
                    ActivityList.clean();
                    // Like the alias step above, a null user skips the grade handling.
                    if (CookieUtil.getUser().getUSER() != null && !TextUtils.isEmpty(CookieUtil.getUser().getUSER().getGRADEID())) {
                        // A grade on the server user overwrites the locally cached grade;
                        // otherwise a locally cached grade, such as one chosen in
                        // VisitAutoGradeActivity, is copied into the user and sent to the server
                        // with setGrade.
                        CookieUtil.setGradeId(this, CookieUtil.getUser().getUSER().getGRADEID());
                        CookieUtil.setGradeName(this, CookieUtil.getUser().getUSER().getGRADENAME());
                    } else {
                        if (CookieUtil.getUser().getUSER() != null && !TextUtils.isEmpty(CookieUtil.getGradeId(this))) {
                            CookieUtil.getUser().getUSER().setGRADEID(CookieUtil.getGradeId(this));
                            CookieUtil.getUser().getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                            passwordModel.setGrade("", "", "", CookieUtil.getGradeId(this), CookieUtil.getGradeName(this), "", "", "",
                                    "", "-1", "", "");
                        }
                    }
                    // finish() removes this screen so going back does not return to the password
                    // form.
                    startActivity(new Intent(this, CreateStudentActivity.class));
                    finish();
                }

            } else {
                dismissLoading();
                // A non-success state shows the server's MSG text.
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }


    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
    }
}
