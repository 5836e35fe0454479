package com.cydefen.haoxueyun.ui.activity.course;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;

/**
 * 文件描述：课程内容详情页面，webview 访问方式
 */

public class WebDetailbActivity extends BaseActivity {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.wv_banner)
    WebView wvBanner;

    @Override
    public int setLayout() {
        return R.layout.activity_detail_web;
    }

    /**
     * Raw HTML from the launching intent; may be null when the extra is absent.
     */
    String content;
    @Override
    public void initData() {
        content=getIntent().getStringExtra("content");
    }

    @Override
    public void initView() {

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("详情");
        // The inline style caps image width at the WebView's width so wide images do not force
        // sideways scrolling.
        if (!TextUtils.isEmpty(content)) {
            content = content.replace("<img", "<img style='max-width:100%'");
        }else{
            // Null or empty content becomes an empty page rather than passing null to loadDataWithBaseURL.
            content="";
        }
        // loadDataWithBaseURL takes the HTML inline without URL decoding; the UTF-8 encoding keeps
        // non-ASCII text such as Chinese readable.
        wvBanner.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }
}
