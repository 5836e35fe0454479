/*
 * Loads a web page whose address comes from the "url" intent extra into the WebView that the
 * WXCActivity base class hosts. It also manages a title bar around that page. The back control
 * steps back through the WebView's own page history first, and closes the screen only when there
 * is nothing left to go back to. Pages get a JavaScript object named "webview" whose setTitle call
 * updates the bar text. If no address was passed, setUrl closes the screen and leaves url unset.
 */
package com.cydefen.haoxueyun.ui.activity.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.ShoppingMallJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

public class AdWebActivity extends WXCActivity {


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
        return R.layout.activity_ad_web;
    }


    @Override
    public void initView() {
        super.initView();
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the shared webViewFragment's WebView, so a press inside a
                // multi-page session returns to the previous page rather than leaving the screen.
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()) {
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                } else {
                    finish();
                }
            }
        });
        // Shown until a page calls setTitle through the JavaScript object registered in setPlugs.
        tvTitleText.setText("详情");
    }

    @Override
    protected void setPlugs(BridgeWebView view) {
        // The anonymous subclass overrides only setTitle, so page scripts can change the title bar
        // text while every other bridge method keeps its inherited behaviour.
        ShoppingMallJavascriptInterface shoppingMallJS = new ShoppingMallJavascriptInterface(this) {
            @Override
            public void setTitle(String title) {
                tvTitleText.setText(title);
            }

        };
        view.getWebView().addJavascriptInterface(shoppingMallJS, "webview");
    }

    @Override
    protected void setUrl() {
        String extraUrl = getIntent().getStringExtra("url");
        // A null or empty extra finishes the activity and returns early, so url keeps whatever
        // value it held before.
        if (TextUtils.isEmpty(extraUrl)) {
            finish();
            return;
        }
        url = extraUrl;
    }
}
