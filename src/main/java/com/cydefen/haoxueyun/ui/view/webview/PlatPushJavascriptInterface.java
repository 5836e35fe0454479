/*
 * Gives page script in the join-application page native calls to close the page, change its title,
 * and pick pictures or a video. Picker calls only act when the context is an ApplyJoinActivity and
 * are ignored otherwise. changeTitle posts to a main-looper Handler, so the subclass's setTitle
 * runs on the UI thread.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;

import com.cydefen.haoxueyun.ui.activity.mine.ApplyJoinActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class PlatPushJavascriptInterface {

    Map<String, BridgeWebViewInterface.JavascriptCallback> map = new HashMap<>();

    Context context;
    /**
     * Main-looper Handler that carries title changes from the JavaScript thread to the UI thread.
     */
    private Handler deliver;

    public PlatPushJavascriptInterface(Context context) {
        deliver = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    public void addCallback(String name, BridgeWebViewInterface.JavascriptCallback callback) {
        map.put(name, callback);
    }

    @JavascriptInterface
    public void closeActivity() {
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
    }

    @JavascriptInterface
    public void changeTitle(final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                setTitle(title);
            }
        });
    }

    /**
     * Subclasses decide where the title is shown; only changeTitle calls it.
     */
    public abstract void setTitle(String title);

    @JavascriptInterface
    public void uploadImg(String pic_num_str) {
        // The string is passed through as given, without parsing or checks, and its meaning is
        // left to selectPic.
        if (context instanceof ApplyJoinActivity) {
            ((ApplyJoinActivity) context).selectPic(pic_num_str);
        }
    }

    @JavascriptInterface
    public void uploadVideo() {
        if (context instanceof ApplyJoinActivity) {
            ((ApplyJoinActivity) context).selectVideo();
        }
    }
}
