/*
 * Robolectric tests drive CourseDetailActivity against the stub server returned by
 * TestServer.get(). They check the filled-in fields, a collect and uncollect round trip through
 * the server's records and MyCollectionActivity, and the login redirect a visitor gets on buy,
 * collect and share. They also check the intent built when a signed-in user buys. The open helpers
 * build the activity with courseId and isVideo extras, then poll until the title view has text.
 * signOut runs after each test, so every test starts as a visitor unless it calls AppUser.login
 * itself.
 */
package com.cydefen.haoxueyun.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.model.base.BaseCourseDetail;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.order.ConfirmCourseOrderActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyCollectionActivity;
import com.cydefen.haoxueyun.ui.view.MyJZVideoPlayerStandard;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Course detail: what it shows, collecting, buying, and a visitor sent to sign in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    /**
     * Runs after every test so that a login made in one test does not carry into the next, where
     * the visitor paths are expected.
     */
    @After
    public void signOut() {
        Screen.signOut();
    }

    /**
     * Opens the course with isVideo 0, the non-video case most tests use.
     */
    private static CourseDetailActivity open(final String courseId) throws Exception {
        return open(courseId, 0);
    }

    /**
     * setup() takes the activity through create, start and resume, and the method then blocks
     * until the title is filled, so callers can assert on fields at once.
     */
    private static CourseDetailActivity open(final String courseId, int isVideo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", courseId).putExtra("isVideo", isVideo);
        final CourseDetailActivity a = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Each poll first calls Screen.later(1000) and only then reads the title, which matches
        // the one-second delay before the page is filled that the next test relies on.
        TestServer.waitFor(() -> {
            Screen.later(1000);
            return ((TextView) a.findViewById(R.id.tv_course_title)).getText().length() > 0;
        });
        return a;
    }

    /**
     * Destroys the screen after the detail reply has come but before its delayed fill runs, while
     * two other replies are still held back, and passes only if nothing throws.
     */
    @Test
    public void aCourseClosedBeforeItsPageIsFilledClosesQuietly() throws Exception {
        final StubServer server = TestServer.get();
        // the teacher and comment tabs' replies come after the screen is gone
        final boolean[] closed = {false};
        for (String path : new String[] {"/comment/getAgencyOrCourseCommentList", "/agency/course/listTeacher"}) {
            // The op registered for the path is fetched before route replaces it, so the held
            // reply still returns the stub's normal data.
            final StubServer.Op op = server.op(path);
            server.route(path, p -> {
                // Rechecks closed[0] every 50 ms; an interrupt is rethrown unchecked so the
                // handler cannot fall through and return data early.
                while (!closed[0]) {
                    try {
                        server.wait(50);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return op.run(p);
            });
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", "c2");
        ActivityController<CourseDetailActivity> c = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        // the detail has come and the page is to be filled a second later
        TestServer.waitFor(() -> server.served().contains("/agency/course/agencyCourseDetail")
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // The activity is torn down while the delayed fill is still queued on the main looper.
        c.pause().stop().destroy();
        // Advances a second, so the queued fill runs against the destroyed screen.
        Screen.later(1000);
        // The held replies are released only now. The sleep gives them time to arrive, and
        // Screen.later(0) runs whatever they posted, so a crash at that point fails the test.
        closed[0] = true;
        Thread.sleep(300);
        Screen.later(0);
    }

    @Test
    public void collectingACourseListsItInMyCollectionAndUncollectingRemovesIt() throws Exception {
        StubServer server = TestServer.get();
        // Signs in first, because a visitor's tap on the follow icon starts login instead, as the
        // buying test shows.
        AppUser.login();
        CourseDetailActivity a = open("c2");
        assertEquals("一年级数学思维", ((TextView) a.findViewById(R.id.tv_course_title)).getText().toString());
        assertEquals("￥2400.00", ((TextView) a.findViewById(R.id.tv_course_price)).getText().toString());
        assertEquals("启明星教育", ((TextView) a.findViewById(R.id.tv_course_school_name)).getText().toString());
        a.findViewById(R.id.iv_course_follow).performClick();
        // The click is checked on the server side, where exactly one collection record must exist
        // for the signed-in phone.
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "collection").size() == 1);

        // A freshly built MyCollectionActivity reads its list from the server, so the title
        // appearing there shows the record is served back.
        final MyCollectionActivity list = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TestServer.waitFor(() -> Screen.texts(list.findViewById(R.id.rv_my_collection)).contains("一年级数学思维"));

        // A second tap on the same icon toggles the course off, which empties the record list.
        a.findViewById(R.id.iv_course_follow).performClick();
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "collection").isEmpty());
    }

    @Test
    public void theCourseShowsItsPicturesVideoTimeAndDetail() throws Exception {
        TestServer.get();
        CourseDetailActivity a = open("c1");
        assertEquals("2030年03月01日--2030年06月30日,每周六 09:00-10:30", ((TextView) a.findViewById(R.id.tv_class_time)).getText().toString());
        assertEquals("绘本精读与朗读训练。", ((TextView) a.findViewById(R.id.tv_class_detail)).getText().toString());
        // The banner view's first child is its ViewPager, and a count of 1 means one picture page.
        assertEquals(1, ((ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        CourseDetailActivity video = open("c5", 1);
        assertEquals("http://127.0.0.1:18765/video/c5.mp4", String.valueOf(((MyJZVideoPlayerStandard) video.findViewById(R.id.videoplayer)).getCurrentUrl()));
    }

    @Test
    public void buyingOpensTheOrderWithTheCourseAndAVisitorIsSentToSignIn() throws Exception {
        StubServer server = TestServer.get();
        CourseDetailActivity a = open("c1");
        a.findViewById(R.id.btn_course_buy).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the intent off the queue, so the next assertion sees only
        // what the follow click started.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.iv_course_follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        AppUser.login();
        a.findViewById(R.id.btn_course_buy).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmCourseOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the whole detail as a Serializable extra, with the price as a
        // plain decimal string and without the currency sign shown on screen.
        BaseCourseDetail detail = (BaseCourseDetail) order.getSerializableExtra("courseDetail");
        assertEquals("c1", detail.getCOURSEID());
        assertEquals("1200.00", detail.getPLATFORMPRICE());
        // Only the presence of the teacher extra is checked, not its content.
        assertTrue(order.hasExtra("teacher"));
    }

    @Test
    public void sharingAsksAVisitorToSignInAndThenSharesQuietly() throws Exception {
        StubServer server = TestServer.get();
        CourseDetailActivity a = open("c1");
        a.findViewById(R.id.iv_course_share).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppUser.login();
        a.findViewById(R.id.iv_course_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // no QQ here: the share reaches nobody and the screen hears nothing back
        sheet.findViewById(R.id.ll_qq).performClick();
        // After the option is tapped, the sheet has closed and no activity was started.
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
