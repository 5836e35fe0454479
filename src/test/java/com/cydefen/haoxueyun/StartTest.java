/*
 * Checks where the launcher's splash screen sends the app, given the first-launch flag, grade and
 * login token found in the app's shared preferences. Each test runs with the stub server reset and
 * permissions granted. CookieUtil's cached sp field is cleared, so the values written here through
 * sp are the ones the app reads. start builds the launcher activity, lets three seconds of
 * simulated time pass, then polls in real time until the splash has started another screen.
 */
package com.cydefen.haoxueyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The app from its launcher: the splash goes on to the guide, the grade picker or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private SharedPreferences sp;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Cleared before and after each test, so nothing CookieUtil kept in this field during an
        // earlier test carries over.
        CookieUtil.sp = null;
        sp = app.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Signs out and clears the field again, so the next test starts with no user.
        CookieUtil.setUser(new BaseLogin());
        CookieUtil.sp = null;
    }

    /** Launches the app's launcher activity, lets the splash run on; returns the screen it opens. */
    @SuppressWarnings("unchecked")
    private Intent start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        final Activity splash = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The splash may move on only after a server reply arrives on another thread, so simulated
        // time alone is not enough and real time is waited on as well.
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // The short name is relative to the app package and so keeps a leading dot, e.g.
        // ".ui.activity.MainActivity".
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void firstLaunchShowsTheGuideWhichClearsTheFlag() throws Exception {
        // Nothing has been stored in the preferences, so the splash treats this as a first launch.
        Intent guide = start();
        assertEquals(".ui.activity.GuideActivity", screen(guide));
        Activity a = Robolectric.buildActivity(Activity.class.getClassLoader().loadClass(guide.getComponent().getClassName())
                .asSubclass(Activity.class), guide).setup().get();
        a.findViewById(R.id.tv_guide_skip).performClick();
        // The default of true means this passes only if tapping skip actually wrote false.
        assertFalse(sp.getBoolean(CookieUtil.SP_ISFIRST, true));
        assertEquals(".ui.activity.login.VisitAutoGradeActivity", screen(shadowOf(a).getNextStartedActivity()));
    }

    @Test
    public void storedTokenLogsInAndARefusedOneEntersAsVisitor() throws Exception {
        // A token the stub server issued, a stored grade and a cleared first-launch flag send the
        // splash straight to the main screen, signed in as the seed user.
        sp.edit().putBoolean(CookieUtil.SP_ISFIRST, false).putString(CookieUtil.SP_USERGRADE, "11")
                .putString(CookieUtil.SP_USERGRADE_NAME, "一年级")
                .putString(CookieUtil.SP_LOGIN_TOKEN, server.login(AppUser.PHONE, "123456")).apply();
        assertEquals(".ui.activity.MainActivity", screen(start()));
        assertNotNull(CookieUtil.getUser().getUSER());
        assertEquals(AppUser.PHONE, CookieUtil.getUser().getUSER().getLOGINNAME());

        // A second launch in the same test: the user is signed out, and the stored token is
        // replaced by one the stub server does not know.
        CookieUtil.setUser(new BaseLogin());
        sp.edit().putString(CookieUtil.SP_LOGIN_TOKEN, "refused").apply();
        assertEquals(".ui.activity.MainActivity", screen(start()));
        // The refused token still leads to the main screen, but with no user and with the
        // expired-login toast, that is, as a visitor.
        assertNull(CookieUtil.getUser().getUSER());
        assertEquals("登录已失效，请重新登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
