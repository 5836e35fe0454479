/*
 * Gives page script in the exam web page a small set of native calls: closing the hosting activity
 * and switching the status bar between two colour schemes. The colour calls only take effect when
 * the context is a BaseActivity, and they post their work to that activity's UI thread. Callbacks
 * can be registered by name in the map, though nothing in this class reads them back.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 答题
 */
public class ExaminationJavascriptInterface {

    /**
     * Callbacks keyed by name; putting an existing name again replaces the earlier callback.
     */
    Map<String, BridgeWebViewInterface.JavascriptCallback> map = new HashMap<>();

    Context context;

    public ExaminationJavascriptInterface(Context context) {
        this.context = context;
    }

    public void addCallback(String name, BridgeWebViewInterface.JavascriptCallback callback){
        map.put(name, callback);
    }

    @JavascriptInterface
    public void closeActivity(){
        // Non-activity contexts are ignored, so the call is a no-op there.
        if(context instanceof AppCompatActivity){
            ((AppCompatActivity)context).finish();
        }
    }

    @JavascriptInterface
    public void changeColor() {
        // Methods called from JavaScript arrive off the main thread, so the status bar changes are
        // posted to the UI thread.
        if(context instanceof BaseActivity) {
            ((BaseActivity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ((BaseActivity) context).setStatusBarTextColor(false);
                    ((BaseActivity) context).setStatusBarColor(context.getResources().getColor(R.color.colorMian));
                }

            });
        }
    }

    @JavascriptInterface
    public void backColor() {
        if(context instanceof BaseActivity) {
            ((BaseActivity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ((BaseActivity) context).setStatusBarTextColor(true);
                    ((BaseActivity) context).setStatusBarColor(context.getResources().getColor(R.color.white));
                }

            });
        }
    }
}
