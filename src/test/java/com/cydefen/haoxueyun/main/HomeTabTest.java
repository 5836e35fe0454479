/*
 * Tests open MainActivity as a signed-out user with CookieUtil.sp cleared, and wait until the feed
 * holds a known lesson and the recommend banner has a pager. pager finds a banner's ViewPager
 * inside the feed's rows. opened clicks a view, asserts which activity was started, and returns
 * its intent for checks on its extras. The tests cover banner and button targets, the video
 * banner's course page, and a city change that alters the lessons, banners and load-more results
 * shown.
 */
package com.cydefen.haoxueyun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.course.InterestListActivity;
import com.cydefen.haoxueyun.ui.activity.course.MainSubjectListActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.main.AdWebActivity;
import com.cydefen.haoxueyun.ui.activity.search.SearchCourseAndOrgActivity;
import com.cydefen.haoxueyun.ui.adapter.main.MainButtonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab: the server's banners and the lessons of the city asked for, and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity main;
    private RecyclerView feed;

    @Before
    public void open() throws Exception {
        TestServer.get();
        CookieUtil.sp = null;
        Screen.signOut();
        // The sign-out and the cleared CookieUtil.sp come before the activity is built, so each
        // test starts from the same stored state.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        feed = main.findViewById(R.id.rv_main);
        // Every test starts only once the first lesson and the recommend banner's pager are in
        // place.
        TestServer.waitFor(() -> Screen.texts(feed).contains("一年级语文阅读启蒙") && pager(R.id.banner_recommend) != null);
    }

    @After
    public void backToBeijing() {
        CookieUtil.city = "北京城区";
        CookieUtil.adcode = "110100";
        CookieUtil.citycode = "10";
        CookieUtil.longitude = "116.397477";
        CookieUtil.latitude = "39.908692";
        CookieUtil.hasLocation = false;
    }

    /** The pager of a banner in the feed's header rows. */
    private ViewPager pager(int banner) {
        // The returned texts are ignored here; the call is made before the banner lookup.
        Screen.texts(feed);
        View b = feed.findViewById(banner);
        // Returns null while the banner row is not yet bound, which the setup wait relies on.
        return b == null ? null : (ViewPager) ((ViewGroup) b).getChildAt(0);
    }

    /**
     * The started intent is taken off the queue, so each call sees only what its own click
     * started. A click that starts nothing leaves next null, and the test then fails on the
     * dereference.
     */
    private Intent opened(View v, Class<?> screen) {
        v.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aSubjectButtonOpensItsListAndTheInterestClassButtonTheInterestList() throws Exception {
        // The adapter is driven directly with two hand-made subjects. A plain subject name opens
        // the subject list, and the interest-class name opens the interest list.
        BaseGradeSubject.SUBGECTLISTBean maths = new BaseGradeSubject.SUBGECTLISTBean();
        BaseGradeSubject.SUBGECTLISTBean interest = new BaseGradeSubject.SUBGECTLISTBean();
        maths.setSUBJECTNAME("数学");
        interest.setSUBJECTNAME("兴趣班");
        MainButtonAdapter adapter = new MainButtonAdapter(main, Arrays.asList(maths, interest));
        // Holders are created with feed as parent and bound to positions 0 and 1, so the clicks
        // need no layout pass.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(feed, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(feed, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        opened(first.itemView.findViewById(R.id.ll_main_button), MainSubjectListActivity.class);
        opened(second.itemView.findViewById(R.id.ll_main_button), InterestListActivity.class);
    }

    @Test
    public void bannersSubjectButtonsAndSearchOpenTheirScreens() throws Exception {
        // Beijing is asked for: its schools' lessons of grade one and recommended ones, not Shanghai's
        assertTrue(Screen.texts(feed).contains("一年级数学思维"));
        assertFalse(Screen.texts(feed).contains("初二物理同步精讲"));
        ViewPager header = pager(R.id.banner);
        // For Beijing the header banner has three pages; after the switch to Shanghai in the last
        // test it has two.
        assertEquals(3, header.getAdapter().getCount());
        assertEquals("c1", opened(header.getChildAt(0), CourseDetailActivity.class).getStringExtra("courseId"));
        // setCurrentItem(1) is done before child 2 is read, and that child opens BannerWebActivity
        // with the page's url extra.
        header.setCurrentItem(1);
        assertEquals("http://app.learning.example/dist/index.html#/activity/spring",
                opened(header.getChildAt(2), BannerWebActivity.class).getStringExtra("url"));
        assertEquals("http://app.learning.example/dist/index.html#/",
                opened(pager(R.id.banner_recommend).getChildAt(0), AdWebActivity.class).getStringExtra("url"));
        Intent maths = opened(feed.findViewById(R.id.ll_button2), MainSubjectListActivity.class);
        // The maths button passes subject 2 together with grade 11 and its name.
        assertEquals("2", maths.getStringExtra("subjectId"));
        assertEquals("11", maths.getStringExtra("gradeId"));
        assertEquals("一年级", maths.getStringExtra("gradeName"));
        assertEquals("10", opened(main.findViewById(R.id.rl_main_search), SearchCourseAndOrgActivity.class).getStringExtra("intoType"));
        // live lessons are for signed-in users
        opened(feed.findViewById(R.id.tv_public_class_start), LoginActivity.class);
    }

    @Test
    public void theVideoBannerOpensTheCourseWithItsVideoPage() throws Exception {
        // The header banner's second page targets c5. The intent it starts is then launched
        // through TestServer.start so the course page can be checked.
        Intent course = opened(pager(R.id.banner).getChildAt(1), CourseDetailActivity.class);
        assertEquals("c5", course.getStringExtra("courseId"));
        final CourseDetailActivity a = TestServer.start(CourseDetailActivity.class, course);
        // As in the course tests, each poll advances the scheduler by a second until the title
        // shows.
        TestServer.waitFor(() -> {
            Screen.later(1000);
            return "初二物理同步精讲".equals(Ui.text(a, R.id.tv_course_title));
        });
        // The course's own banner has two pages, and the video player is visible.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_banner_course_detail)).getAdapter().getCount());
        assertTrue(a.findViewById(R.id.videoplayer).isShown());
    }

    @Test
    public void pickedCityIsTheOneTheLessonsAreAskedForAndLoadMoreKeepsOneCopyOfEach() throws Exception {
        // The picker opens as a fragment tagged CityPicker on the main activity's fragment
        // manager.
        AppUser.click(main.findViewById(R.id.rl_title_left));
        final View picker = main.getSupportFragmentManager().findFragmentByTag("CityPicker").getView();
        // The picker's rows arrive after it opens, so the Shanghai row is awaited before it is
        // tapped.
        TestServer.waitFor(() -> Screen.find(picker, "上海城区") != null);
        Screen.find(picker, "上海城区").performClick();
        TestServer.waitFor(() -> Screen.texts(feed).contains("初二物理同步精讲"));
        assertFalse(Screen.texts(feed).contains("一年级语文阅读启蒙"));
        assertEquals("上海城区", Ui.text(main, R.id.tv_left_text));
        // Beijing's grade-one banner is not Shanghai's
        TestServer.waitFor(() -> pager(R.id.banner).getAdapter().getCount() == 2);

        // the feed is one list, not pages: loading more asks again and replaces it
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout_main);
        // The reload is judged done when the footer hides. The lesson must then appear exactly
        // once, which would fail with a count of 2 if the reply were appended.
        assertTrue(refresh.autoLoadMore());
        TestServer.waitFor(() -> main.findViewById(R.id.footer_main).getVisibility() == View.GONE);
        assertEquals(1, Collections.frequency(Screen.texts(feed), "初二物理同步精讲"));
    }
}
