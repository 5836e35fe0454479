package com.cydefen.haoxueyun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Signs in as the app does after /login/login, and posts forms to the stand-in the way the app's models do. */
public final class AppUser {
    public static final String PHONE = "13800000000";

    private AppUser() {
    }

    /** Posts key/value pairs to a path; returns the whole reply {STATE, MSG, object}. */
    public static JSONObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // kv is read in pairs, so an odd count throws on the last key. Only values are
        // URL-encoded: ("A", "1 2") gives "A=1+2".
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url) + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes("UTF-8"));
        // HttpURLConnection throws here on an error status, so a failing reply fails the calling
        // test.
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bytes are decoded as UTF-8 only once the reply is whole, so no character is split.
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return JSON.parseObject(out.toString("UTF-8"));
    }

    /**
     * Clicks a view as a user would, some time after any earlier click: ButterKnife's debouncing listener
     * ignores clicks until its re-enable task has run on the main looper, which a test's looper may never run.
     */
    public static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target. Setting it re-enables every debouncing
        // listener before this click.
        enabled.setBoolean(null, true);
        view.performClick();
        // Runs what the click posted, the listener's re-enable task among it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and keeps the reply as the app's current user; returns the reply's STATE. */
    public static String login(String phone, String password) throws Exception {
        JSONObject r = post("/login/login", "PHONE", phone, "PASSWORD", password);
        // Only STATE "200" replaces the current user; any other state leaves it as it was.
        if ("200".equals(r.getString("STATE"))) {
            CookieUtil.setUser(JSON.parseObject(r.getString("object"), BaseLogin.class));
        }
        return r.getString("STATE");
    }

    /** The seed user, logged in. */
    public static void login() throws Exception {
        login(PHONE, "123456");
    }

    /** Commits an order of a course at its price for the logged-in user and moves it to the given state. */
    public static JSONObject order(StubServer server, String courseId, String amount, int state) throws Exception {
        JSONObject o = post("/agency/courseOrder/commmitOrder", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN(),
                "COURSEID", courseId, "AMOUNT", amount, "COUPONID", "", "PHONE", PHONE).getJSONObject("object");
        for (JSONObject r : server.records(PHONE, "order")) {
            if (r.getString("ORDERNUM").equals(o.getString("ORDERNUM"))) {
                r.put("ORDERSTATE", state);
            }
        }
        return o;
    }
}
