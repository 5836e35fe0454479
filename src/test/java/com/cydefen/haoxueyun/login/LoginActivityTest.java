/*
 * Tests signing in by phone and password, by SMS code, and through WeChat, each against the stub
 * server from TestServer.get. Local input checks are asserted through the latest toast
 * (RegistTest.toast). RegistTest.sent compares the paths the server actually received, which
 * proves that refused input never reached the network. Steps that need the server wait on a toast
 * or on the stored user, and the next screen is built from the started intent with
 * RegistTest.next. State held in static places, the CookieUtil user and the WeChat identity, is
 * undone by reset after each test.
 */
package com.cydefen.haoxueyun.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginByMsgActivity;
import com.cydefen.haoxueyun.ui.activity.login.RegistActivity;
import com.cydefen.haoxueyun.until.ActivityList;

import java.util.Collections;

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
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void reset() {
        // An empty BaseLogin means signed out; the tests treat getUSER() == null as that state.
        CookieUtil.setUser(new BaseLogin());
        // Clearing the WeChat identity brings back the case where the WeChat button fails, as
        // wechatLoginWithoutAnAccountLeadsToBindingAPhone checks at its start.
        Platform.giveIdentity(Wechat.NAME, null, null, null, null);
    }

    @Test
    public void phoneAndPasswordLogin() throws Exception {
        StubServer server = TestServer.get();
        ActivityList.activities.clear();
        final LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.btn_login).performClick();
        // An empty phone and then a ten-digit one both give the same wrong-phone toast. The
        // eleven-digit number passes, and the password is asked for next.
        assertEquals("手机号错误", RegistTest.toast());
        ((EditText) a.findViewById(R.id.edit_tel)).setText("1380000000");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号错误", RegistTest.toast());
        ((EditText) a.findViewById(R.id.edit_tel)).setText("13800000000");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", RegistTest.toast());
        ((EditText) a.findViewById(R.id.edit_psd)).setText("654321");
        a.findViewById(R.id.btn_login).performClick();
        // A wrong password does reach the server. The user stays null, and the only request is the
        // one checked below.
        TestServer.waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(CookieUtil.getUser().getUSER() == null);
        // sent filters the served paths down to /login/login; a single entry shows that the three
        // refused clicks before it sent nothing.
        assertEquals(Collections.singletonList("/login/login"), RegistTest.sent(server, "/login/login"));

        ((EditText) a.findViewById(R.id.edit_psd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> CookieUtil.getUser().getUSER() != null);
        // Both copies of the token are checked: the one in the CookieUtil preferences file and the
        // one on the in-memory user must be equal and not empty.
        String token = a.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).getString(CookieUtil.SP_LOGIN_TOKEN, "");
        assertTrue(token.length() > 0);
        assertEquals(token, CookieUtil.getUser().getLOGINTOKEN());
        assertTrue(a.isFinishing());
        MainActivity main = (MainActivity) RegistTest.next(a);
        // Tabs 1, 3 and 4 are the ones that send a visitor to login. Once signed in, each one
        // starts no activity and shows its own fragment; the fragment index is the tab index.
        for (int tab : new int[]{1, 3, 4}) {
            AppUser.click(((RadioGroup) main.findViewById(R.id.rg_home)).getChildAt(tab));
            assertNull(shadowOf(main).getNextStartedActivity());
            assertFalse(main.getSupportFragmentManager().getFragments().get(tab).isHidden());
        }
    }

    @Test
    public void signingInFromTheMineTabOpensTheMainScreenAfresh() throws Exception {
        TestServer.get();
        CookieUtil.sp = null;
        CookieUtil.setUser(new BaseLogin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUser.click(((RadioGroup) main.findViewById(R.id.rg_home)).getChildAt(4));
        // The login screen is built from the intent that the mine tab started, so signing in here
        // follows on from that tap.
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.type(login, R.id.edit_tel, AppUser.PHONE);
        Ui.type(login, R.id.edit_psd, "123456");
        Ui.click(login, R.id.btn_login);
        MainActivity again = (MainActivity) RegistTest.next(login);
        // Signing in finishes the old main screen and starts a new one, and the mine tab of the
        // new screen opens in place.
        assertTrue(main.isFinishing());
        AppUser.click(((RadioGroup) again.findViewById(R.id.rg_home)).getChildAt(4));
        assertFalse(again.getSupportFragmentManager().getFragments().get(4).isHidden());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        StubServer server = TestServer.get();
        Activity a = Robolectric.buildActivity(LoginByMsgActivity.class).setup().get();
        Ui.type(a, R.id.edit_tel, "138000000");
        Ui.click(a, R.id.tv_get_msg);
        // A nine-digit phone is refused by the get-code button and by the login button, with two
        // different toasts.
        assertEquals("请输入正确的手机号", RegistTest.toast());
        Ui.click(a, R.id.btn_login);
        assertEquals("手机号错误", RegistTest.toast());
        Ui.type(a, R.id.edit_tel, AppUser.PHONE);
        Ui.type(a, R.id.edit_msg, "12345");
        Ui.click(a, R.id.btn_login);
        // With a valid phone but no code requested yet, login with a typed code is refused with
        // the wrong-code toast.
        assertEquals("验证码错误", RegistTest.toast());
        Ui.click(a, R.id.tv_get_msg);
        TestServer.waitFor(() -> "验证码已发送".equals(RegistTest.toast()));
        // Of sendCode and loginByCode, only sendCode was served, so the refused login before it
        // sent no request.
        assertEquals(Collections.singletonList("/login/sendCode"), RegistTest.sent(server, "/login/sendCode", "/login/loginByCode"));
        // lastCode gives the code the stub server issued for this phone, and typing it lets
        // loginByCode succeed.
        Ui.type(a, R.id.edit_msg, server.lastCode(AppUser.PHONE));
        Ui.click(a, R.id.btn_login);
        assertTrue(RegistTest.next(a) instanceof MainActivity);
        assertEquals(AppUser.PHONE, CookieUtil.getUser().getUSER().getLOGINNAME());
        assertEquals(CookieUtil.getUser().getLOGINTOKEN(), a.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).getString(CookieUtil.SP_LOGIN_TOKEN, ""));
    }

    @Test
    public void wechatLoginWithoutAnAccountLeadsToBindingAPhone() throws Exception {
        StubServer server = TestServer.get();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.tv_login_wechat).performClick();
        assertEquals("微信授权失败，请确认已安装微信", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Once WeChat has an identity but no account is bound to its open id, the click leads to
        // the registration screen and not to a session.
        Platform.giveIdentity(Wechat.NAME, "wx-open-1", "小明", "", "u1");
        a.findViewById(R.id.tv_login_wechat).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.cydefen.haoxueyun.ui.activity.login.RegistActivity", next.getComponent().getClassName());
        // The intent carries registType 1 and the open id as userAuthsid; identityType only has to
        // be present.
        assertEquals(1, next.getIntExtra("registType", 0));
        assertEquals("wx-open-1", next.getStringExtra("userAuthsid"));
        assertNotNull(next.getStringExtra("identityType"));

        // the screen asks for a phone: binding a registered one logs that account in
        Activity r = Robolectric.buildActivity(RegistActivity.class, next).setup().get();
        Ui.type(r, R.id.edit_tel, AppUser.PHONE);
        Ui.click(r, R.id.tv_get_msg);
        TestServer.waitFor(() -> "验证码已发送".equals(RegistTest.toast()));
        Ui.type(r, R.id.edit_msg, server.lastCode(AppUser.PHONE));
        // The protocol row has to be tapped or submit is refused, as RegistTest shows. No password
        // is typed because the phone already has an account.
        Ui.click(r, R.id.ll_regist_protocol);
        Ui.click(r, R.id.btn_submit);
        assertTrue(RegistTest.next(r) instanceof MainActivity);
        assertEquals(AppUser.PHONE, CookieUtil.getUser().getUSER().getLOGINNAME());
        CookieUtil.setUser(new BaseLogin());
        // After signing out, the same WeChat click now signs straight into that phone's account
        // with no registration screen, which proves the open id was bound.
        a.findViewById(R.id.tv_login_wechat).performClick();
        TestServer.waitFor(() -> CookieUtil.getUser().getUSER() != null);
        assertEquals(AppUser.PHONE, CookieUtil.getUser().getUSER().getLOGINNAME());
    }
}
