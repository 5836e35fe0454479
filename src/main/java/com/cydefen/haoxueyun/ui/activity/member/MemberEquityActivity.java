/*
 * Shows a member-benefits page in a bridge web view, with the page address taken from the
 * launching intent's "url" extra. The activity closes itself at once when that extra is missing.
 * The title bar's back button and a first back-key press both finish the activity directly instead
 * of handing the key to the base class.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;

public class MemberEquityActivity extends WXCActivity {
    @BindView(R.id.rl_title_left)
    RelativeLayout rl_title_left;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @Override
    public int setLayout() {
        return R.layout.activity_member_equity;
    }

    @Override
    protected void setUrl() {
        // An absent or empty extra finishes the activity and returns before the inherited url
        // field is assigned.
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        this.url = url;
    }

    @Override
    protected void setPlugs(BridgeWebView webView) {

    }

    @Override
    public void initView() {
        super.initView();
        tv_title_text.setText("会员权益");
        rl_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event comes from the title bar click above; a held back key (repeat count above
        // zero) and every other key fall through to the base class.
        if (event != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                finish();//直接退出
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            finish();//直接退出
            return true;
        }
    }
}
