package com.cydefen.haoxueyun.ui.view.webview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Page container of WXCActivity: a BridgeWebView filling the fragment. OnDidLoad is told once the
 * web view exists, so the host can load its url and add its JavaScript objects.
 */
public class BridgeWebViewFragment extends Fragment {

    private BridgeWebView bridgeWebView;
    private OnBridgeWebViewLoad onDidLoad;

    public interface OnBridgeWebViewLoad {
        void OnDidLoad(BridgeWebView webView);
    }

    public void setOnDidLoad(OnBridgeWebViewLoad onDidLoad) {
        this.onDidLoad = onDidLoad;
    }

    /**
     * Null until onCreateView has run.
     */
    public BridgeWebView getBridgeWebView() {
        return bridgeWebView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bridgeWebView = new BridgeWebView(getActivity());
        return bridgeWebView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the web view exists. A listener set after this point is
        // never called for the current view.
        if (onDidLoad != null) {
            onDidLoad.OnDidLoad(bridgeWebView);
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed along with the view, and the next onCreateView builds a new
        // one.
        bridgeWebView.getWebView().destroy();
        super.onDestroyView();
    }
}
