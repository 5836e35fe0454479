/*
 * Drives the live-course teacher screen under Robolectric against the stub server. Each test
 * builds the activity with a teacherId extra through open, then waits for the loading dialog to
 * close or for a toast. The views are read by id through text. One test checks a complete profile,
 * then a second teacher whose honour row is gone. The other test checks an id the server does not
 * know, which ends in a not-found toast, and a null id, which the screen refuses as soon as it is
 * set up.
 */
package com.cydefen.haoxueyun.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.ui.activity.onlive.OnLiveTeacherDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A live-course teacher's page, opened from the live list with the teacher's id. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailTest {

    @Before
    public void start() throws Exception {
        // Called only so the stub server is running before any screen sends a request; the
        // returned server is not used in this class.
        TestServer.get();
    }

    private static OnLiveTeacherDetailActivity open(String teacherId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnLiveTeacherDetailActivity.class).putExtra("teacherId", teacherId);
        // setup() runs the activity through create, start and resume, so the screen has already
        // asked for the teacher when this returns.
        return Robolectric.buildActivity(OnLiveTeacherDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherWithTagsAndHonours() throws Exception {
        final OnLiveTeacherDetailActivity screen = open("t1");
        // Waiting on the dialog, not on a fixed delay, keeps the checks below from reading views
        // that the response has not filled yet.
        TestServer.waitFor(() -> !screen.loadingDialog.isShowing());
        assertEquals("王老师", text(screen, R.id.tv_teacher_name));
        assertEquals("小学语文", text(screen, R.id.tv_subject));
        assertEquals("8年", text(screen, R.id.tv_teaching_age));
        assertEquals("上门授课", text(screen, R.id.tv_teacher_type));
        ViewGroup tags = screen.findViewById(R.id.fluid_teacher_tag);
        assertEquals(2, tags.getChildCount());
        // The list holds two tag views, and index 1 is the second one.
        assertEquals("幽默", ((TextView) tags.getChildAt(1).findViewById(R.id.tv_teacher_tag)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_teacher_honour).getVisibility());
        final OnLiveTeacherDetailActivity noHonour = open("t2");
        TestServer.waitFor(() -> !noHonour.loadingDialog.isShowing());
        assertEquals(View.GONE, noHonour.findViewById(R.id.ll_teacher_honour).getVisibility());
    }

    @Test
    public void unknownOrMissingTeacher() throws Exception {
        open("t99");
        TestServer.waitFor(() -> "老师不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike t99, nothing is awaited here: the null id is refused during setup, so the
        // activity is already finishing when open returns.
        assertTrue(open(null).isFinishing());
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
    }
}
