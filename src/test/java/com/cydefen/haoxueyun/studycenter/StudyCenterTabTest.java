/*
 * Places four orders for a signed-in user, opens the main screen and switches to its second tab,
 * the study centre list. It then recomputes this week's Monday and today's weekday from the local
 * clock. These values check the week strip and today's class card, or the empty note on a day
 * without a class. Each entry on the tab must start its matching screen. The stored user is reset
 * after the test.
 */
package com.cydefen.haoxueyun.studycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyAppointmentListActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyClassActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyCollectionActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyFollowSchoolActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyScheduleActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The study centre tab of a signed-in user: this week, today's class from the paid orders, the bookings, its entries. */
@RunWith(RobolectricTestRunner.class)
public class StudyCenterTabTest {

    /**
     * An empty BaseLogin as the stored user leaves later tests signed out.
     */
    @After
    public void signOut() {
        CookieUtil.setUser(new BaseLogin());
    }

    @Test
    public void showsThisWeekAndTodaysClassAndOpensEachEntry() throws Exception {
        StubServer server = TestServer.get();
        AppUser.login();
        // ids and prices are paired by index, so c1 is ordered at 1200.00, c6 at 1800.00, and so
        // on.
        String[] ids = {"c1", "c2", "c3", "c6"}, prices = {"1200.00", "2400.00", "3000.00", "1800.00"};
        for (int i = 0; i < ids.length; i++) {
            AppUser.order(server, ids[i], prices[i], 5);
        }
        CookieUtil.sp = null;
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of rg_home is the second tab button, which shows the study centre.
        AppUser.click(((RadioGroup) main.findViewById(R.id.rg_home)).getChildAt(1));
        final RecyclerView rv = main.findViewById(R.id.rv_study_center);
        // 暂无预约 (no bookings) appears once the tab's data has loaded, so the checks below read a
        // filled list.
        TestServer.waitFor(() -> Screen.texts(rv).contains("暂无预约"));

        Calendar day = Calendar.getInstance();
        // Maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) to Monday 0 to Sunday 6. Monday gives
        // (2+5)%7 = 0, Saturday gives 12%7 = 5, and Sunday gives 6%7 = 6.
        int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        String today = new SimpleDateFormat("yyyy.MM.dd").format(day.getTime());
        // Going back weekday days lands on this week's Monday. Its two-digit day is the first
        // slot, so a Wednesday the 3rd gives Monday the 1st, shown as 01.
        day.add(Calendar.DAY_OF_MONTH, -weekday);
        assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)), Ui.text(rv, R.id.tv_week_date1));
        // the classes meet on Saturday, Sunday, Wednesday and Friday
        int meets = "六日三五".indexOf("一二三四五六日".charAt(weekday));
        // meets is the position of today's character in 六日三五, for example Wednesday, 三, gives 2.
        // Monday, Tuesday and Thursday give -1, and then only the empty note is expected.
        if (meets < 0) {
            assertEquals(View.VISIBLE, rv.findViewById(R.id.tv_empty).getVisibility());
        } else {
            // meets indexes three parallel arrays, and the time is today's date in yyyy.MM.dd plus
            // that slot. On Saturday (index 0) the card shows 一年级语文阅读启蒙 at 09:00-10:30, and on
            // Friday the outline title is empty.
            assertEquals(new String[]{"一年级语文阅读启蒙", "一年级数学思维", "少儿钢琴入门", "高一英语写作"}[meets], Ui.text(rv, R.id.tv_course_name));
            assertEquals(today + " " + new String[]{"09:00-10:30", "14:00-15:30", "17:00-18:00", "19:00-20:30"}[meets], Ui.text(rv, R.id.tv_course_time));
            assertEquals(new String[]{"第一课 认识绘本", "第一课 数的分解", "第一课 坐姿与手型", ""}[meets], Ui.text(rv, R.id.tv_outline_title));
        }

        // entries and screens are paired by index. getNextStartedActivity removes the intent it
        // returns, so each check sees only the screen started by that click.
        int[] entries = {R.id.ll_my_class, R.id.ll_my_schedule, R.id.ll_collect_course, R.id.ll_follow_school, R.id.ll_study_tip};
        Class<?>[] screens = {MyClassActivity.class, MyScheduleActivity.class, MyCollectionActivity.class,
                MyFollowSchoolActivity.class, MyAppointmentListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            rv.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
