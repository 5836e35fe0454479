package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame holding one XWebView with JavaScript on. Pages talk to the app through the objects the
 * screens add with addJavascriptInterface; scripts loaded before the page has finished wait for it.
 */
public class BridgeWebView extends FrameLayout implements BridgeWebViewInterface {

    /**
     * Optional outer client; MyBridgeWebViewClient shows it every event first.
     */
    XWebView.XWebViewClient webViewClient;
    private XWebView webView;
    private boolean pageFinished;
    private List<String> startupScripts = new ArrayList<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new XWebView(context);
        WebSettings settings = webView.getSettings();
        // The bridge and the javascript: URLs passed to loadUrl both need JavaScript on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setXWebViewClient(new MyBridgeWebViewClient(this));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public XWebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        if (url == null) {
            // a page screen that closes for want of a url still creates its web view
            return;
        }
        // Scripts given before the page finishes are held back. Every other URL loads at once.
        if (url.startsWith("javascript:") && !pageFinished) {
            startupScripts.add(url);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void flushMessageQueue() {
        // The reply is only logged.
        webView.evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String messages) {
                // No handler is registered on this side: pages call the app through addJavascriptInterface.
                Log.w("BridgeWebView", "unhandled bridge messages: " + messages);
            }
        });
    }

    @Override
    public void executeMessage() {
        // Set first, so any loadUrl made while the held scripts run goes straight to the web view.
        // The held scripts run in the order they were added.
        pageFinished = true;
        for (String script : startupScripts) {
            webView.loadUrl(script);
        }
        startupScripts.clear();
    }
}
