/*
 * Runs Gaode district queries the way BaseModel runs app requests. A new thread posts the params
 * with BaseModel.post, and the parsed JSON, or the exception, reaches the callback through a
 * handler on the main looper. The URL is always the district service, and the reply goes on whole,
 * with no ResponseBean around it.
 */
package com.cydefen.haoxueyun.model;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.net.GaodeNetCallBack;
import com.cydefen.haoxueyun.ui.MApplication;

import java.util.Map;

/**
 * Base of the Gaode (AMap) web service models: posts the query to the district service and hands
 * the parsed JSON reply to the callback on the main thread.
 */
public class BaseGaodeModel {

    protected GaodeNetCallBack mCallBack;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseGaodeModel(GaodeNetCallBack callBack) {
        this.mCallBack = callBack;
    }

    protected void getGaodeConnect(final Map<String, String> params, final String method, final String tag) {
        // The URL is read on the calling thread, before the worker thread starts.
        final String districtUrl = MApplication.getInstance().getString(R.string.gaode_district_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A blank or non-JSON reply ends in the catch below, the same as a network
                    // failure.
                    final JSONObject json = JSON.parseObject(BaseModel.post(districtUrl, params));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallBack.gaodeRequestSuccess(json);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The argument order differs from BaseModel's requestError: the method
                            // comes before the message here.
                            mCallBack.gaodeRequestError(e, -1, method, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }
}
