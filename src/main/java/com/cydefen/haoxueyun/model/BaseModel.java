/*
 * Carries every app-server request. getConnect starts a new thread that form-encodes the params,
 * POSTs them with post(), and parses the reply with fastjson into a ResponseBean of MSG, STATE and
 * object. It then posts the result, or any exception, to the callback on the main thread through
 * one shared handler. Subclasses only build the param map and pick the path. post is
 * package-visible so BaseGaodeModel can reuse it for another host. Each call opens a new thread
 * and connection, with no caching or retry.
 */
package com.cydefen.haoxueyun.model;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.MApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Base of the request models: posts form parameters to the app server and hands the parsed reply
 * to the callback on the main thread.
 */
public class BaseModel {

    /** STATE of a reply whose request succeeded. */
    public static final String CONNECT_SUCCESS = "200";

    /**
     * Checked for null when each reply is delivered, not when the request starts.
     */
    protected NetCallBack mCallBack;

    /**
     * Static, so all models share one main-looper handler and callbacks always run on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseModel(NetCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Posts params to the server URL + path on a background thread. The reply reaches
     * requestSuccess with requestMethod set to path and tag set to tag; a failure reaches
     * requestError with the path as its last argument.
     */
    protected void getConnect(final Map<String, String> params, final String path, final String tag) {
        // Read before the thread starts, through the application instance.
        final String serverUrl = MApplication.getInstance().getString(R.string.server_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = post(serverUrl + path, params);
                    JSONObject json = JSON.parseObject(body);
                    // An empty body, or one that is not a JSON object, leads to an exception here
                    // (a null JSON or a parse error), which reaches requestError like a network
                    // failure. STATE is the text code to compare with CONNECT_SUCCESS.
                    final ResponseBean bean = new ResponseBean(json.getString("MSG"), json.getString("STATE"), json.get("object"));
                    // Every subclass shown passes the path twice, so requestMethod and tag both
                    // hold the path.
                    bean.setRequestMethod(path);
                    bean.setTag(tag);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.requestSuccess(bean);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                // e.getMessage() can be null; String.valueOf turns that into the
                                // text "null" rather than passing null on.
                                mCallBack.requestError(e, -1, String.valueOf(e.getMessage()), path);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    static String post(String address, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Joins the pairs as key1=v1&key2=v2; a null value is sent empty, as in ID=.
                if (form.length() > 0) {
                    form.append('&');
                }
                // Keys and values are URL-encoded as UTF-8, so a space becomes + and & becomes %26
                // inside a value.
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // 10 s to connect and 20 s to read; a timeout throws and ends in requestError.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // Any status but 200 is an error, even another 2xx such as 204, and its body is never
            // read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            // The body is gathered as bytes and decoded once, so a multi-byte UTF-8 character
            // split across two 4096-byte chunks still decodes whole.
            return buffer.toString("UTF-8");
        } finally {
            // Runs on success and on every exception, so each connection is closed.
            connection.disconnect();
        }
    }
}
