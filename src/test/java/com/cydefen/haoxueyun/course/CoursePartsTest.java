/*
 * Hosts each course and school detail fragment alone in a plain FragmentActivity, with the id key
 * and type a detail screen would put in its arguments. Each test then checks what the fragment's
 * lists or views show from the StubServer. host builds the arguments and commits the fragment at
 * once. filled waits until a list has at least a given number of rows. pager searches a view tree
 * for the first ViewPager. The user cookie is reset to an empty BaseLogin after each test, because
 * courseCommentsArePaged signs in.
 */
package com.cydefen.haoxueyun.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.info.NoticesTest;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.model.base.BaseVideoBanner;
import com.cydefen.haoxueyun.ui.fragment.course.BannerPicFragment;
import com.cydefen.haoxueyun.ui.fragment.course.BannerVideoFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseCommentFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseDetailFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseDetailNewFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseOutlineFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseTeacherFragment;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolCommentFragment;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolTeacherFragment;
import com.cydefen.haoxueyun.ui.view.MyJZVideoPlayerStandard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The course and school detail tabs, each with the arguments its detail screen gives it. */
@RunWith(RobolectricTestRunner.class)
public class CoursePartsTest {
    /**
     * Set before each test from TestServer.get(), so tests can add orders and change server data.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.get();
    }

    @After
    public void reset() {
        // A blank BaseLogin replaces any user a test signed in, so a login does not carry into the
        // next test.
        CookieUtil.setUser(new BaseLogin());
    }

    /**
     * The id goes under the key the fragment reads, with the type int beside it. commitNow adds
     * the fragment to android.R.id.content synchronously, so its view exists on return.
     */
    private static <F extends Fragment> F host(F fragment, String key, String id, int type) {
        Bundle args = new Bundle();
        args.putString(key, id);
        args.putInt("type", type);
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The count is a minimum rather than an exact number, so the same wait works while more rows
     * can still arrive.
     */
    private static RecyclerView filled(Fragment f, int id, final int rows) throws Exception {
        final RecyclerView list = f.getView().findViewById(id);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= rows);
        return list;
    }

