/*
 * Exercises the school detail screen against the stub server. It is opened by school id and a
 * layout type of 1 or 2, and leads to the follow list, the school list and the appointment list.
 * open() starts the screen and waits for the school name to be filled. Several tests swap a server
 * route for null, for a failing handler, or for a wrapper over the real one saved with op(), and
 * then read the per-phone records to see what the app sent. Two steps run while holding the
 * server's monitor: starting the screen, and tapping then destroying it.
 */
package com.cydefen.haoxueyun.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolListActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyAppointmentListActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyFollowSchoolActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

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

/** School detail (both layouts, its tabs), following, booking a trial lesson and answering it, the school list. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * Runs after each test so every test starts as a visitor.
     */
    @After
    public void signOut() {
        Screen.signOut();
    }

    /**
     * A non-empty name means the detail request returned and was bound. Tests that expect that
     * request to fail start the screen themselves instead.
     */
    private static SchoolDetailActivity open(String id, int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity.class)
                .putExtra("schoolId", id).putExtra("type", type);
        final SchoolDetailActivity a = TestServer.start(SchoolDetailActivity.class, intent);
        TestServer.waitFor(() -> ((TextView) a.findViewById(R.id.tv_school_name)).getText().length() > 0);
        return a;
    }

    @Test
    public void followingASchoolListsItInMyFollowsAndAVisitorIsSentToSignIn() throws Exception {
        StubServer server = TestServer.get();
        // The user is still a visitor here, so tapping follow must send them to LoginActivity.
        SchoolDetailActivity a = open("a3", 2);
        assertEquals("浦江学堂", ((TextView) a.findViewById(R.id.tv_school_name)).getText().toString());
        a.findViewById(R.id.iv_school_follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The visitor's tap changed nothing: the count still reads 0.
        assertEquals("0人已关注", ((TextView) a.findViewById(R.id.tv_school_follow)).getText().toString());
        AppUser.login();
        a.findViewById(R.id.iv_school_follow).performClick();
        // After sign-in the same tap stores one concern record, and a freshly opened screen then
        // reads the count as 1 from the server.
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "concern").size() == 1);
        assertEquals("1人已关注", ((TextView) open("a3", 2).findViewById(R.id.tv_school_follow)).getText().toString());
        final MyFollowSchoolActivity follows = Robolectric.buildActivity(MyFollowSchoolActivity.class).setup().get();
        TestServer.waitFor(() -> Screen.texts(follows.findViewById(R.id.rv_my_follow)).contains("浦江学堂"));
        ((View) Screen.find(follows.findViewById(R.id.rv_my_follow), "浦江学堂").getParent()).performClick();
        Intent school = shadowOf(follows).getNextStartedActivity();
        // Class name and school id are joined into one string so a single assertion checks both.
        assertEquals(SchoolDetailActivity.class.getName() + "|a3", school.getComponent().getClassName() + "|" + school.getStringExtra("schoolId"));
        // Tapping follow again on the first screen removes the only concern record.
        a.findViewById(R.id.iv_school_follow).performClick();
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "concern").isEmpty());
    }

    @Test
    public void courseTabNarrowsByCourseForm() throws Exception {
        // Called for its setup of the stub server; the returned server is not needed here.
        TestServer.get();
        final SchoolDetailActivity a = open("a1", 1);
        TestServer.waitFor(() -> {
            // Each poll advances the clock 20 ms so delayed work on the screen can run.
            Screen.later(20);
            return Screen.texts(a.findViewById(R.id.rv_school_course_list)).contains("一年级语文阅读启蒙");
        });
        assertTrue(Screen.texts(a.findViewById(R.id.rv_school_course_list)).contains("一年级数学思维"));
        TestServer.waitFor(() -> Screen.find(a.findViewById(R.id.rv_school_course_type), "一对一") != null);
        Screen.find(a.findViewById(R.id.rv_school_course_type), "一对一").performClick();
        // After choosing the form, one course must vanish while the other stays, so the list is
        // filtered and not merely reloaded.
        TestServer.waitFor(() -> !Screen.texts(a.findViewById(R.id.rv_school_course_list)).contains("一年级语文阅读启蒙")
                && Screen.texts(a.findViewById(R.id.rv_school_course_list)).contains("一年级数学思维"));
    }

    @Test
    public void aCourseFormTappedJustBeforeLeavingTheSchoolFailsQuietly() throws Exception {
        final StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity.class)
                .putExtra("schoolId", "a1").putExtra("type", 1);
        final ActivityController<SchoolDetailActivity> c;
        // The screen is set up and laid out while this test holds the server's monitor.
        synchronized (server) {
            c = Robolectric.buildActivity(SchoolDetailActivity.class, intent).setup();
            Ui.layout(c.get());
        }
        final View types = c.get().findViewById(R.id.rv_school_course_type);
        TestServer.waitFor(() -> Screen.find(types, "一对一") != null
                && Screen.texts(c.get().findViewById(R.id.rv_school_info)).contains("浦江学堂"));
        // A null route makes the course list request fail.
        server.route("/agency/getAgencyCourseList", null);
        // the user taps a form and leaves before the (failed) answer comes
        synchronized (server) {
            // The tap and the full teardown run inside one synchronized block, so the screen is
            // destroyed before the test releases the server.
            Screen.find(types, "一对一").performClick();
            c.pause().stop().destroy();
        }
        // The test waits until the route was served and then 500 ms more, giving the failed reply
        // time to reach the destroyed screen. It passes if nothing is thrown in that time.
        TestServer.waitFor(() -> server.served().contains("/agency/getAgencyCourseList"));
        final long end = System.currentTimeMillis() + 500;
        TestServer.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void infoTabShowsTheOtherSchoolsAndOpensTheirList() throws Exception {
        TestServer.get();
        final SchoolDetailActivity a = open("a1", 1);
        final View info = a.findViewById(R.id.rv_school_info);
        TestServer.waitFor(() -> Screen.texts(info).containsAll(Arrays.asList("乐音艺术学校", "浦江学堂")));
        info.findViewById(R.id.ll_school_info_other_school).performClick();
        // The list is built from the intent the tap started, so it gets the exact extras the
        // detail screen set.
        final SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> Screen.texts(list.findViewById(R.id.rv_school)).contains("浦江学堂"));
        assertTrue(Screen.texts(list.findViewById(R.id.rv_school)).contains("乐音艺术学校"));
        // The third school name must not appear in the opened list.
        assertFalse(Screen.texts(list.findViewById(R.id.rv_school)).contains("启明星教育"));
    }

    @Test
    public void infoTabShowsTheOtherSchoolsOfASchoolWithoutAnIntroduction() throws Exception {
        StubServer server = TestServer.get();
        // The wrapper keeps the real answer and only empties INTRODUCTION; the other schools must
        // still be listed.
        final StubServer.Op real = server.op("/agency/getAgencyDetail");
        server.route("/agency/getAgencyDetail", p -> {
            JSONObject detail = (JSONObject) real.run(p);
            detail.put("INTRODUCTION", "");
            return detail;
        });
        final SchoolDetailActivity a = open("a1", 1);
        final View info = a.findViewById(R.id.rv_school_info);
        TestServer.waitFor(() -> Screen.texts(info).containsAll(Arrays.asList("乐音艺术学校", "浦江学堂")));
    }

    @Test
    public void followAndCallDoNothingWhenTheSchoolFailedToLoad() throws Exception {
        StubServer server = TestServer.get();
        // Every detail request fails, and its message must surface as a toast.
        server.route("/agency/getAgencyDetail", p -> {
            throw new StubServer.Fail("服务器繁忙");
        });
        AppUser.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity.class)
                .putExtra("schoolId", "a1").putExtra("type", 1);
        final SchoolDetailActivity a = TestServer.start(SchoolDetailActivity.class, intent);
        TestServer.waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // With no detail loaded, follow stores nothing and call starts no activity, even though
        // the user is signed in.
        a.findViewById(R.id.iv_school_follow).performClick();
        a.findViewById(R.id.ll_school_call).performClick();
        assertTrue(server.records(AppUser.PHONE, "concern").isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aBookedTrialLessonIsAcceptedOrDeclinedInMyAppointments() throws Exception {
        StubServer server = TestServer.get();
        AppUser.login();
        final SchoolDetailActivity a = open("a1", 1);
        a.findViewById(R.id.btn_school_appointment).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_tel)).setText(AppUser.PHONE);
        d.findViewById(R.id.btn_sure).performClick();
        // Submitting before asking for a code is refused with a toast.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.tv_get_msg).performClick();
        // Asking for a code shows the loading dialog; once it closes, the stub has issued the code
        // that lastCode reads back.
        TestServer.waitFor(() -> !a.loadingDialog.isShowing());
        ((EditText) d.findViewById(R.id.edit_msg)).setText(server.lastCode(AppUser.PHONE));
        d.findViewById(R.id.btn_sure).performClick();
        TestServer.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.records(AppUser.PHONE, "bespeak").size());

        final MyAppointmentListActivity list = Robolectric.buildActivity(MyAppointmentListActivity.class).setup().get();
        TestServer.waitFor(() -> Screen.texts(list.findViewById(R.id.rv_my_appointment)).contains("正在为您预约"));
        // the school arranges the lesson; the user accepts it, then (arranged again) declines it
        server.records(AppUser.PHONE, "bespeak").get(0).put("STATUS", 1);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout_my_appointment)).autoRefresh();
        // With STATUS set to 1 and the list refreshed, the row offers accepting. Accepting and
        // confirming stores STATUS 2.
        TestServer.waitFor(() -> Screen.find(list.findViewById(R.id.rv_my_appointment), "接受预约") != null);
        Screen.find(list.findViewById(R.id.rv_my_appointment), "接受预约").performClick();
        Screen.confirm();
        TestServer.waitFor(() -> Screen.texts(list.findViewById(R.id.rv_my_appointment)).contains("我已接受该机构预约课程"));
        assertEquals(2, server.records(AppUser.PHONE, "bespeak").get(0).getIntValue("STATUS"));
        assertTrue(Screen.texts(list.findViewById(R.id.rv_my_appointment)).contains("一年级语文阅读启蒙"));

        // STATUS goes back to 1 so the refuse button shows again. Refusing and confirming stores
        // 3.
        server.records(AppUser.PHONE, "bespeak").get(0).put("STATUS", 1);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout_my_appointment)).autoRefresh();
        // isShown is true only when the view and all its parents are visible, so this waits for
        // the refreshed row.
        TestServer.waitFor(() -> list.findViewById(R.id.btn_refuse_appointment).isShown());
        list.findViewById(R.id.btn_refuse_appointment).performClick();
        Screen.confirm();
        TestServer.waitFor(() -> Screen.texts(list.findViewById(R.id.rv_my_appointment)).contains("我已拒绝该机构预约课程"));
        assertEquals(3, server.records(AppUser.PHONE, "bespeak").get(0).getIntValue("STATUS"));
    }

    @Test
    public void bannerLayoutOpensCleanlyWithDistanceRouteMapAndShare() throws Exception {
        StubServer server = TestServer.get();
        final SchoolDetailActivity a = open("a1", 1);
        // Waiting on the introduction text means the info tab has been bound.
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.rv_school_info)).contains("专注中小学学科辅导十年。"));
        // No toast so far means nothing in the load reported an error.
        assertNull(ShadowToast.getTextOfLatestToast());
        // 9110 m from the app's default place (Tiananmen) to the school
        assertEquals("9.1km", ((TextView) a.findViewById(R.id.tv_school_distance)).getText().toString());
        // The address row opens the route map with the address and latitude passed as String
        // extras.
        a.findViewById(R.id.ll_school_address).performClick();
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(RoadMapActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("中关村大街1号", route.getStringExtra("address"));
        assertEquals("39.956074", route.getStringExtra("latitude"));

        // Share, like follow, sends a visitor to sign in first.
        a.findViewById(R.id.iv_school_share).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppUser.login();
        a.findViewById(R.id.iv_school_share).performClick();
        // The latest dialog is the share sheet opened by the signed-in tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // no WeChat here: the share reaches nobody and the screen hears nothing back
        sheet.findViewById(R.id.ll_wechat).performClick();
        // The sheet closes on the tap and no activity starts. The latest toast must still be the
        // sign-in prompt, so the share shows no other toast.
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
