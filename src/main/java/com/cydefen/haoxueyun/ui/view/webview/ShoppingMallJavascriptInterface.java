/*
 * Gives page script in the mall pages native calls to leave the page, pick a delivery address,
 * open the profile or order list screens, and change the title. Navigation calls start the next
 * screen before finishing the current one, so the user goes forward rather than back to the mall
 * page. Title changes go through a main-looper Handler to the abstract setTitle. The callback map
 * is filled through addCallback.
 */
package com.cydefen.haoxueyun.ui.view.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;

import com.cydefen.haoxueyun.ui.activity.address.AddressListActivity;
import com.cydefen.haoxueyun.ui.activity.mine.ShoppingMallWebActivity;
import com.cydefen.haoxueyun.ui.activity.mine.UserInfoActivity;
import com.cydefen.haoxueyun.ui.activity.order.OrderListAcitivty;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 商城
 */
public abstract class ShoppingMallJavascriptInterface {

    Map<String, BridgeWebViewInterface.JavascriptCallback> map = new HashMap<>();
    Context context;
    /**
     * Main-looper Handler used by changeTitle to run setTitle on the UI thread.
     */
    private Handler deliver;

    public ShoppingMallJavascriptInterface(Context context) {
        deliver = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    public void addCallback(String name, BridgeWebViewInterface.JavascriptCallback callback){
        map.put(name, callback);
    }

    /**
     * 关闭当前页
     */
    @JavascriptInterface
    public void closeActivity(){
        if(context instanceof AppCompatActivity){
            ((AppCompatActivity)context).finish();
        }
    }

    /**
     * 选择收货地址
     */
    @JavascriptInterface
    public void getAddress(){
        // With a null context there is nothing to start, so the call is skipped.
        if(context != null) {
            Intent intent = new Intent(context, AddressListActivity.class);
            if(context instanceof ShoppingMallWebActivity){
                // Only a ShoppingMallWebActivity host supplies its current addressId; from other
                // hosts the list opens with no address extra.
                intent.putExtra("addressId", ((ShoppingMallWebActivity)context).getAddressId());
            }
            // Besides the optional addressId, the address list receives only this type value of 1.
            intent.putExtra("type", 1);
            context.startActivity(intent);
        }
    }

    /**
     * 完善用户资料
     */
    @JavascriptInterface
    public void perfectPerson(){
        if(context != null) {
            // Opens the profile screen, then closes the mall page behind it.
            Intent intent = new Intent(context,UserInfoActivity.class);
            context.startActivity(intent);
            ((AppCompatActivity)context).finish();
        }
    }

    /**
     * 继续购买
     */
    @JavascriptInterface
    public void buyGood(){
        // The null check is redundant with instanceof, which is false for null; only a
        // ShoppingMallWebActivity host is closed.
        if(context != null && context instanceof ShoppingMallWebActivity) {
           ((ShoppingMallWebActivity)context).finish();
        }
    }

    /**
     * 评价去
     */
    @JavascriptInterface
    public void goEvaluate(){
        if(context != null) {
           // Opens the order list, then finishes the current page.
           Intent intent = new Intent(context,OrderListAcitivty.class);
            context.startActivity(intent);
            ((AppCompatActivity)context).finish();
        }
    }

    @JavascriptInterface
    public void changeTitle(final String title){
        // title is final so the Runnable can pass it to setTitle on the main thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                setTitle(title);
            }
        });
    }

    public abstract void setTitle(String title);
}
