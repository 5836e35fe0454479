/*
 * Runs the checkout screen for buying or upgrading a membership, paid through WeChat or Alipay.
 * Intent extras pick the shown price and the level code sent to the server. The confirm button has
 * MemberSettlementModel request an order, and requestSuccess turns the reply into a WeChat request
 * or an Alipay order string. The Alipay call runs on a worker thread, and its result returns to
 * the main thread through mHandler. A PAY_SUCCESS event on EventBus marks the cached user as VIP
 * and closes the screen, so the activity stays registered from initData until onDestroy.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MemberSettlementModel;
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
 * Receives its own network results through NetCallBack, because the model is built with this
 * activity as the callback.
 */
public class SettlementMemberActivity extends BaseActivity implements NetCallBack<ResponseBean> {


    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @Override
    public int setLayout() {
        return R.layout.activity_settlement_member;
    }
    @BindView(R.id.iv_order_pay_wei)
    ImageView ivOrderPayWei;
    @BindView(R.id.ll_order_pay_wei)
    LinearLayout llOrderPayWei;
    /**
     * 1 means WeChat and 2 means Alipay; reset on each confirm from whichever check icon is
     * visible, and kept unchanged if neither is.
     */
    int payWay = 1;
    @BindView(R.id.iv_order_pay_zhi)
    ImageView ivOrderPayZhi;
    @BindView(R.id.ll_order_pay_zhi)
    LinearLayout llOrderPayZhi;
    @BindView(R.id.iv_read_pay_protocol)
    ImageView ivReadPayProtocol;
    /**
     * Tracks the protocol check icon; each tap flips it and swaps the image.
     */
    private boolean isSelected = true;
    @BindView(R.id.tv_read_pay_protocol)
    TextView tvReadPayProtocol;
    @BindView(R.id.btn_comfirm_pay)
    Button btnComfirmPay;
    /**
     * Null if the starting intent has no "recommandCode" extra, because getStringExtra returns
     * null for a missing key.
     */
    private String RECOMMANDCODE = "";
    /**
     * Selects the price and level in initView; 0 when the extra is absent.
     */
    private int type = 0;
    @BindView(R.id.tv_member_update)
    TextView tvMemberUpdate;

