/*
 * Web page screen built on WXCActivity that loads the url passed in the intent, exposes a
 * JavaScript bridge, and feeds a chosen delivery address back into the page. The activity
 * registers with EventBus in initView and unregisters in onDestroy. Between those two points, a
 * SELECT_ADDRESS event calls the page's addAddress function and records the address id, which
 * getAddressId returns.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseAddress;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.ShoppingMallJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingMallWebActivity extends WXCActivity {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.webview_content)
    FrameLayout webviewContent;

    @Override
    public int setLayout() {
        return R.layout.activity_shopping_mall_web;
    }

    @Override
    public void initView() {

        // Registration happens before super.initView, so the activity is already subscribed when
        // the inherited setup runs.
        EventBus.getDefault().register(this);
        super.initView();

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back button steps back through the WebView history first and finishes
                // the activity only when there is no page to go back to.
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()){
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                }else{
                    finish();
                }
            }
        });

        tvTitleText.setText("签到赢积分");

    }

    @Override
    protected void setPlugs(BridgeWebView bridgeWebView) {
        // The page calls setTitle through the object exposed as window.webview, which replaces the
        // title set in initView.
        ShoppingMallJavascriptInterface javascriptInterface = new ShoppingMallJavascriptInterface(this) {
            @Override
            public void setTitle(String title) {
                tvTitleText.setText(title);
            }
        };
        bridgeWebView.getWebView().addJavascriptInterface(javascriptInterface, "webview");
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.what) {
            // 选择收货地址
            case EventMessage.SELECT_ADDRESS:
                // Only a BaseAddress.ListBean payload fills the page; a null payload or any other
                // type clears the stored id and calls addAddress with four empty strings.
                if (eventMessage.obj != null && eventMessage.obj instanceof BaseAddress.ListBean) {
                    BaseAddress.ListBean addressInfo = (BaseAddress.ListBean) eventMessage.obj;
                    addressId = ((BaseAddress.ListBean) eventMessage.obj).getID();
                    // The arguments are the name, the phone, the province, city, area and street
                    // joined with no separator, and the id, each one escaped for a single-quoted
                    // literal.
                    webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:addAddress('" + escapeJs(addressInfo.getLINKNAME()) + "','" + escapeJs(addressInfo.getTEL()) + "','" + escapeJs(addressInfo.getPROVINCE() + addressInfo.getCITY() + addressInfo.getAREA() + addressInfo.getADDRESS()) + "','" + escapeJs(addressInfo.getID()) +"')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                } else {
                    addressId = "";
                    webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:addAddress('','','','')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
                break;
        }
    }

    // 转义后放入单引号包围的 JavaScript 字符串
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the escapes added afterwards are not doubled again;
        // e.g. O'Neil becomes O\'Neil, and a null value becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    protected void setUrl() {
        String tempUrl = getIntent().getStringExtra("url");
        // A missing or empty url extra finishes the activity and leaves url unset.
        if (TextUtils.isEmpty(tempUrl)) {
            finish();
            return;
        } else {
            url = tempUrl;
        }
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * Empty until an address event arrives, and reset to empty when an event's payload is not an
     * address.
     */
    private String addressId = "";

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
