/*
 * Seeds three course collections and then three school follows through the app's own model calls,
 * and waits until the stub server records them for the test phone. It then opens each list screen,
 * enters edit mode and ticks rows by position. After the bulk cancel it checks both the server
 * records and the rows still shown. A final select-all cancel must empty everything, and the user
 * is signed out after each test.
 */
package com.cydefen.haoxueyun.studycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.model.CourseDetailModel;
import com.cydefen.haoxueyun.model.SchoolDetailModel;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyCollectionActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyFollowSchoolActivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** My collections and my followed schools: edit, tick some or all, and cancel exactly those. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionAndFollowTest {
    /**
     * Discards both success and error. The tests judge each request by what server.records
     * returns, not by the callback.
     */
    private static final NetCallBack<ResponseBean> NONE = new NetCallBack<ResponseBean>() {
        @Override
        public void requestSuccess(ResponseBean bean) {
        }

        @Override
        public void requestError(Exception e, int code, String msg, String requestMethod) {
        }
    };

    /**
     * Runs after every test, so no test inherits the previous one's login.
     */
    @After
    public void signOut() {
        Screen.signOut();
    }

    /** Ticks the edit mark of row i of the list (rows are in the server's order, newest first). */
    private static void tick(Activity a, int list, int mark, int i) {
        RecyclerView rv = a.findViewById(list);
        Screen.texts(rv);
        // getChildAt counts attached child views, so i is a position among the rendered rows, with
        // row 0 at the top.
        rv.getChildAt(i).findViewById(mark).performClick();
    }

    @Test
    public void bulkCancelOfCollectionsRemovesExactlyTheTickedOnes() throws Exception {
        final StubServer server = TestServer.get();
        AppUser.login();
        for (String id : new String[]{"c1", "c2", "c3"}) {
            new CourseDetailModel(NONE).doCollectionCourse(id);
            Thread.sleep(100);
        }
        // The screen opens only after all three records exist, so its one load sees the full list.
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "collection").size() == 3);
        final MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.rv_my_collection)).contains("少儿钢琴入门"));
        // With edit mode off and nothing ticked, cancel only shows the 没有选中课程 toast.
        a.findViewById(R.id.btn_cancel_colletion).performClick();
        assertEquals("没有选中课程", ShadowToast.getTextOfLatestToast());
        // The title's right button turns on edit mode, which shows the ll_edit bar holding
        // select-all and cancel.
        a.findViewById(R.id.tv_title_right).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_edit).getVisibility());
        tick(a, R.id.rv_my_collection, R.id.iv_collection_edit, 0);
        tick(a, R.id.rv_my_collection, R.id.iv_collection_edit, 2);
        a.findViewById(R.id.btn_cancel_colletion).performClick();
        // Waits for the server side to settle at one record before checking which id survived.
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "collection").size() == 1);
        assertEquals("c2", server.records(AppUser.PHONE, "collection").get(0).getString("COURSEID"));
        // The screen reloads after the cancel, so this waits for the removed row to drop out while
        // another stays.
        TestServer.waitFor(() -> !Screen.texts(a.findViewById(R.id.rv_my_collection)).contains("少儿钢琴入门"));
        assertTrue(Screen.texts(a.findViewById(R.id.rv_my_collection)).contains("一年级数学思维"));

        // Edit mode is entered again, and select-all ticks every remaining row. After the cancel,
        // the empty layout appears and the server holds no collections.
        a.findViewById(R.id.tv_title_right).performClick();
        a.findViewById(R.id.ll_select_all).performClick();
        a.findViewById(R.id.btn_cancel_colletion).performClick();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertTrue(server.records(AppUser.PHONE, "collection").isEmpty());
    }

    @Test
    public void bulkCancelOfFollowsRemovesTheTickedSchools() throws Exception {
        final StubServer server = TestServer.get();
        AppUser.login();
        // Same seeding for schools, stored under the "concern" records, with the same 100 ms
        // spacing for a stable newest-first order.
        for (String id : new String[]{"a1", "a2", "a3"}) {
            new SchoolDetailModel(NONE).doCollectionSchool(id);
            Thread.sleep(100);
        }
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "concern").size() == 3);
        final MyFollowSchoolActivity a = Robolectric.buildActivity(MyFollowSchoolActivity.class).setup().get();
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.rv_my_follow)).contains("浦江学堂"));
        a.findViewById(R.id.tv_title_right).performClick();
        // Row 1 is the middle of the three follows, a2 in newest-first order. One follow is
        // removed, so two records remain.
        tick(a, R.id.rv_my_follow, R.id.iv_follow_edit, 1);
        a.findViewById(R.id.btn_cancel_follow).performClick();
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "concern").size() == 2);
        TestServer.waitFor(() -> !Screen.texts(a.findViewById(R.id.rv_my_follow)).contains("乐音艺术学校"));
        assertTrue(Screen.texts(a.findViewById(R.id.rv_my_follow)).contains("启明星教育"));

        // Select-all then cancel removes the two remaining follows, so no "concern" record is left
        // for the phone.
        a.findViewById(R.id.tv_title_right).performClick();
        a.findViewById(R.id.ll_select_all).performClick();
        a.findViewById(R.id.btn_cancel_follow).performClick();
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "concern").isEmpty());
    }
}
