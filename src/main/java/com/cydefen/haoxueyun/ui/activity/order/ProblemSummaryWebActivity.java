/*
 * Loads a web page whose address comes from the "url" intent extra, using the WXCActivity web-view
 * base class. The screen closes at once if the extra is empty. The title's back button walks back
 * through the page's history before leaving. No bridge plugins are registered.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

/**
 * 问题汇总
 */

public class ProblemSummaryWebActivity extends WXCActivity {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.webview_content)
    FrameLayout webviewContent;
    /**
     * Never assigned in this class, so getAddressId returns the empty string.
     */
    private String addressId="";//地址id


    @Override
    protected void setUrl() {
        // A null or empty extra finishes the screen; otherwise the value is stored in the
        // inherited url field for the base class to load.
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            this.url=url;
        }
    }

    @Override
    public void initView() {
        // The base class setup runs before the title bar is wired.
        super.initView();
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps one page back in the web history while there is history, and closes
                // the screen only at the first page.
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()) {
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                }else {
                    finish();
                }
            }
        });
        tvTitleText.setText("问题汇总");

    }

    @Override
    protected void setPlugs(BridgeWebView bridgeWebView) {

    }

    public String getAddressId() {
        return addressId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_problem_summary_web;
    }
}
