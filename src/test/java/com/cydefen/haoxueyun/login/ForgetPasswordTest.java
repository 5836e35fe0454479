/*
 * Tests drive ForgetPasswordActivity against the stub server: they ask for an SMS code, type it
 * with a new password, submit, and then confirm the result by logging in. Before each test a fresh
 * server handle and screen are made, and type writes straight into an EditText chosen by id. A
 * toast's text is the signal for the code being sent and for each refusal.
 */
package com.cydefen.haoxueyun.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.ui.activity.login.ForgetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Resetting the login password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private StubServer server;
    private Activity screen;

    /**
     * Runs before each test, so every test starts on a newly created screen.
     */
    @Before
    public void open() throws Exception {
        server = TestServer.get();
        screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetWithTheSentCodeSetsTheNewPassword() throws Exception {
        type(R.id.edit_tel, AppUser.PHONE);
        screen.findViewById(R.id.tv_get_msg).performClick();
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back from the stub server's last one for this phone, so exactly what
        // was sent gets typed.
        type(R.id.edit_msg, server.lastCode(AppUser.PHONE));
        // a password the server refuses leaves the screen usable
        type(R.id.edit_psd, "abc");
        screen.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(() -> "密码长度不能少于6位".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be closed after the refusal, since the second submit depends on
        // a usable screen.
        assertFalse(((ForgetPasswordActivity) screen).loadingDialog.isShowing());
        type(R.id.edit_psd, "abcdef1");
        screen.findViewById(R.id.btn_submit).performClick();
        // Success shows as the screen finishing.
        TestServer.waitFor(() -> screen.isFinishing());
        // A login returns a status string: 200 with the new password, and 500 with the old 123456,
        // which no longer works.
        assertEquals("200", AppUser.login(AppUser.PHONE, "abcdef1"));
        assertEquals("500", AppUser.login(AppUser.PHONE, "123456"));
    }

    @Test
    public void codeNotSentOrUnknownPhoneIsRefused() throws Exception {
        type(R.id.edit_tel, "13900000009");
        screen.findViewById(R.id.tv_get_msg).performClick();
        TestServer.waitFor(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.edit_tel, AppUser.PHONE);
        type(R.id.edit_msg, "123123");
        type(R.id.edit_psd, "abcdef1");
        screen.findViewById(R.id.btn_submit).performClick();
        // No waitFor is used here, because the wrong-code toast is already the latest one right
        // after the click.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("123456", server.user(AppUser.PHONE).getString("PASSWORD"));
    }
}
