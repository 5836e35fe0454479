package com.cydefen.haoxueyun.ui.view.webview;

/**
 * What a page container offers: its web view, loading, and the bridge message queue.
 */
public interface BridgeWebViewInterface {

    XWebView getWebView();

    /**
     * In BridgeWebView a null URL is ignored, and javascript: URLs wait for executeMessage.
     */
    void loadUrl(String url);

    /**
     * Fetches the messages the page has queued (it signals them with a wvjbscheme URL).
     */
    void flushMessageQueue();

    /**
     * Runs what was queued for the page before it finished loading.
     */
    void executeMessage();

    /**
     * Receives a call from a page under the name it was added with.
     */
    interface JavascriptCallback {
        /**
         * data is whatever string the page passes.
         */
        void onCall(String data);
    }
}
