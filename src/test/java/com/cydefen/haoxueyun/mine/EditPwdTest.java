/*
 * Tests the change-password screen against the server while signed in. Each test opens a new
 * screen, and submit() fills the old and two new password fields, then presses submit. Success is
 * checked by logging in again with AppUser.login, which returns the server's status code as a
 * string.
 */
package com.cydefen.haoxueyun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.ui.activity.mine.EditPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the login password from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class EditPwdTest extends SignedIn {
    /**
     * Set up again before each test, so the field text from one test never carries into the next.
     */
    private Activity screen;

    @Before
    public void open() throws Exception {
        screen = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
    }

    private void submit(String old, String pwd1, String pwd2) {
        ((EditText) screen.findViewById(R.id.edit_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.edit_pwd1)).setText(pwd1);
        ((EditText) screen.findViewById(R.id.edit_pwd2)).setText(pwd2);
        // Fields must be filled before the click, since the submit handler reads them at click
        // time.
        screen.findViewById(R.id.edit_submit).performClick();
    }

    @Test
    public void newPasswordWorksForTheNextLoginAndTheOldOneNoLonger() throws Exception {
        submit("123456", "654321", "654321");
        // On success the screen finishes, and the toast is read only after that.
        TestServer.waitFor(() -> screen.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("200", AppUser.login(AppUser.PHONE, "654321"));
        // The old password now gets "500".
        assertEquals("500", AppUser.login(AppUser.PHONE, "123456"));
    }

    @Test
    public void wrongOldPasswordOrMismatchIsRefused() throws Exception {
        submit("123456", "654321", "654320");
        // Mismatched new passwords are refused right away, with no wait for the server.
        assertEquals("密码输入有误", ShadowToast.getTextOfLatestToast());
        submit("000000", "654321", "654321");
        // A wrong old password goes to the server, and its refusal comes back as a toast.
        TestServer.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // After both refusals, the original password still logs in.
        assertTrue("200".equals(AppUser.login(AppUser.PHONE, "123456")));
    }
}
