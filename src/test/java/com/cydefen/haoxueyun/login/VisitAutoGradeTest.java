/*
 * Opens the visitor grade picker against the stub server and waits for its three learning
 * sections. It then taps a grade chip and checks that the pick is stored through CookieUtil, and
 * that the screen starts MainActivity and finishes.
 */
package com.cydefen.haoxueyun.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.login.VisitAutoGradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A visitor's grade pick, as the splash and the guide open it. */
@RunWith(RobolectricTestRunner.class)
public class VisitAutoGradeTest {

    @Test
    public void pickedGradeIsStoredAndTheMainScreenOpens() throws Exception {
        TestServer.get();
        final VisitAutoGradeActivity a = Robolectric.buildActivity(VisitAutoGradeActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.popwin_supplier_list_lv);
        // The adapter fills after the server responds, and exactly three sections are expected.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        // A ListView creates its row views only in layout, so without this getChildAt would return
        // null.
        Ui.layout(a);
        assertEquals("初中", Ui.text(list.getChildAt(1), R.id.tv_learning_section));
        // Row 1 is the second section and chip 1 is its second grade; the stored id "22" and its
        // name belong to that pick.
        AppUser.click(((ViewGroup) list.getChildAt(1).findViewById(R.id.fluid_grade)).getChildAt(1).findViewById(R.id.tv_choose_grade));
        assertEquals("22", CookieUtil.getGradeId(a));
        assertEquals("初二", CookieUtil.getGradeName(a));
        assertTrue(RegistTest.next(a) instanceof MainActivity);
        assertTrue(a.isFinishing());
    }
}
