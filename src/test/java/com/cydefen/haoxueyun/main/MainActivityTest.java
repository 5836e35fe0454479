/*
 * A signed-out user taps each of the five tabs of MainActivity. Tabs 1, 3 and 4 start
 * LoginActivity and keep their fragment hidden, while tabs 0 and 2 start nothing. Two back presses
 * follow: the first only shows a toast and leaves the screen open, and the second finishes it.
 */
package com.cydefen.haoxueyun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs for a visitor, and leaving it with a double back press. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void visitorTabsAskForLoginAndBackTwiceLeaves() throws Exception {
        TestServer.get();
        // sp is set to null before the user is reset, in the same order as in LoginActivityTest
        // and TabsTest.
        CookieUtil.sp = null;
        CookieUtil.setUser(new BaseLogin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_home);
        for (int tab = 0; tab < 5; tab++) {
            tabs.getChildAt(tab).performClick();
            // getNextStartedActivity removes the intent, so each pass of the loop sees only what
            // its own tap started.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (tab == 1 || tab == 3 || tab == 4) {
                assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
                assertTrue(main.getSupportFragmentManager().getFragments().get(tab).isHidden());
            } else {
                assertNull(next);
            }
        }

        // the member tab (2) is open to a visitor: it is the one shown now
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().getFragments().get(2).isHidden());
        main.onBackPressed();
        assertEquals("再次点击退出", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
