/*
 * Gives page script in the after-sale order pages native actions: closing or leaving the page for
 * the after-sale list, picking an image, opening the dialer, starting a chat, and changing the
 * title. Each call checks what its context is before acting, so actions specific to one screen do
 * nothing elsewhere. Title changes are posted through a main-looper Handler to the abstract
 * setTitle, which subclasses implement to update their own view. Failures in dialing and chat are
 * caught and dropped without feedback.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cydefen.haoxueyun.ui.activity.order.ApplyRefoundOrderWebActivity;
import com.cydefen.haoxueyun.ui.activity.order.MyRefoundOrderListActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 我的售后订单
 */
public abstract class MyRefoundOrderJavascriptInterface {

    Map<String, BridgeWebViewInterface.JavascriptCallback> map = new HashMap<>();

    Context context;
    /**
     * Handler on the main looper, used to move calls that arrive from JavaScript onto the UI
     * thread.
     */
    private Handler deliver;

    public MyRefoundOrderJavascriptInterface(Context context) {
        deliver = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    public void addCallback(String name, BridgeWebViewInterface.JavascriptCallback callback){
        map.put(name, callback);
    }

    @JavascriptInterface
    public void closeActivity(){
        if(context instanceof AppCompatActivity){
            ((AppCompatActivity)context).finish();
        }
    }

    @JavascriptInterface
    public void goMyafterSale(){
        // The list screen is started first, then the current page is finished when it is an
        // activity, so the user lands on the list.
        Intent i = new Intent(context, MyRefoundOrderListActivity.class);
        context.startActivity(i);
        if(context instanceof AppCompatActivity){
            ((AppCompatActivity)context).finish();
        }
    }

    /**
     * Always invoked on the main thread through changeTitle.
     */
    public abstract void setTitle(String title);

    /**
     * 选择图片
     */
    @JavascriptInterface
    public void uploadImg(){
        // Only the apply-refund screen can pick a picture; in any other host this does nothing.
        if(context instanceof ApplyRefoundOrderWebActivity){
            ((ApplyRefoundOrderWebActivity)context).selectPic();
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void callUp(String callUpNumber){
        try {
            // The number is appended unchanged, so "123" becomes "tel:123"; ACTION_DIAL only fills
            // in the dialer and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callUpNumber));
            // Needed so the dial activity can start even when the context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 联系代理商
     */
    @JavascriptInterface
    public void contactAgency(String name, String id, String url){
        try {
            // An empty or null id skips the chat entirely.
            if (RongIM.getInstance() != null && !TextUtils.isEmpty(id)) {
                RongIM.getInstance().startPrivateChat(context, id, name);
                // Caches the name and an avatar URI parsed from url for this id, so the chat
                // screen can show them.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, name, Uri.parse(url)));
            }
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void changeTitle(final String title){
        // Captures title as final so the posted Runnable can pass it to setTitle on the main
        // thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                setTitle(title);
            }
        });
    }
}
