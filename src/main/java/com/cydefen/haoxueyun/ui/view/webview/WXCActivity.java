/*
 * Provides a base activity that shows a web page in a BridgeWebViewFragment placed in
 * R.id.webview_content. Subclasses supply the address through setUrl and add their JavaScript
 * plug-ins through setPlugs. Once the fragment reports that its BridgeWebView is ready, the page
 * is loaded from url and setPlugs is called on the same view.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;

public abstract class WXCActivity extends BaseActivity {

    /**
     * Created in initData and then used by initView, so initData must run first.
     */
    protected BridgeWebViewFragment webViewFragment;
    View main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUrl runs after super.onCreate; url is only read when OnDidLoad fires, so the subclass
        // must have assigned it by then.
        settingView();
        setUrl();
        if (url == null) {
            return;
        }
    }

    protected abstract void setUrl();

    /**
     * Address loaded into the web view; subclasses assign it in setUrl.
     */
    protected String url;

    @Override
    public int setLayout() {
        return R.layout.wxc_layout;
    }

    protected abstract void setPlugs(BridgeWebView webView);

    @Override
    public void initData() {
        webViewFragment = new BridgeWebViewFragment();
    }

    @Override
    public void initView() {
        webViewFragment.setOnDidLoad(new BridgeWebViewFragment.OnBridgeWebViewLoad() {
            @Override
            public void OnDidLoad(BridgeWebView webView) {
                // The page load is started before setPlugs is called on the same view.
                webView.loadUrl(url);
                setPlugs(webView);
            }
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Places the fragment into the webview_content container of wxc_layout; OnDidLoad is
        // expected to fire only after the fragment is attached.
        fragmentTransaction.add(R.id.webview_content,webViewFragment);
        fragmentTransaction.commit();
    }

    private void settingView(){
    }

    private static Handler sHandler;
}
