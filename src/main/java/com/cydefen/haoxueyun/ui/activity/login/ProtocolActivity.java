/*
 * Shows a protocol page in a web view. The title depends on the type extra and the page address on
 * the url extra. Tapping the title reloads the page. The back area and the back key both close the
 * screen.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

/**
 * 注册协议
 */
public class ProtocolActivity extends WXCActivity {
    //标题
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.rl_title_left)
    RelativeLayout rl_title_left;
    int type = 0;
    @Override
    public int setLayout() {
        return R.layout.activity_protocol_web;
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to 0 when the extra is absent, which selects 注册协议; any other value selects
        // 支付协议.
        type = getIntent().getIntExtra("type", 0);
        if (type ==0) {
            tv_title_text.setText("注册协议");
        }else{
            tv_title_text.setText("支付协议");
        }

        tv_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewFragment.getBridgeWebView().getWebView().reload();
            }
        });


        rl_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing a null event takes the else branch of onKeyDown and finishes directly.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event != null) {
            // Only the first back press finishes; repeats from a held key and other keys go to the
            // superclass.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            finish();
            return true;
        }
    }

    @Override
    protected void setUrl() {
        String url = getIntent().getStringExtra("url");
        // isEmpty also covers a null extra, so a missing url closes the screen instead of storing
        // nothing.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        this.url = url;
    }

    @Override
    protected void setPlugs(BridgeWebView webView) {

    }
}
