/*
 * Routes the platform WebViewClient and WebChromeClient events to one XWebViewClient, passing this
 * XWebView in place of the plain WebView. setXWebViewClient installs both platform clients and
 * replaces any set before. The favicon from onPageStarted is dropped, and progress is the only
 * chrome event forwarded, so every other chrome event keeps the platform default.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView whose page and progress events all go to one XWebViewClient.
 */
public class XWebView extends WebView {

    public XWebView(Context context) {
        super(context);
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both anonymous clients capture this client; calling again replaces both of them with
     * wrappers around the new one.
     */
    public void setXWebViewClient(final XWebViewClient client) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The client's answer decides the load: true makes the web view leave this URL
                // alone.
                return client.shouldOverrideUrlLoading(XWebView.this, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(XWebView.this, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(XWebView.this, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress is the platform's page progress value, passed on unchanged.
                client.onProgressChanged(XWebView.this, newProgress);
            }
        });
    }

    /**
     * Page events of an XWebView; by default the web view loads every URL itself.
     */
    public static class XWebViewClient {
        public void onProgressChanged(XWebView view, int newProgress) {
        }

        public boolean shouldOverrideUrlLoading(XWebView view, String url) {
            return false;
        }

        public void onPageStarted(XWebView view, String url) {
        }

        public void onPageFinished(XWebView view, String url) {
        }
    }
}
