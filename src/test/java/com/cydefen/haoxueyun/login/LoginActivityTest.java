package com.cydefen.haoxueyun.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void reset() {
        CookieUtil.setUser(new BaseLogin());
        Platform.giveIdentity(Wechat.NAME, null, null, null, null);
    }

    @Test
    public void phoneAndPasswordLogin() throws Exception {
        TestServer.get();
        final LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_tel)).setText("13800000000");
        ((EditText) a.findViewById(R.id.edit_psd)).setText("654321");
        a.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(CookieUtil.getUser().getUSER() == null);

        ((EditText) a.findViewById(R.id.edit_psd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> CookieUtil.getUser().getUSER() != null);
        String token = a.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).getString(CookieUtil.SP_LOGIN_TOKEN, "");
        assertTrue(token.length() > 0);
        assertEquals(token, CookieUtil.getUser().getLOGINTOKEN());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wechatLoginWithoutAnAccountLeadsToBindingAPhone() throws Exception {
        TestServer.get();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.tv_login_wechat).performClick();
        assertEquals("微信授权失败，请确认已安装微信", String.valueOf(ShadowToast.getTextOfLatestToast()));

        Platform.giveIdentity(Wechat.NAME, "wx-open-1", "小明", "", "u1");
        a.findViewById(R.id.tv_login_wechat).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.cydefen.haoxueyun.ui.activity.login.RegistActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("registType", 0));
        assertEquals("wx-open-1", next.getStringExtra("userAuthsid"));
        assertNotNull(next.getStringExtra("identityType"));
    }
}
