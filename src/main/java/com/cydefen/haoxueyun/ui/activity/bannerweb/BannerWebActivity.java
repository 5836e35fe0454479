/*
 * Shows a web page in the inherited web container under a title bar, taking the URL and title from
 * the launching intent's "url" and "title" extras. The back control walks the web view's history
 * before closing the screen. A page titled exactly "直播课程" gets an extra right-hand action that
 * reloads the current page.
 */
package com.cydefen.haoxueyun.ui.activity.bannerweb;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

public class BannerWebActivity extends WXCActivity {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.webview_content)
    FrameLayout webviewContent;

    String title = "";
    @Override
    public int setLayout() {
        return R.layout.activity_banner_web;
    }

    @Override
    public void initView() {
        super.initView();
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back within the page history while an earlier entry exists; only when there
                // is none does the back control close the activity.
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()) {
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                } else {
                    finish();
                }
            }
        });
        // Placeholder title; setUrl overwrites it with the intent title or the same default.
        tvTitleText.setText("详情");
    }

    @Override
    protected void setUrl() {
        String url = getIntent().getStringExtra("url");
        String titleName = getIntent().getStringExtra("title");
        // Without a URL there is nothing to load, so the activity closes and the title handling is
        // skipped.
        if (TextUtils.isEmpty(url)){
            finish();
            return;
        }
        this.url = url;
        if (TextUtils.isEmpty(titleName)){
            title = "详情";
        }else{
            title = titleName;
        }

        // Exact string match: any other title, including the default, leaves the right-hand view
        // as the layout sets it.
        if (title.equals("直播课程")){
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("刷新");
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webViewFragment.getBridgeWebView().getWebView().reload();
                }
            });
        }

        tvTitleText.setText(title);
    }

    /**
     * No bridge plugins are registered for this screen.
     */
    @Override
    protected void setPlugs(BridgeWebView bridgeWebView) {

    }
}
