/*
 * Drives the course and school search screen in Robolectric against the test server and checks
 * what it shows at each step. The screen opens with intent extra "intoType" = "10" and shows the
 * course hot words first. Typed text is then submitted, and the test checks the filtered results
 * and the history row. A second, fresh instance of the screen checks that the history outlives the
 * first one. Switching the category to schools changes both the hot words and what a search
 * matches.
 */
package com.cydefen.haoxueyun.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.ui.activity.search.SearchCourseAndOrgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: the server's hot words, the kept history, and course and school results for the typed text. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * setup() takes the activity through create, start and resume, so its first requests are
     * already under way on return. Each call builds a new instance, so anything it shows must come
     * from state held outside the activity.
     */
    private static SearchCourseAndOrgActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCourseAndOrgActivity.class).putExtra("intoType", "10");
        return Robolectric.buildActivity(SearchCourseAndOrgActivity.class, intent).setup().get();
    }

    /**
     * Sets the search box and taps the search button. Results arrive asynchronously, so callers
     * wait on the list rather than reading it at once.
     */
    private static void search(SearchCourseAndOrgActivity a, String text) {
        ((EditText) a.findViewById(R.id.et_search_content)).setText(text);
        a.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void hotWordsHistoryAndCourseAndSchoolResultsForTheTypedText() throws Exception {
        // Called before the screen opens. The returned server is not kept here, unlike the other
        // tests, which hold it to read records.
        TestServer.get();
        final SearchCourseAndOrgActivity a = open();
        // Polls until the hot words load. The next two checks then run on a filled list: course
        // mode shows 数学 but not the school name 启明星教育.
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.fl_hot)).contains("钢琴"));
        assertTrue(Screen.texts(a.findViewById(R.id.fl_hot)).contains("数学"));
        assertFalse(Screen.texts(a.findViewById(R.id.fl_hot)).contains("启明星教育"));

        search(a, "数学");
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.fl_list)).contains("一年级数学思维"));
        assertFalse(Screen.texts(a.findViewById(R.id.fl_list)).contains("少儿钢琴入门"));
        assertTrue(Screen.texts(a.findViewById(R.id.fl_history)).contains("数学"));
        // the history is kept for the next search
        assertTrue(Screen.texts(open().findViewById(R.id.fl_history)).contains("数学"));

        // Picking 机构 in the popup switches to school mode, which reloads the hot words. The test
        // waits for a school name there before searching, so the search runs in the new mode.
        a.findViewById(R.id.tv_select).performClick();
        Screen.find(Screen.popup(), "机构").performClick();
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.fl_hot)).contains("启明星教育"));
        search(a, "浦江");
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.fl_list)).contains("浦江学堂"));
        // Only the matching school is listed, and the course rows from the earlier search are
        // gone.
        assertFalse(Screen.texts(a.findViewById(R.id.fl_list)).contains("乐音艺术学校"));
        assertFalse(Screen.texts(a.findViewById(R.id.fl_list)).contains("一年级数学思维"));
    }
}
