/*
 * Checkout screen that pays a course order with WeChat Pay or Alipay. initData reads the order
 * number and amount, registers on EventBus and requests the order detail. The reply's EXPIREDATE
 * drives a countdown label, and that label's text doubles as the expiry flag. Confirming checks
 * expiry and protocol agreement, records the chosen method in payWay and requests payment.
 * requestSuccess then uses payWay to hand the reply to payWei (WeChat SDK) or payZhi (Alipay on a
 * worker thread, result via mHandler). A PAY_SUCCESS event opens QRCodeUseActivity and closes this
 * screen.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CourseSettlementModel;
import com.cydefen.haoxueyun.model.base.BaseUserCourseDetail;
import com.cydefen.haoxueyun.model.base.BaseWeiPay;
import com.cydefen.haoxueyun.model.base.BaseZhiPay;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.MApplication;
import com.cydefen.haoxueyun.ui.activity.login.ProtocolActivity;
import com.cydefen.haoxueyun.until.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @term :支付结算台
 */

public class SettlementCourseActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_final_price)
    TextView tvOrderFinalPrice;
    @BindView(R.id.iv_order_pay_wei)
    ImageView ivOrderPayWei;
    @BindView(R.id.ll_order_pay_wei)
    LinearLayout llOrderPayWei;
    @BindView(R.id.iv_order_pay_zhi)
    ImageView ivOrderPayZhi;
    @BindView(R.id.ll_order_pay_zhi)
    LinearLayout llOrderPayZhi;
    @BindView(R.id.iv_read_pay_protocol)
    ImageView ivReadPayProtocol;
    @BindView(R.id.tv_read_pay_protocol)
    TextView tvReadPayProtocol;
    @BindView(R.id.btn_comfirm_pay)
    Button btnComfirmPay;
    @BindView(R.id.tv_order_left_time)
    TextView tvOrderLeftTime;

    CourseSettlementModel settlementModel;

    /**
     * Read in requestSuccess to pick how the pay reply is parsed. It is set in onClick just before
     * the pay request, so it must not change while that request is pending.
     */
    int payWay = 1;//1：微信，2：支付宝
    /**
     * Seconds, since setLeftTimeView multiplies it by 1000. Filled from the detail reply's
     * EXPIREDATE.
     */
    int orderLeftTime = 0;//支付剩余时间
    private CountDownTimer mTimer;
    String orderNum;
    String orderAmount;
    /**
     * Starts true, so agreement is preselected. Flipped by the icon listener set in initView.
     */
    private boolean isSelected = true;//是否同意支付协议

    /**
     * Set as msg.what on the Alipay result message sent from payZhi's worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    private BaseWeiPay weiPay;
    private BaseZhiPay zhiPay;

    /**
     * Created with the default constructor during activity construction on the main thread, so
     * handleMessage runs there and may touch views. It receives the Alipay result map posted by
     * payZhi.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            dismissLoading();
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Only the status "9000" counts as success. TextUtils.equals also tolerates a null
            // status, which falls to the failure branch.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                EventMessage eventMessage = new EventMessage(EventMessage.PAY_SUCCESS, null);//15表示支付成功
                // This activity is registered on EventBus, so its own onMessageEvent receives this
                // event and moves on to the QR code screen.
                EventBus.getDefault().post(eventMessage);
                showInformation("支付成功");
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                showError("支付失败");
            }
        }
    };

    @Override
    public void initData() {
        // Must be paired with the unregister in onDestroy. Registering needs at least one
        // @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
        orderNum = getIntent().getStringExtra("orderNum");
        orderAmount = getIntent().getStringExtra("orderAmount");
        settlementModel = new CourseSettlementModel(this);
        showLoading("加载中");
        // The reply is handled by the detail branch of requestSuccess, which starts the countdown.
        settlementModel.getUserCourseOrderDetail(orderNum);//获取订单剩余支付时间
    }

    @Override
    public int setLayout() {
        return R.layout.activity_settlement_course;
    }

    @Override
    public void initView() {

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("订单结算");

        tvOrderNumber.setText(orderNum);
        tvOrderFinalPrice.setText("￥" + orderAmount);

        // A view holds a single click listener. Whichever of this listener and the one set by the
        // Butter Knife binding is installed later is the one that runs.
        tvReadPayProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettlementCourseActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "");
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // Toggles agreement and swaps the check icon. As above, it competes with the binding's
        // listener for the same view.
        ivReadPayProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelected) {
                    isSelected = true;
                    ivReadPayProtocol.setImageResource(R.mipmap.ico_xuan_zhuce);
                } else {
                    isSelected = false;
                    ivReadPayProtocol.setImageResource(R.mipmap.ico_weixuan_zhuce);
                }
            }
        });
    }

    /**
     * Starts a one-second countdown of orderLeftTime seconds and renders it as mm:ss. With 125 s,
     * the first tick at 125000 ms gives fen 2 → "02" and remainder 5000 ms → "05", so the label
     * shows "02:05". Zero or less shows the expired text at once.
     */
    private void setLeftTimeView() {

        if (orderLeftTime > 0) {
            mTimer = new CountDownTimer(orderLeftTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Under one minute only seconds are shown. For example, 45000 ms → "00:45" and
                    // 7000 ms → "00:07".
                    if (millisUntilFinished < 60 * 1000) {
                        tvOrderLeftTime.setText("00:" + (millisUntilFinished < 10 * 1000 ? "0" : "")
                                + millisUntilFinished / 1000);
                    } else {
                        long fen = millisUntilFinished / (60 * 1000);

                        String fenS = "";
                        String miao = "";

                        if (fen < 10) {
                            fenS = "0" + fen;
                        } else {
                            fenS = String.valueOf(fen);
                        }

                        long miaoZhong = millisUntilFinished % (60 * 1000);

                        if (miaoZhong < 10 * 1000) {
                            miao = "0" + miaoZhong / 1000;
                        } else {
                            miao = String.valueOf(miaoZhong / 1000);
                        }

                        tvOrderLeftTime.setText(fenS + ":" + miao);

                    }
                }

                @Override
                public void onFinish() {

                    // The confirm branch compares the label against this exact string, so changing
                    // the wording here must be mirrored there.
                    tvOrderLeftTime.setText("订单已过期");
                }
            }.start();
        } else {
            tvOrderLeftTime.setText("订单已过期");
        }
    }

    /**
     * The chosen payment method is kept only as which check icon is visible. The confirm case
     * reads it back into payWay. The two protocol cases do nothing here.
     */
    @OnClick({R.id.ll_order_pay_wei, R.id.ll_order_pay_zhi, R.id.tv_read_pay_protocol, R.id.iv_read_pay_protocol,
            R.id.btn_comfirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_pay_wei://微信支付
                ivOrderPayWei.setVisibility(View.VISIBLE);
                ivOrderPayZhi.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_order_pay_zhi://支付宝支付
                ivOrderPayWei.setVisibility(View.INVISIBLE);
                ivOrderPayZhi.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_read_pay_protocol://支付协议

                break;
            case R.id.iv_read_pay_protocol://是否同意协议

                break;
            case R.id.btn_comfirm_pay://确认支付

                if ("订单已过期".equals(tvOrderLeftTime.getText().toString())) {
                    showInformation("订单已过期");
                    return;
                }

                if (!isSelected) {
                    showInformation("请同意支付协议");
                    return;
                }

                // If neither icon is visible, payWay keeps its previous value.
                if (ivOrderPayWei.getVisibility() == View.VISIBLE) {
                    payWay = 1;
                } else if (ivOrderPayZhi.getVisibility() == View.VISIBLE) {
                    payWay = 2;
                }
                showLoading("加载中");
                settlementModel.getCoursePay(orderNum, payWay, "");
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        // WX_PAY_FAIL only closes the dialog. PAY_SUCCESS opens the QR code screen for the same
        // order number and finishes this one, so it leaves the back stack.
        switch (eventMessage.what) {
            case EventMessage.WX_PAY_FAIL:
                dismissLoading();
                break;
            case EventMessage.PAY_SUCCESS://支付成功
                dismissLoading();
                Intent intent = new Intent(SettlementCourseActivity.this, QRCodeUseActivity.class);
                intent.putExtra("orderNum", orderNum);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void requestSuccess(ResponseBean data) {
        try {
            // Both the detail request and the pay request show a loading dialog, so it is closed
            // first for every reply.
            dismissLoading();
            if (data.getRequestMethod().equals("/agency/courseOrder/pay")) {
                String object = data.getObject().toString();
                // The parser is chosen by payWay as it stands now, not by anything in the reply. A
                // non-success STATE shows the server MSG for either method.
                if (payWay == 1) {
                    if (data.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                        weiPay = JSON.parseObject(object, BaseWeiPay.class);
                        payWei(weiPay);
                    } else {
                        showError(data.getMSG());
                    }
                } else if (payWay == 2) {
                    if (data.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                        zhiPay = JSON.parseObject(object, BaseZhiPay.class);
                        // getPARAMAS supplies the order string passed unchanged to the Alipay SDK.
                        payZhi(zhiPay.getPARAMAS());
                    } else {
                        showError(data.getMSG());
                    }
                }
            } else if (data.getRequestMethod().equals("/agency/courseOrder/detail")) {
                dismissLoading();
                BaseUserCourseDetail detail = JSON.parseObject(data.getObject().toString(), BaseUserCourseDetail.class);
                // The countdown is started here without a STATE check. It begins only once this
                // reply arrives.
                orderLeftTime = detail.getEXPIREDATE();
                setLeftTimeView();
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

    /**
     * @term :微信支付
     */
    public void payWei(BaseWeiPay baseWeiPay) {

        // The API is created without an app id and then registered with MApplication.APP_ID. Each
        // PayReq field is copied one-to-one from the server reply, and sendReq hands the request
        // to WeChat without returning a result here.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);

        api.registerApp(MApplication.APP_ID);

        PayReq req = new PayReq();

        req.appId = baseWeiPay.getAPPID();
        req.partnerId = baseWeiPay.getPARTNERID();
        req.prepayId = baseWeiPay.getPREPAYID();
        req.packageValue = baseWeiPay.getPACKAGE();
        req.nonceStr = baseWeiPay.getNONCESTR();
        req.timeStamp = baseWeiPay.getTIMESTAMP();
        req.sign = baseWeiPay.getSIGN();
        api.sendReq(req);
    }

    /**
     * @term :支付宝支付
     * 参数 ：orderInfo
     */
    public void payZhi(final String orderInfo) {

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map goes back to the main thread through mHandler.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SettlementCourseActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        // mTimer is null when no countdown was started. Cancelling stops onTick from writing to
        // the label after destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();

        // Unregistering stops PAY_SUCCESS or WX_PAY_FAIL events from reaching this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
