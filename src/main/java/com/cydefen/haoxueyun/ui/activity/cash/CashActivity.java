/*
 * Shows the user's withdrawable balance and income breakdown, and lets them withdraw to a bound
 * account after entering a payment password. initData sends two independent requests, one for the
 * bound account and one for income statistics. Both replies come back through requestSuccess,
 * which tells them apart by request path and fills ISBIND, userAccountBean and baseMyCashBean. The
 * amount field's watcher reads those fields to decide whether the withdraw button is enabled, and
 * that button opens a password dialog whose confirmation sends the withdrawal. EventBus messages
 * trigger a refetch of the matching data, so the registration in initView is paired with the
 * unregister in onDestroy.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.BindAccountModel;
import com.cydefen.haoxueyun.model.CashModel;
import com.cydefen.haoxueyun.model.base.BaseMyCashBean;
import com.cydefen.haoxueyun.model.base.UserAccountBean;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.member.MyIncomeActivity;
import com.cydefen.haoxueyun.until.payui.DialogWidget;
import com.cydefen.haoxueyun.until.payui.PayPasswordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own network callback: both models built in initData receive this activity, so every
 * reply lands in requestSuccess or requestError on this instance.
 */
public class CashActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_cash_account)
    TextView tvCashAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_min_money)
    TextView tvMinMoney;
    @BindView(R.id.et_cash_money)
    EditText etCashMoney;
    @BindView(R.id.btn_cash)
    Button btnCash;
    @BindView(R.id.tv_accumulated_income)
    TextView tvAccumulatedIncome;
    @BindView(R.id.ll_accumulated_income)
    LinearLayout llAccumulatedIncome;
    @BindView(R.id.tv_invite_members)
    TextView tvInviteMembers;
    @BindView(R.id.ll_invite_members)
    LinearLayout llInviteMembers;
    @BindView(R.id.tv_order_award)
    TextView tvOrderAward;
    @BindView(R.id.ll_order_award)
    LinearLayout llOrderAward;
    @BindView(R.id.tv_area_income)
    TextView tvAreaIncome;
    @BindView(R.id.ll_area_income)
    LinearLayout llAreaIncome;
    @BindView(R.id.tv_withdrawals)
    TextView tvWithdrawals;
    @BindView(R.id.ll_withdrawals)
    LinearLayout llWithdrawals;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.ll_settlement)
    LinearLayout llSettlement;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    /**
     * Null until the income statistics reply is parsed; the watcher, the pay-password shortcut and
     * every income label depend on it.
     */
    private BaseMyCashBean baseMyCashBean;
    /**
     * Boxed flag that the text watcher unboxes; only the account reply changes it, so while that
     * reply is pending the button stays disabled whatever is typed.
     */
    private Boolean ISBIND = false;//是否绑定提现账户
    private BindAccountModel bindAccountModel;
    private CashModel cashModel;
    /**
     * Bound account from the last account reply; its real name and account number are sent with
     * the withdrawal.
     */
    private UserAccountBean userAccountBean;
    /**
     * Dialog currently open, or null after a cancel or after a successful withdrawal closes it.
     */
    private DialogWidget mDialogWidget;
    /**
     * Read from the launching intent, defaulting to 0 when absent, and only passed on to the
     * income screen.
     */
    private int isPartner;
    @Override
    public void initData() {
        isPartner = getIntent().getIntExtra("isPartner",0);
        bindAccountModel = new BindAccountModel(this);
        cashModel = new CashModel(this);
        // The two requests go out back to back and may answer in either order; requestSuccess
        // handles each path on its own.
        bindAccountModel.getUserAccount();
        cashModel.getMyIncomeStatistics(2);
        // One loading indicator covers both requests, and the first successful reply dismisses it.
        showLoading("加载中");
    }

    @Override
    public void initView() {
        // onMessageEvent only receives the refresh messages from the bind-account and pay-password
        // screens while this registration is in place.
        EventBus.getDefault().register(this);
        tvTitleText.setText("提现");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("设置支付密码");
        // The hint gets its own 15sp size span, so its size is set independently of the size used
        // for typed amounts.
        SpannableString ss = new SpannableString("请输入提现金额");//定义hint的值
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etCashMoney.setHint(new SpannedString(ss));
        // Re-evaluates the withdraw button on every change to the amount text.
        etCashMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than the callback arguments; both hold the same text at
                // this point.
                String s = etCashMoney.getText().toString();
                if (ISBIND) {
                    if (s.isEmpty()) {
                        btnCash.setEnabled(false);
                    } else if (baseMyCashBean == null) {
                        btnCash.setEnabled(false);
                    } else {
                        // baseMyCashBean is dereferenced here, so the button stays disabled until
                        // the income statistics arrive; the two requests race from initData.
                        String minMoney = baseMyCashBean.getMINWITHDRAW();
                        String withdrawMoney = baseMyCashBean.getWITHDRAWAMOUNT();
                        // A null minimum throws from inside the watcher; input such as "." that
                        // Double.parseDouble rejects disables the button; a null balance maps to 0.
                        double min = Double.parseDouble(minMoney);
                        double account = withdrawMoney == null ? 0 : Double.parseDouble(withdrawMoney);
                        double cash;
                        try {
                            cash = Double.parseDouble(s);
                        } catch (NumberFormatException e) {
                            btnCash.setEnabled(false);
                            return;
                        }
                        // Worked case with a minimum of 10 and a balance of 50: typing 60 disables
                        // the button and shows the shortfall message, 5 disables it silently, and
                        // 20 enables it. Equal values pass both checks, so 10 and 50 are accepted.
                        // The shortfall message is shown again on each keystroke while the amount
                        // stays above the balance.
                        if (account < cash) {
                            btnCash.setEnabled(false);
                            showError("该账号资金不足");
                        } else {
                            if (min > cash) {
                                btnCash.setEnabled(false);
                            } else {
                                btnCash.setEnabled(true);
                            }
                        }
                    }
                } else {
                    btnCash.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // When the field holds exactly "0", the inserted text is replaced by nothing, so no
        // further character can follow a lone zero, while a deletion still goes through because
        // its replacement is already empty. Returning null keeps the input unchanged.
        etCashMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (null != dest && ("0".equals(dest.toString()))) {
                    return "";
                }
                return null;
            }
        }});
    }
    @Override
    public int setLayout() {
        return R.layout.activity_cash;
    }

    /**
     * One handler for every clickable view; the binding class forwards each listener here and the
     * switch dispatches on the view id.
     */
    @OnClick({R.id.rl_title_left, R.id.tv_title_right, R.id.ll_account, R.id.btn_cash, R.id.ll_accumulated_income, R.id.ll_invite_members, R.id.ll_order_award, R.id.ll_area_income, R.id.ll_withdrawals, R.id.ll_settlement})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                if (baseMyCashBean == null) {
                    break;
                }
                intent = new Intent(this, SetPayPasswordActivity.class);
                // This reads baseMyCashBean, so a tap before the statistics reply arrives is
                // ignored.
                intent.putExtra("isSetPayPwd", baseMyCashBean.getISPAYPWD());
                startActivity(intent);
                break;
            case R.id.ll_account:
                intent = new Intent(this, BindAccountActivity.class);
                // Tells the bind screen whether an account already exists; the phone is the login
                // name of the cached logged-in user.
                intent.putExtra("ISBIND", ISBIND);
                intent.putExtra("Phone", CookieUtil.getUser().getUSER().getLOGINNAME());
                startActivity(intent);
                break;
            case R.id.btn_cash:
                // A second guard, since the watcher already keeps the button disabled for empty
                // input.
                if (etCashMoney.getText().toString().isEmpty()) {
                    showInformation("请输入提现金额");
                } else {
                    // The dialog content is built now, so the amount it will submit is the field's
                    // text at this moment.
                    mDialogWidget = new DialogWidget(this, getDecorViewDialog());
                    mDialogWidget.show();
                }
                break;
            case R.id.ll_accumulated_income://累计收入
                intent = new Intent(this, MyIncomeActivity.class);
                // This screen receives type as an int, while the detail screens below receive TYPE
                // as a String, so each receiver must read the matching extra type.
                intent.putExtra("isPartner",isPartner);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.ll_invite_members://邀约会员佣金
                intent = new Intent(this, CashDetailActivity.class);
                // The five detail rows open the same activity and differ only in this TYPE string.
                intent.putExtra("TYPE","1");
                startActivity(intent);
                break;
            case R.id.ll_order_award://会员订单
                intent = new Intent(this, CashDetailActivity.class);
                intent.putExtra("TYPE","2");
                startActivity(intent);
                break;
            case R.id.ll_area_income://区域收入
                intent = new Intent(this, CashDetailActivity.class);
                intent.putExtra("TYPE","3");
                startActivity(intent);
                break;
            case R.id.ll_withdrawals://已提现
                intent = new Intent(this, CashDetailActivity.class);
                intent.putExtra("TYPE","4");
                startActivity(intent);
                break;
            case R.id.ll_settlement://待结算
                intent = new Intent(this, CashDetailActivity.class);
                intent.putExtra("TYPE","5");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the password pad shown in the dialog. The amount is captured once here, so later
     * edits to the field do not change what is submitted. An empty password keeps the dialog open
     * with an error; otherwise the dialog closes and the withdrawal request goes out, and its
     * outcome arrives in requestSuccess.
     */
    protected View getDecorViewDialog() {
        final String mCashMoney = etCashMoney.getText().toString();

        return PayPasswordView.getInstance(this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(final String password) {
                if (password.isEmpty()) {
                    showError("请输入支付密码！");
                    return;
                }
                // The dialog is dismissed before the request, but the field still refers to it;
                // the success branch checks isShowing before dismissing again.
                mDialogWidget.dismiss();
                cashModel.doUserWithdraw(userAccountBean.getREALNAME(),userAccountBean.getACCOUNTNUM(),mCashMoney,password);

            }

            @Override
            public void onCancelPay() {
                // Checks for a dialog that is already closed or cleared, so a repeated cancel does
                // nothing.
                if (null != mDialogWidget && mDialogWidget.isShowing()) {
                    mDialogWidget.dismiss();
                    mDialogWidget = null;
                }
            }
        }).getView();
    }

    /**
     * Uses EventBus's default delivery mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.what) {
            case EventMessage.BINDACCOUNT://提现账户已更新
                // A changed account re-runs the account request; its reply recomputes ISBIND and
                // the account label.
                bindAccountModel.getUserAccount();
                break;
            case EventMessage.SETPAYPWD://收益已更新
                // A changed pay password refetches the statistics, which carry ISPAYPWD for the
                // next visit to the password screen.
                cashModel.getMyIncomeStatistics(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                if (responseBean.getRequestMethod().equals("/user/account/getUserAccount")) {
                    dismissLoading();
                    // A null parse result is treated as no bound account, which shows the bind
                    // prompt and keeps the withdraw button disabled.
                    userAccountBean = JSON.parseObject(responseBean.getObject().toString(), UserAccountBean.class);
                    if (userAccountBean == null) {//未绑定提现账户
                        ISBIND = false;
                        tvDesc.setText("还没有绑定提现账户");
                        tvCashAccount.setText("立即绑定");
                    } else {
                        ISBIND = true;
                        tvDesc.setText("提现至账户");
                        tvCashAccount.setText(userAccountBean.getACCOUNTNUM());
                    }
                }else if (responseBean.getRequestMethod().equals("/proxy/proxyInfoLog/getMyIncomeStatistics")) {//获取我的收益
                    dismissLoading();
                    // The response object is written back to JSON with null map values kept, then
                    // parsed into the bean, so null amounts arrive as null fields; the blocks
                    // below print ¥0 for each of those.
                    baseMyCashBean = JSON.parseObject(JSONObject.toJSONString(responseBean.getObject(), SerializerFeature.WriteMapNullValue), BaseMyCashBean.class);
                    tvMoney.setText("¥" + baseMyCashBean.getWITHDRAWAMOUNT());
                    tvMinMoney.setText("可用余额大于" + baseMyCashBean.getMINWITHDRAW() + "元可提现");

                    if (baseMyCashBean.getTOTALINCOME()==null){
                        tvAccumulatedIncome.setText("¥0");
                    }else {
                        tvAccumulatedIncome.setText("¥" + baseMyCashBean.getTOTALINCOME());
                    }
                    if (baseMyCashBean.getINVITATIONPROXYINCOME()==null){
                        tvInviteMembers.setText("¥0");
                    }else {
                        tvInviteMembers.setText("¥" + baseMyCashBean.getINVITATIONPROXYINCOME());
                    }

                    if (baseMyCashBean.getAGENCYORDERINCOME()==null){
                        tvOrderAward.setText("¥0");
                    }else {
                        tvOrderAward.setText("¥" + baseMyCashBean.getAGENCYORDERINCOME());
                    }

                    if (baseMyCashBean.getREGIONALINCOME()==null){
                        tvAreaIncome.setText("¥0");
                    }else {
                        tvAreaIncome.setText("¥" + baseMyCashBean.getREGIONALINCOME());
                    }

                    if (baseMyCashBean.getCOMPLETEDWITHDRAWAMOUNT()==null){
                        tvWithdrawals.setText("¥0");
                    }else {
                        tvWithdrawals.setText("¥" + baseMyCashBean.getCOMPLETEDWITHDRAWAMOUNT());
                    }

                    if (baseMyCashBean.getWITHDRAWAMOUNT()==null){
                        tvAvailableBalance.setText("¥0");
                    }else {
                        tvAvailableBalance.setText("¥" + baseMyCashBean.getWITHDRAWAMOUNT());
                    }

                    if (baseMyCashBean.getUNSETTLEDINCOME()==null){
                        tvSettlement.setText("¥0");
                    }else {
                        tvSettlement.setText("¥" + baseMyCashBean.getUNSETTLEDINCOME());
                    }
                }else if (responseBean.getRequestMethod().equals("/user/withdraw/doUserWithdraw")){
                    dismissLoading();
                    if(null != mDialogWidget && mDialogWidget.isShowing()){
                        mDialogWidget.dismiss();
                        mDialogWidget = null;
                    }
                    showInformation("提现成功");
                    finish();
                }
            } else {
                dismissLoading();
                // Non-success replies from any of the three paths end here with the server's
                // message.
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

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
