/*
 * Drives the settings screen through one signed-in session against the stub server: turning the
 * notice switch off, clearing the image cache, checking for a new version twice, opening the
 * password screen and logging out. Each step reads its effect from shared preferences, a file in
 * the cache directory, the latest toast or dialog, or the next started activity. The first version
 * check gets the server's default reply, and the second gets a route replaced inside the test. The
 * reset after the test puts back an empty user and resumes push, because the switch and the logout
 * change both.
 */
package com.cydefen.haoxueyun.mine;

import static com.cydefen.haoxueyun.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.mine.EditPwdActivity;
import com.cydefen.haoxueyun.ui.activity.mine.SettingActivity;
import com.cydefen.haoxueyun.ui.view.UpdateDialog;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import server.StubServer;

/** Settings: push, version check, cache, password change, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @After
    public void reset() {
        // An empty BaseLogin replaces whatever user the login or logout left, so the next test
        // starts signed out.
        CookieUtil.setUser(new BaseLogin());
        // The switch step stops push, and resuming it here keeps that from carrying into other
        // tests.
        JPushInterface.resumePush(null);
    }

    @Test
    public void pushCacheVersionPasswordAndLogout() throws Exception {
        StubServer server = TestServer.get();
        AppUser.login();
        final SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Stores the login token where the logout step can be seen clearing it. The check near the
        // end expects an empty string, not null.
        a.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).edit().putString(CookieUtil.SP_LOGIN_TOKEN, CookieUtil.getUser().getLOGINTOKEN()).apply();

        ((SwitchButton) a.findViewById(R.id.switch_notice_button)).setChecked(false);
        // Gives the switch's effect time to reach the preferences and push before they are read.
        Screen.later(1000);
        assertFalse(a.getSharedPreferences("notice_config", Context.MODE_PRIVATE).getBoolean("receive_notice", true));
        assertTrue(JPushInterface.isPushStopped(a));

        File cached = new File(a.getCacheDir(), "picasso-cache/img");
        cached.getParentFile().mkdirs();
        // A 2048-byte file under picasso-cache gives the clear step something to delete.
        Files.write(cached.toPath(), new byte[2048]);
        click(a, R.id.ll_clear_cache);
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        click(a, R.id.ll_update_app);
        TestServer.waitFor(() -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));
        // From here the version request is answered with version 1.1 and an update log, so the
        // next click must show the update dialog instead of the 暂无新版本 toast.
        server.route("/system/version", p -> JSON.parseObject("{\"VERSION\":\"1.1\",\"UPDATELOG\":\"新功能\",\"UPDATEFLAG\":0,\"DOWNURL\":\"\"}"));
        click(a, R.id.ll_update_app);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals("新功能", Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));

        click(a, R.id.ll_edit_login_psd);
        assertEquals(EditPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        click(a, R.id.btn_exit);
        // Confirms the logout question with the dialog's positive button.
        AppUser.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(CookieUtil.getUser().getUSER());
        assertEquals("", a.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).getString(CookieUtil.SP_LOGIN_TOKEN, null));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
