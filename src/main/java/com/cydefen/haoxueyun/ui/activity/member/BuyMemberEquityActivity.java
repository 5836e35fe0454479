/*
 * Hosts a web page from the "url" extra, lets its scripts call into the app through a JavaScript
 * object, and picks a title from the "type" extra. buyMember either opens SettlementMemberActivity
 * at once or shows a loading state and asks the model. requestSuccess routes server replies by
 * their request method path. A successful existing-code reply leads straight to settlement;
 * otherwise a dialog asks for a code, and once that code checks out it is passed on. An EventBus
 * BUY_MEMBER message closes the screen.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.BuyMemberEquityModel;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.view.InputInviteCodeDialog;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.BuyMemberJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购买会员权益
 */
public class BuyMemberEquityActivity extends WXCActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rl_title_left;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;

    /**
     * 会员类型 0:1413 1:4243  2:4243
     */
    int type = 0;

    /**
     * Created in initView with this activity passed in, so it must not be used before initView
     * runs.
     */
    BuyMemberEquityModel model;
    //邀请码
    String inviteCode = "";

    //主线程Handler
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int setLayout() {
        return R.layout.activity_buy_member_equity;
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy. The pair must stay matched, or EventBus
        // keeps a reference to the finished activity or rejects a second register.
        EventBus.getDefault().register(this);

        // A missing extra defaults to 0, and a value outside 0 to 2 leaves the title as the layout
        // sets it. buyMember treats 0 and 1 alike and sends every other value straight to
        // settlement.
        type = getIntent().getIntExtra("type", 0);

        model = new BuyMemberEquityModel(this);

        if (type == 0) {
            tv_title_text.setText("1413会员权益");
        } else if (type == 1) {
            tv_title_text.setText("4243会员权益");
        } else if (type == 2) {
            tv_title_text.setText("4243会员权益");
        }

        rl_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing a null event reaches the branch in onKeyDown that finishes
                // unconditionally.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event == null) {
            finish();
            return true;
        } else {
            // Only the first press of Back finishes the screen. Repeats from a held key fall
            // through to the default handling.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void setPlugs(BridgeWebView bridgeWebView) {
        BuyMemberJavascriptInterface bmji = new BuyMemberJavascriptInterface(this);
        // Exposes the interface to page scripts under the global name "webview", which must match
        // the name the page calls.
        bridgeWebView.getWebView().addJavascriptInterface(bmji, "webview");
    }

    @Override
    protected void setUrl() {
        String url = getIntent().getStringExtra("url");
        // With no url the screen closes right away. Otherwise the inherited url field is set.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            this.url = url;
        }

    }


    //设置邀请码
    private void showInputInviteCodeDialog() {
        InputInviteCodeDialog dialog = new InputInviteCodeDialog(this, 20) {
            @Override
            public void setEditContent(final String content) {
                if (!TextUtils.isEmpty(content)) {

                    // Both outcomes are posted to the main-thread handler, so the model call and
                    // the error message run on the main thread whatever thread the dialog calls
                    // from.
                    handler.post(new Runnable() {
                        public void run() {
                            model.checkInviteCode(content);
                            // Kept so the checkInviteCodeIsTrue success branch can pass the
                            // entered code on as recommandCode.
                            inviteCode = content;
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        public void run() {
                            showError("请输入邀请码");
                        }
                    });
                }

            }
        };

        dialog.show();
    }


    public void buyMember() {
        // Types 0 and 1 show loading and wait for a server reply. Every other type opens
        // settlement with an empty recommandCode.
        if ((type == 0) || (type == 1)) {
            showLoading("加载中");
            model.getUserMemberInfo();
        } else {
            Intent intentToSettlementMember = new Intent(this, SettlementMemberActivity.class);
            intentToSettlementMember.putExtra("recommandCode", "");
            intentToSettlementMember.putExtra("type", type);
            startActivity(intentToSettlementMember);

        }
    }


    //接收eventbus传递过来的值
    @Subscribe
    public void onMessageEvent(EventMessage event) {
        switch (event.what) {
            // Any other message is ignored.
            case EventMessage.BUY_MEMBER:
                finish();
                break;
        }
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // A null request method or any exception inside this block lands in the catch, which
            // clears loading and shows a generic error.
            if (bean.getRequestMethod().equals("/proxyOrder/existInviteCode")) {
                dismissLoading();

                // On success, settlement opens with an empty recommandCode. Any other state opens
                // the input dialog instead.
                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                    //存在这个邀请码
                    Intent intentToSettlementMember = new Intent(this, SettlementMemberActivity.class);
                    intentToSettlementMember.putExtra("recommandCode", "");
                    intentToSettlementMember.putExtra("type", type);
                    startActivity(intentToSettlementMember);

                } else {
                    //弹出dialog
                    showInputInviteCodeDialog();
                }

            } else if (bean.getRequestMethod().equals("/proxyOrder/checkInviteCodeIsTrue")) {
                dismissLoading();

                // Only a success state forwards the entered code. A failure shows the server
                // message if there is one, and nothing otherwise.
                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {

                    Intent intentToSettlementMember = new Intent(this, SettlementMemberActivity.class);
                    intentToSettlementMember.putExtra("recommandCode", inviteCode);
                    intentToSettlementMember.putExtra("type", type);

                    startActivity(intentToSettlementMember);
                } else {
                    if (!TextUtils.isEmpty(bean.getMSG())) {
                        showInformation(bean.getMSG());
                    }
                }
            }


        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // A failure on any request path ends the loading state with the same generic network
        // message.
        dismissLoading();
        showError("网络错误");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
