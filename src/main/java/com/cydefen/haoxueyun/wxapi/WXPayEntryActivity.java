/*
 * Receives WeChat's answer to a payment request through the SDK's event handler, turns it into one
 * EventBus message for the rest of the app, and closes. The intent that creates the screen is
 * handed to the API at once, and any later intent that reaches the same instance goes the same
 * way, so each answer reaches onResp.
 */
package com.cydefen.haoxueyun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.MApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * @term :微信支付回调。WeChat opens it with its pay answer; the settlement screens wait for 15 (paid) or 13 (not paid).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MApplication.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest answer rather than the intent that first
        // created the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the screen open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any error code other than ERR_OK, a user cancel included, is reported as a failed
            // payment.
            EventBus.getDefault().post(new EventMessage(resp.errCode == BaseResp.ErrCode.ERR_OK ? EventMessage.PAY_SUCCESS : EventMessage.WX_PAY_FAIL, null));
            finish();
        }
    }
}