    @Override
    public void initData() {
        // Registered before any payment can start, so a PAY_SUCCESS event cannot be missed.
        EventBus.getDefault().register(this);
        model = new MemberSettlementModel(this);
        RECOMMANDCODE = getIntent().getStringExtra("recommandCode");
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("收银台");
        // type 0 shows 1413.0 with level "1", type 1 shows 4243.0 with level "2", and type 2 shows
        // the 2830 upgrade top-up with level "-1" plus a notice. Any other type leaves the
        // layout's own price text and the default level "1".
        if(type==0){
            tvMemberPrice.setText("￥1413.0");
            tvMemberUpdate.setVisibility(View.GONE);
            LEVELTYPE = "1";
        }else if(type==1){
            tvMemberPrice.setText("￥4243.0");
            tvMemberUpdate.setVisibility(View.GONE);
            LEVELTYPE = "2";
        }else if(type==2){
            tvMemberPrice.setText("￥2830.0");
            tvMemberUpdate.setVisibility(View.VISIBLE);
            tvMemberUpdate.setText("您已支付1413元，会员升级需补交2830元");
            LEVELTYPE = "-1";
        }



        // Opens the protocol page with an empty url and type 1.
        tvReadPayProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettlementMemberActivity.this, ProtocolActivity.class);
                intent.putExtra("url","");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        ivReadPayProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isSelected; e.g. true becomes false and shows the unchecked image.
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
     * Level code sent with the order; initView overwrites it from type.
     */
    String LEVELTYPE = "1";
    @OnClick({R.id.ll_order_pay_wei, R.id.ll_order_pay_zhi,R.id.tv_read_pay_protocol,
            R.id.iv_read_pay_protocol,R.id.btn_comfirm_pay})
    public void onClick(View view) {
        // Taps on the two protocol views reach here too, but no case matches them, so they do
        // nothing in this method.
        switch (view.getId()) {
            case R.id.ll_order_pay_wei:
                ivOrderPayWei.setVisibility(View.VISIBLE);
                ivOrderPayZhi.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_order_pay_zhi:
                ivOrderPayWei.setVisibility(View.INVISIBLE);
                ivOrderPayZhi.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_comfirm_pay:
                // The visible check icon decides the channel; e.g. after a tap on the Alipay row
                // the WeChat icon is INVISIBLE, so payWay becomes 2.
                if(ivOrderPayWei.getVisibility()==View.VISIBLE){
                    payWay = 1;
                }else if(ivOrderPayZhi.getVisibility()==View.VISIBLE){
                    payWay = 2;
                }
                // The loading dialog stays up until a request callback, a payment event or the
                // Alipay handler dismisses it.
                showLoading("加载中");
                model.getCoursePay(payWay, RECOMMANDCODE,LEVELTYPE);
                break;
        }
    }
    /**
     * Built in initData, which has to run before a confirm tap uses it.
     */
    MemberSettlementModel model;
    @Subscribe
    public void onMessageEvent(EventMessage msg) {
        // PAY_SUCCESS is reposted as BUY_MEMBER for other subscribers, then the cached user is
        // flagged VIP and the screen closes.
        switch (msg.what) {
            case EventMessage.PAY_SUCCESS:
                EventMessage message = new EventMessage(EventMessage.BUY_MEMBER, null);
                EventBus.getDefault().post(message);
                dismissLoading();
                CookieUtil.getUser().getUSER().setISVIP(1);
                finish();
                break;
            // A WeChat failure only hides the loading dialog and leaves the screen open for
            // another try.
            case EventMessage.WX_PAY_FAIL:
                dismissLoading();
                break;
        }
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            dismissLoading();
            // Only the order reply is handled; replies to other request paths still dismiss the
            // dialog but do nothing else.
            if (responseBean.getRequestMethod().equals("/proxyOrder/pay")) {

                // Read before the state check, so a reply with no object throws here and ends in
                // the generic error below.
                String dataJson = responseBean.getObject().toString();
                // Uses the payWay stored at confirm time, so the reply is parsed as the channel
                // that was requested.
                if(payWay==1){
                    if (responseBean.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                        weiPay = JSON.parseObject(dataJson, BaseWeiPay.class);
                        payWei(weiPay);
                    } else {
                        showError(responseBean.getMSG());
                    }
                }else if(payWay==2){
                    if (responseBean.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                        zhiPay = JSON.parseObject(dataJson, BaseZhiPay.class);
                        payZhi(zhiPay.getPARAMAS());
                    } else {
                        showError(responseBean.getMSG());
                    }
                }

            }
        } catch (Exception e) {
            // Any exception, including a JSON parse failure, ends with the generic "unknown error"
            // message.
            dismissLoading();
            showError("未知错误");
        }


    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Every request failure shows the same network error, whatever the code or message.
        dismissLoading();
        showError("网络错误");
    }

    /**
     * Keeps the last parsed payloads; payWei and payZhi receive them as arguments.
     */
    private BaseWeiPay weiPay;
    private BaseZhiPay zhiPay;

    public void payWei(BaseWeiPay weiPay) {
        // Registers the app id before sending, then copies each signed field from the server
        // payload into the request. The payment result is not returned here.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(SettlementMemberActivity.this,
                null);
        msgApi.registerApp(MApplication.APP_ID);
        PayReq request = new PayReq();
        request.appId = weiPay.getAPPID();
        request.partnerId = weiPay.getPARTNERID();
        request.prepayId = weiPay.getPREPAYID();
        request.packageValue = weiPay.getPACKAGE();
        request.nonceStr = weiPay.getNONCESTR();
        request.timeStamp = weiPay.getTIMESTAMP();
        request.sign = weiPay.getSIGN();
        msgApi.sendReq(request);
    }


    //支付宝支付开始
    private static final int SDK_PAY_FLAG = 1;

    public void payZhi(final String orderInfo) {
        // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread
        // rather than the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(SettlementMemberActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // Hands the result map to mHandler, so the UI is updated on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            dismissLoading();

            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Status "9000" is success; posting PAY_SUCCESS reaches this activity's own
                // onMessageEvent, which finishes it.
                EventMessage eventMessage = new EventMessage(EventMessage.PAY_SUCCESS, null);
                EventBus.getDefault().post(eventMessage);
                showInformation("支付成功");
            } else {
                // Any other status, including a missing one, counts as failure.
                showError("支付失败");
            }
        }

        ;
    };

    //支付宝支付结束

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy so no later event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
