/*
 * Routes web view events for a BridgeWebView, handling the JavaScript bridge's own traffic itself
 * and handing everything else to the view's optional webViewClient. Bridge URLs are swallowed and
 * may trigger a flush of queued messages, while page finish first runs the view's pending
 * messages. Each override forwards to the delegate when one is set and then, where it does not
 * return early, to the superclass.
 */
package com.cydefen.haoxueyun.ui.view.webview;

public class MyBridgeWebViewClient extends XWebView.XWebViewClient {
    public MyBridgeWebViewClient(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
    }

    private BridgeWebView bridgeWebView;


    @Override
    public void onProgressChanged(XWebView view, int newProgress) {
        // The delegate is optional; when null only the superclass handles the event.
        if (bridgeWebView.webViewClient != null) {
            bridgeWebView.webViewClient.onProgressChanged(view, newProgress);
        }

        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean shouldOverrideUrlLoading(XWebView view, String url) {
        // Bridge messages are consumed here instead of being loaded
        if (url.startsWith("wvjbscheme")) {
            // Because the URL already starts with the scheme, the marker can never sit at index 0,
            // so the > 0 test means the URL simply contains the marker.
            if (url.indexOf("__WVJB_QUEUE_MESSAGE__") > 0) {
                bridgeWebView.flushMessageQueue();
            }
            // Returning true stops the web view from trying to load the bridge URL, whether or not
            // a flush happened.
            return true;
        }

        if (bridgeWebView.webViewClient != null) {
            // The delegate's answer decides whether the URL is overridden.
            return bridgeWebView.webViewClient.shouldOverrideUrlLoading(view,
                    url);
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(XWebView view, String url) {
        if (bridgeWebView.webViewClient != null) {
            bridgeWebView.webViewClient.onPageStarted(view, url);
        }
        super.onPageStarted(view, url);
    }

    @Override
    public void onPageFinished(XWebView view, String url) {

        // Runs before the delegate's onPageFinished, so bridge messages are handled before outside
        // code sees the page as finished.
        bridgeWebView.executeMessage();

        if (bridgeWebView.webViewClient != null) {
            bridgeWebView.webViewClient.onPageFinished(view, url);
        }

        super.onPageFinished(view, url);
    }

}
