/*
 * Runs as a signed-in user with the stub server supplied by SignedIn. The class list is first
 * checked empty, then checked after two orders, of which it shows only one. The week schedule puts
 * each class on its own weekday tab, and a day without a class shows the empty layout.
 */
package com.cydefen.haoxueyun.studycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.info.NoticesTest;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyClassActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyScheduleActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My classes and my week's schedule, from the orders the user has paid. */
@RunWith(RobolectricTestRunner.class)
public class StudyListsTest extends SignedIn {
    @Test
    public void myClassesAreThePaidOrders() throws Exception {
        // Opened before any order exists, so the only expected state is the empty layout.
        final Activity none = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        TestServer.waitFor(() -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // The two orders differ in course, price and last argument, yet the list expects exactly
        // one row: the c1 course with its status and date span.
        AppUser.order(server, "c1", "1200.00", 5);
        AppUser.order(server, "c2", "2400.00", 1);
        final Activity screen = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv_my_class);
        // Waiting for any row first keeps the exact count check from running before the load
        // finishes.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("一年级语文阅读启蒙", NoticesTest.row(list, 0, R.id.tv_course_name));
        assertEquals("未开课", NoticesTest.row(list, 0, R.id.tv_course_status));
        assertEquals("2030/03/01-2030/06/30", NoticesTest.row(list, 0, R.id.tv_course_time));
    }

    @Test
    public void weekScheduleShowsEachClassOnItsWeekday() throws Exception {
        AppUser.order(server, "c1", "1200.00", 5);
        AppUser.order(server, "c2", "2400.00", 1);
        final Activity screen = Robolectric.buildActivity(MyScheduleActivity.class).setup().get();
        Calendar saturday = Calendar.getInstance();
        // Moves today to this week's Saturday. (DAY_OF_WEEK+5)%7 is Monday 0 to Sunday 6, and 5
        // minus it is the shift. Thursday gives 3, so two days forward, and Sunday gives 6, so one
        // day back.
        saturday.add(Calendar.DAY_OF_MONTH, 5 - (saturday.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        final String day = String.format("%02d", saturday.get(Calendar.DAY_OF_MONTH));
        // The sixth date slot showing that Saturday's day means the week strip is drawn, so
        // tapping its tabs is meaningful.
        TestServer.waitFor(() -> day.equals(((TextView) screen.findViewById(R.id.tv_week_date6)).getText().toString()));
        RecyclerView list = screen.findViewById(R.id.rv_my_schedule);
        // The Saturday tab lists one class. Only the end of its time text is checked, since the
        // date before it depends on the run day.
        AppUser.click(screen.findViewById(R.id.ll_week6));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("一年级语文阅读启蒙", NoticesTest.row(list, 0, R.id.tv_course_name));
        assertTrue(NoticesTest.row(list, 0, R.id.tv_course_time).endsWith(" 09:00-10:30"));
        assertEquals("启明星教育", NoticesTest.row(list, 0, R.id.tv_school_name));
        // The Sunday tab empties the list and shows the empty layout.
        AppUser.click(screen.findViewById(R.id.ll_week7));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_empty).getVisibility());
    }
}
