/*
 * Exposes two methods to page JavaScript. Each one acts only when the context is of the matching
 * type: an AppCompatActivity for closeActivity, BuyMemberEquityActivity for buyMember. With any
 * other context the call does nothing.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;

import com.cydefen.haoxueyun.ui.activity.member.BuyMemberEquityActivity;

/**
 * 描述: 购买会员权益. The page's buy button calls buyMember, handed to the screen on the UI thread.
 */
public class BuyMemberJavascriptInterface {

    Context context;
    private Handler deliver;

    public BuyMemberJavascriptInterface(Context context) {
        // Bound to the main looper, so posted work runs on the UI thread whichever thread built
        // this object.
        deliver = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    @JavascriptInterface
    public void closeActivity() {
        // Unlike buyMember, finish() is called directly from the bridge thread without posting.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
    }

    @JavascriptInterface
    public void buyMember() {
        if (context instanceof BuyMemberEquityActivity) {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    ((BuyMemberEquityActivity) context).buyMember();
                }
            });
        }
    }
}
