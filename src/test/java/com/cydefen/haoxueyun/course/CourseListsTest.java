/*
 * Runs the course list activities against the StubServer from TestServer.get(), without signing
 * in. Each test opens a list and waits for known course titles to appear in rows(). It then works
 * a filter the way a user would (a popup from a supplier_list slot, the filter panel, the weekday
 * dialog or a location event) and waits for the list to change. Because replies arrive
 * asynchronously, every check after a filter first waits for a title to drop out or for ll_empty
 * to show. The paging test wraps the /course/findByPage route to shrink pages and restores the
 * real handler in finally.
 */
package com.cydefen.haoxueyun.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.activity.course.InterestListActivity;
import com.cydefen.haoxueyun.ui.activity.course.MainSubjectListActivity;
import com.cydefen.haoxueyun.ui.activity.onlive.OnLiveListActivity;
import com.cydefen.haoxueyun.ui.activity.onlive.OnLiveTeacherDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

/** The subject, interest and live course lists: the filters the user picks decide what the server returns. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    /**
     * Collects the texts shown under the given list through Screen.texts, so checks can look for
     * course titles.
     */
    private static List<String> rows(android.app.Activity a, int list) {
        return Screen.texts(a.findViewById(list));
    }

    /** Taps the filter slot until the panel opens: it waits for the difficulty levels, asked for beside the list. */
    private static View filterPanel(android.app.Activity a) throws Exception {
        // The wait ends only when a popup window exists; a click that came too early opens nothing
        // and is repeated on the next poll.
        TestServer.waitFor(() -> {
            a.findViewById(R.id.supplier_list4).performClick();
            return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        return Screen.popup();
    }

    @Test
    public void subjectListNarrowsBySubjectThenByTheFilterPanelAndStopsPagingAtTheLastPage() throws Exception {
        // Only the side effect of getting the stub server is needed here; the returned server is
        // unused.
        TestServer.get();
        // gradeId 11 with its name narrows the list to grade-one courses, so the piano course must
        // not appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainSubjectListActivity.class)
                .putExtra("gradeId", "11").putExtra("gradeName", "一年级");
        final MainSubjectListActivity a = Robolectric.buildActivity(MainSubjectListActivity.class, intent).setup().get();
        TestServer.waitFor(() -> rows(a, R.id.rv_main_subject_list).contains("一年级数学思维"));
        assertTrue(rows(a, R.id.rv_main_subject_list).contains("一年级语文阅读启蒙"));
        assertFalse(rows(a, R.id.rv_main_subject_list).contains("少儿钢琴入门"));
        // the only page came: no load-more is asked any more
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.refresh_main_subject_list)).autoLoadMore());

        // supplier_list2 opens the subject popup, and picking 数学 reloads the list without the
        // reading course.
        a.findViewById(R.id.supplier_list2).performClick();
        Screen.find(Screen.popup(), "数学").performClick();
        TestServer.waitFor(() -> !rows(a, R.id.rv_main_subject_list).contains("一年级语文阅读启蒙"));
        assertTrue(rows(a, R.id.rv_main_subject_list).contains("一年级数学思维"));

        // maths of grade one is taught by a man: asking for a woman teacher leaves nothing
        View panel = filterPanel(a);
        Screen.find(panel, "女").performClick();
        // btn_sure applies the panel's choice; a result with no rows shows as the empty view.
        panel.findViewById(R.id.btn_sure).performClick();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void teachingYearsAndWeekdayCombine() throws Exception {
        TestServer.get();
        // With no grade extras the list starts with courses of every grade.
        final MainSubjectListActivity a = Robolectric.buildActivity(MainSubjectListActivity.class).setup().get();
        TestServer.waitFor(() -> rows(a, R.id.rv_main_subject_list).contains("一年级语文阅读启蒙"));
        View panel = filterPanel(a);
        // 10-20 years of teaching leaves the physics and English courses. The weekday picked next
        // adds to this filter rather than replacing it, since the English course remains.
        Screen.find(panel, "10-20年").performClick();
        panel.findViewById(R.id.btn_sure).performClick();
        TestServer.waitFor(() -> !rows(a, R.id.rv_main_subject_list).contains("一年级语文阅读启蒙"));
        assertTrue(rows(a, R.id.rv_main_subject_list).containsAll(java.util.Arrays.asList("初二物理同步精讲", "高一英语写作")));

        // tv_course_time_select opens a dialog of weekdays; picking Friday and confirming with
        // tv_sure reloads the list.
        a.findViewById(R.id.tv_course_time_select).performClick();
        android.app.Dialog week = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screen.find(week.getWindow().getDecorView(), "星期五").performClick();
        week.findViewById(R.id.tv_sure).performClick();
        TestServer.waitFor(() -> !rows(a, R.id.rv_main_subject_list).contains("初二物理同步精讲"));
        assertTrue(rows(a, R.id.rv_main_subject_list).contains("高一英语写作"));
        assertFalse(rows(a, R.id.rv_main_subject_list).contains("一年级数学思维"));
    }

    @Test
    public void liveLessonsAreListed() throws Exception {
        TestServer.get();
        final OnLiveListActivity a = Robolectric.buildActivity(OnLiveListActivity.class).setup().get();
        TestServer.waitFor(() -> rows(a, R.id.rv_on_live_list).contains("物理直播答疑"));
        assertEquals("直播课程", ((android.widget.TextView) a.findViewById(R.id.tv_title_text)).getText().toString());
        // the teacher of a live lesson opens the teacher's page
        com.cydefen.haoxueyun.Ui.row((android.support.v7.widget.RecyclerView) a.findViewById(R.id.rv_on_live_list), 0).findViewById(R.id.ll_teacher).performClick();
        // getNextStartedActivity gives the intent the tap started, and its teacherId extra must be
        // this lesson's teacher.
        Intent teacher = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OnLiveTeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("t4", teacher.getStringExtra("teacherId"));
        // the lesson on air opens its live room
        com.cydefen.haoxueyun.Ui.row((android.support.v7.widget.RecyclerView) a.findViewById(R.id.rv_on_live_list), 0).findViewById(R.id.tv_onlive_sign).performClick();
        // The live room is started with the lesson's address in the url extra.
        assertEquals("http://app.learning.example/live/1", org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void interestListShowsInterestCoursesOfTheChosenKind() throws Exception {
        TestServer.get();
        final InterestListActivity a = Robolectric.buildActivity(InterestListActivity.class).setup().get();
        // Opened without extras, the interest list shows interest courses only and no subject
        // courses.
        TestServer.waitFor(() -> rows(a, R.id.rv_interest_list).contains("儿童美术创意课"));
        assertTrue(rows(a, R.id.rv_interest_list).contains("少儿钢琴入门"));
        assertFalse(rows(a, R.id.rv_interest_list).contains("一年级数学思维"));

        a.findViewById(R.id.supplier_list2).performClick();
        Screen.find(Screen.popup(), "钢琴").performClick();
        TestServer.waitFor(() -> !rows(a, R.id.rv_interest_list).contains("儿童美术创意课"));
        // The chosen kind replaces the label of the slot it was picked from.
        assertEquals("钢琴", ((android.widget.TextView) a.findViewById(R.id.tv_supplier_list2)).getText().toString());
        assertTrue(rows(a, R.id.rv_interest_list).contains("少儿钢琴入门"));
    }

    @Test
    public void interestListKeepsTheTeacherFilterWhenAPlaceIsPicked() throws Exception {
        TestServer.get();
        final InterestListActivity a = Robolectric.buildActivity(InterestListActivity.class).setup().get();
        TestServer.waitFor(() -> rows(a, R.id.rv_interest_list).contains("少儿钢琴入门"));
        // the piano and art teacher is a woman: asking for a man leaves nothing
        a.findViewById(R.id.supplier_list4).performClick();
        View panel = Screen.popup();
        Screen.find(panel, "男").performClick();
        panel.findViewById(R.id.btn_sure).performClick();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        // a place picked on the search screen reloads the list there, still for a man teacher
        BaseSearchLocation place = new BaseSearchLocation();
        place.setAreaname("北大附小");
        place.setAddress("海淀路");
        place.setLatitude("39.9");
        place.setLongitude("116.3");
        // Posting SELECT_LOCATION on the default EventBus does what picking a place does.
        // loadingDialog shows while the list reloads, so the check that the man-teacher filter
        // still empties the list waits for it to close.
        EventBus.getDefault().post(new EventMessage(EventMessage.SELECT_LOCATION, place));
        TestServer.waitFor(() -> !a.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
        assertFalse(rows(a, R.id.rv_interest_list).contains("少儿钢琴入门"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAtTheLastOne() throws Exception {
        // pages of three: the four subject courses come in two pages
        StubServer server = TestServer.get();
        // The current handler is kept so the wrapper can call it and finally restore it; without
        // the restore, later tests would get pages of three.
        final StubServer.Op real = server.op("/course/findByPage");
        server.route("/course/findByPage", p -> {
            // PAGESIZE is forced to 3 in the request parameters before they reach the real
            // handler.
            p.put("PAGESIZE", "3");
            return real.run(p);
        });
        try {
            pageThrough();
        } finally {
            server.route("/course/findByPage", real);
        }
    }

    private static void pageThrough() throws Exception {
        final MainSubjectListActivity a = Robolectric.buildActivity(MainSubjectListActivity.class).setup().get();
        final android.support.v7.widget.RecyclerView list = a.findViewById(R.id.rv_main_subject_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_main_subject_list);
        // autoLoadMore reports whether a load started. It is true here because the first page was
        // full, and it brings the count from 3 to 4. It is false once that last page has come.
        assertTrue(refresh.autoLoadMore());
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(rows(a, R.id.rv_main_subject_list).contains("高一英语写作"));
        assertFalse(refresh.autoLoadMore());
    }
}