    @Test
    public void courseCommentsArePaged() throws Exception {
        AppUser.login();
        // Twenty-one orders for c1, each commented once, give 21 comments numbered 1 to 21.
        for (int i = 1; i <= 21; i++) {
            String orderNum = AppUser.order(server, "c1", "1200.00", 6).getString("ORDERNUM");
            AppUser.post("/comment/doComment", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN(), "ORDERNUM", orderNum,
                    "COURSEID", "c1", "STARS", "4", "CONTENT", "第" + i + "条评价", "COMMENTLABEL", "");
        }
        CourseCommentFragment comments = host(new CourseCommentFragment(), "courseId", "c1", 0);
        RecyclerView list = filled(comments, R.id.rv_course_comment, 21);
        assertEquals(21, list.getAdapter().getItemCount());
        // Position 1 holds the 21st comment, the last one written.
        assertEquals("第21条评价", NoticesTest.row(list, 1, R.id.tv_course_comment));
        ((SmartRefreshLayout) comments.getView().findViewById(R.id.refreshLayout_comment)).autoLoadMore();
        filled(comments, R.id.rv_course_comment, 23);
        assertEquals("孩子很喜欢，老师很耐心。", NoticesTest.row(list, 22, R.id.tv_course_comment));
        // the comment tags stay when the next page comes
        NoticesTest.row(list, 0, R.id.tv_course_score);
        ViewGroup tags = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fluid_course_comment_tag);
        // One tag is still shown after the second page has come.
        assertEquals(1, tags.getChildCount());
        assertEquals("老师专业", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_comment_tag)).getText().toString());
    }

    @Test
    public void syllabusTeachersAndSchoolTabs() throws Exception {
        // The outline fragment takes its id under lessonId; c1's second section carries its
        // number, title and time span.
        RecyclerView outline = filled(host(new CourseOutlineFragment(), "lessonId", "c1", 0), R.id.rv_course_outline, 2);
        assertEquals("第2节", NoticesTest.row(outline, 1, R.id.tv_course_num));
        assertEquals("第二课 朗读节奏", NoticesTest.row(outline, 1, R.id.tv_course_type));
        assertEquals("2030/03/08 09:00-10:30", NoticesTest.row(outline, 1, R.id.tv_course_date));
        RecyclerView teachers = filled(host(new CourseTeacherFragment(), "courseId", "c1", 0), R.id.rv_course_teacher, 1);
        assertEquals("王老师", NoticesTest.row(teachers, 0, R.id.tv_teacher_name));
        // The school tabs take schoolId with type 1.
        RecyclerView schoolTeachers = filled(host(new SchoolTeacherFragment(), "schoolId", "a1", 1), R.id.rv_school_teacher, 2);
        assertEquals("李老师", NoticesTest.row(schoolTeachers, 1, R.id.tv_teacher_name));
        RecyclerView schoolComments = filled(host(new SchoolCommentFragment(), "schoolId", "a1", 1), R.id.rv_school_comment, 2);
        assertTrue(NoticesTest.row(schoolComments, 1, R.id.tv_school_comment_from).startsWith("评价来自于“"));
        // one of a1's two comments has five stars: the header's five-star bar is half full
        assertEquals(50, ((ProgressBar) schoolComments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pb_school_score5)).getProgress());
    }

    @Test
    public void unknownCourseOrEmptySyllabus() throws Exception {
        // c4 has an empty syllabus, so the empty view shows; c99 is unknown, so the teacher tab
        // toasts instead.
        final CourseOutlineFragment none = host(new CourseOutlineFragment(), "lessonId", "c4", 0);
        TestServer.waitFor(() -> none.getView().findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        host(new CourseTeacherFragment(), "courseId", "c99", 0);
        TestServer.waitFor(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailTextBannerAndVideo() throws Exception {
        CourseDetailFragment detail = host(new CourseDetailFragment(), "courseId", "c1", 0);
        // The text goes to tv_course_detail, and the HTML loads into the WebView with a max-width
        // style added to the img tag.
        detail.setCourseDetail("绘本精读", "<p><img src='a.png'></p>");
        assertEquals("绘本精读", ((TextView) detail.getView().findViewById(R.id.tv_course_detail)).getText().toString());
        assertEquals("<p><img style='max-width:100%' src='a.png'></p>", Shadows.shadowOf(
                (WebView) detail.getView().findViewById(R.id.webview_course_detail)).getLastLoadDataWithBaseURL().data);
        CourseDetailNewFragment about = host(new CourseDetailNewFragment(), "courseId", "c1", 0);
        // The int 1 comes out as 基础 in tv_class_type.
        about.setData("一年级", 1, "小班课", "2030/03/01-2030/06/30", "绘本精读");
        assertEquals("基础", ((TextView) about.getView().findViewById(R.id.tv_class_type)).getText().toString());
        assertEquals("小班课", ((TextView) about.getView().findViewById(R.id.tv_class_num_type)).getText().toString());
        BannerPicFragment pictures = host(new BannerPicFragment(), "courseId", "c1", 0);
        // Of the three banners, one is TYPE 1 and two are TYPE 2; the pager holds 2 pages, one per
        // TYPE 2 picture.
        pictures.setData(JSON.parseArray("[{\"PICTUREPATH\":\"http://127.0.0.1/a.png\",\"TYPE\":2},"
                + "{\"PICTUREPATH\":\"http://127.0.0.1/v.mp4\",\"TYPE\":1},{\"PICTUREPATH\":\"http://127.0.0.1/b.png\",\"TYPE\":2}]", BaseVideoBanner.class));
        assertEquals(2, pager(pictures.getView()).getAdapter().getCount());
        BannerVideoFragment video = host(new BannerVideoFragment(), "courseId", "c1", 0);
        // setData gives the player its URL and starts it, so its state has left
        // CURRENT_STATE_NORMAL; stopVideo ends playback before the test finishes.
        video.setData("http://127.0.0.1/v.mp4", "http://127.0.0.1/a.png");
        MyJZVideoPlayerStandard player = video.getView().findViewById(R.id.videoplayer);
        assertEquals("http://127.0.0.1/v.mp4", String.valueOf(player.getCurrentUrl()));
        assertTrue(player.currentState != MyJZVideoPlayerStandard.CURRENT_STATE_NORMAL);
        video.stopVideo();
    }

    /**
     * Depth-first: the view itself is checked, then each child in order, and null is returned when
     * no ViewPager is found.
     */
    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }
}
