/*
 * Shows a web page whose address comes from the launching intent's "url" extra, and closes at once
 * if that extra is missing or empty. The title button steps back through the web view's history
 * before it closes the screen. A JavaScript object named "webview" is added to the page, and its
 * setTitle call puts page text into the title bar.
 */
package com.cydefen.haoxueyun.ui.activity.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.PlatPushJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

public class PlatPushListActivity extends WXCActivity{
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
        return R.layout.activity_plat_push_web;
    }

    @Override
    public void initView() {

        // The parent's initView runs first, before the title-bar wiring here.
        super.initView();
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first walks the page history, and the screen closes only when there is no
                // earlier page.
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()) {
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                } else {
                    finish();
                }
            }
        });
        // This default title stays until the page calls setTitle through the JavaScript object.
        tvTitleText.setText("平台推送");
    }

    @Override
    protected void setUrl() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty "url" extra closes the screen, and this.url is then left unset.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            this.url = url;
        }
    }

    @Override
    protected void setPlugs(BridgeWebView bridgeWebView) {
        // An anonymous subclass overrides setTitle so the page can change this screen's title
        // text.
        PlatPushJavascriptInterface javascriptInterface = new PlatPushJavascriptInterface(PlatPushListActivity.this) {
            @Override
            public void setTitle(String title) {
                tvTitleText.setText(title);
           }
        };
        // addJavascriptInterface exposes the object to page scripts as the global "webview".
        bridgeWebView.getWebView().addJavascriptInterface(javascriptInterface, "webview");
    }

}
