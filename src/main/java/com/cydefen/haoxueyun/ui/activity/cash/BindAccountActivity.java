/*
 * Lets the user bind, change or remove a payout account (a name plus an Alipay account number),
 * confirmed by an SMS code requested for the phone number passed in the intent. The "ISBIND" extra
 * picks the starting panel: the entry form for a new binding, or the current-account panel, which
 * first loads the existing account. Replies handled in requestSuccess are dispatched on their
 * request path. A successful save or delete posts a BINDACCOUNT event on the default EventBus and
 * closes the screen. A countdown timer throttles code requests and is cancelled on destroy.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.BindAccountModel;
import com.cydefen.haoxueyun.model.base.UserAccountBean;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：绑定支付宝账号
 */

public class BindAccountActivity extends BaseActivity implements NetCallBack<ResponseBean>{


    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_alipay_account)
    EditText editAlipayAccount;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.ll_to_bind)
    LinearLayout llToBind;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_cancle_bind)
    TextView tvCancleBind;
    @BindView(R.id.ll_modify_bind)
    LinearLayout llModifyBind;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    /**
     * Created on the first code request and reused by later ones; start() restarts it from 60
     * seconds.
     */
    private CountDownTimer mTimer;
    BindAccountModel bindAccountModel;
    private String phone;
    /**
     * Set while a code request or its countdown is in progress, blocking another send; cleared
     * when the countdown ends or the send reply reports failure.
     */
    private Boolean isGettingMsg = false;
    /**
     * True once the user chose to change an existing binding, which makes the save send the loaded
     * account's ID instead of an empty one.
     */
    private Boolean isModify = false;
    Boolean ISBIND ;
    /**
     * Filled only by a successful getUserAccount reply and null until then, which the modify and
     * unbind paths check.
     */
    UserAccountBean userAccountBean;
    @Override
    public int setLayout() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initData() {
        tvTitleText.setText("绑定账户");
        ISBIND = getIntent().getBooleanExtra("ISBIND",false);
        // The phone number is needed in both modes: it is masked for display and sent with code
        // and save requests.
        phone = getIntent().getStringExtra("Phone");
        bindAccountModel = new BindAccountModel(this);
        if (ISBIND){
            llToBind.setVisibility(View.GONE);
            llModifyBind.setVisibility(View.VISIBLE);

            //请求详情
            bindAccountModel.getUserAccount();
        }else{
            llToBind.setVisibility(View.VISIBLE);
            llModifyBind.setVisibility(View.GONE);
            // Masking keeps characters 0–2 and those from index 7 on, so an 11-character number
            // shows its first three and last four digits around "****"; the number needs at least
            // 7 characters.
            String phoneShow = phone.substring(0,3)+"****"+phone.substring(7,phone.length());
            tvPhoneNumber.setText(phoneShow);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestSuccess(ResponseBean object) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(object.getSTATE())) {
                dismissLoading();
                // Replies are told apart by request path; a successful reply on a path not listed
                // here only dismisses the loading indicator.
                if (object.getRequestMethod().equals("/login/sendCode")){//发验证码
                    showInformation("验证码已发送");
                }else if(object.getRequestMethod().equals("/user/account/getUserAccount")){
                    // The reply object is turned back into text and parsed with fastjson into the
                    // account bean.
                    userAccountBean = JSON.parseObject(object.getObject().toString(), UserAccountBean.class);
                    tvNamePhone.setText(userAccountBean.getREALNAME() + "    " + userAccountBean.getACCOUNTNUM());
                }else if(object.getRequestMethod().equals("/user/account/saveUserAccount")){
                    showInformation("绑定成功");
                    EventMessage eventMessage = new EventMessage(EventMessage.BINDACCOUNT,null);
                    EventBus.getDefault().post(eventMessage);
                    finish();
                }else if(object.getRequestMethod().equals("/user/account/delUserAccount")){
                    EventMessage eventMessage = new EventMessage(EventMessage.BINDACCOUNT,null);
                    EventBus.getDefault().post(eventMessage);
                    finish();
                }
            }else{
                dismissLoading();
                if (object.getRequestMethod().equals("/login/sendCode")){//发验证码
                    // Clears the flag so the send branch is no longer blocked after a failed
                    // request.
                    isGettingMsg = false;
                }
                showError(object.getMSG().toString());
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

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update the button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_time, R.id.btn_bind, R.id.rl_title_left, R.id.tv_cancle_bind,R.id.tv_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_time:
                if (!isGettingMsg){
                    isGettingMsg = true;
                    btnTime.setEnabled(false);
                    // 请求，获取验证码
                    bindAccountModel.sendCode(phone);
                    showLoading("加载中");
                    if(mTimer == null) {
                        // Counts 60 seconds in 1-second ticks; each tick shows whole seconds left
                        // by integer division, e.g. 59,400 ms becomes 59.
                        mTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long temp = millisUntilFinished / 1000;
                                btnTime.setText("剩余" + temp + "秒");
                            }

                            @Override
                            public void onFinish() {
                                isGettingMsg = false;
                                btnTime.setEnabled(true);
                                btnTime.setText("重新发送");
                            }
                        };
                    }
                    mTimer.start();
                } else {
                    showInformation("正在发送验证码，请稍后");
                }
                break;
            case R.id.btn_bind:
                String name = editName.getText().toString();
                String account = editAlipayAccount.getText().toString();
                String code = editCode.getText().toString();
                // In modify mode the update needs the account ID, so saving waits until the
                // account details have loaded.
                if (isModify){
                    if (userAccountBean == null) {
                        showError("账户信息加载中，请稍后");
                        break;
                    }
                    bindAccountModel.saveUserAccount(userAccountBean.getID()+"",name,account,phone,code);
                }else {
                    // An empty ID is passed when creating a new binding.
                    bindAccountModel.saveUserAccount("",name,account,phone,code);
                }
                break;

            case R.id.rl_title_left:
                finish();
                break;
            case R.id.tv_modify:
                // Switches to the entry form with cleared fields; later saves then update the
                // loaded account instead of creating one.
                isModify = true;
                editName.setText("");
                editAlipayAccount.setText("");
                editCode.setText("");
                llToBind.setVisibility(View.VISIBLE);
                llModifyBind.setVisibility(View.GONE);
                String phoneShow = phone.substring(0,3)+"****"+phone.substring(7,phone.length());
                tvPhoneNumber.setText(phoneShow);
                break;
            case R.id.tv_cancle_bind:
                cancleBind();
                break;

        }
    }

    private void cancleBind() {
        // Builds a centred, full-width confirmation dialog with a transparent window background so
        // only the rounded content shape shows.
        final Dialog   dialog = new Dialog(this);
        // 取消标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局
        View contentView = View.inflate(this,R.layout.dialog_show_select,null);
        View bgView = contentView.findViewById(R.id.dialogui_ll_bg);
        TextView title   = (TextView) contentView.findViewById(R.id.tv_title);
        TextView cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView sure  = (TextView) contentView.findViewById(R.id.tv_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unbinding needs the loaded account ID; without it the dialog just closes with a
                // message.
                if (userAccountBean == null) {
                    showError("账户信息加载中，请稍后");
                    dialog.dismiss();
                    return;
                }
                //请求解绑
                bindAccountModel.delUserAccount(userAccountBean.getID()+"");
                dialog.dismiss();
            }
        });
        title.setText("确认解绑账户");

        bgView.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);

        dialog.setContentView(contentView);
        // 设置点击dialog以外部分，dialog消失
        dialog.setCancelable(true);
        // Tapping outside or pressing back dismisses the dialog without unbinding.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //去掉窗口白色背景
        window.setBackgroundDrawableResource(R.color.nothing);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        attributes.width = display.getWidth();
        dialog.getWindow().setAttributes(attributes);
        dialog.show();
    }
}
