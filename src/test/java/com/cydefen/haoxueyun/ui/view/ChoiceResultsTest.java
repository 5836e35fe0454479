/*
 * Builds the filter popup and the two choose dialogs on a bare Activity, overriding each result
 * callback so it records what it receives. Options are tapped by their visible label, found by the
 * recursive find, and the result is then confirmed. JUnit makes a new instance for each test, so
 * activity and results start fresh every time.
 */
package com.cydefen.haoxueyun.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseFilter;
import com.cydefen.haoxueyun.ui.view.choosedialog.ChooseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the filter popup and the choose dialogs hand back after the user's taps. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceResultsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<String> results = new ArrayList<>();

    @Test
    public void filterHandsBackOneChoicePerGroupAndLeavesTheCallersListAlone() {
        // One group with two chips, 男 preselected, so picking 女 must also unselect 男 in what is
        // handed back.
        BaseFilter sex = new BaseFilter();
        sex.setTypeName("老师性别");
        sex.getFilterItems().add(new BaseFilter.FilterItem("1", "男", true));
        sex.getFilterItems().add(new BaseFilter.FilterItem("2", "女", false));
        final List<List<BaseFilter>> handed = new ArrayList<>();
        // The override keeps each list passed to clickSure, one entry per confirm.
        FilterView filter = new FilterView(activity, Arrays.asList(sex)) {
            @Override
            public void clickSure(List<BaseFilter> data) {
                handed.add(data);
            }
        };
        ListView list = (ListView) filter.getContentView().findViewById(R.id.popwin_supplier_list_lv);
        // A ListView creates its row views during layout, so without measure and layout find would
        // see no chips to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        find(list, "女").performClick();
        filter.getContentView().findViewById(R.id.btn_sure).performClick();
        // The handed list shows 女 picked and 男 cleared, while the caller's own sex group still has
        // 男 selected, so the popup hands back its own list.
        List<BaseFilter.FilterItem> items = handed.get(0).get(0).getFilterItems();
        assertFalse(items.get(0).isSelected());
        assertTrue(items.get(1).isSelected());
        assertTrue(sex.getFilterItems().get(0).isSelected());

        // A second tap on the chosen chip clears the group.
        find(list, "女").performClick();
        // This is the second confirm, so its result is handed.get(1), where 女 is no longer
        // selected.
        filter.getContentView().findViewById(R.id.btn_sure).performClick();
        assertFalse(handed.get(1).get(0).getFilterItems().get(1).isSelected());
    }

    @Test
    public void singleChooseDialogSubmitsTheLastTappedChip() {
        // Two chips; tapping 语文 and then 数学 leaves only the last tap chosen, so submit receives id
        // "2".
        SingleChooseDialog<Subject> dialog = new SingleChooseDialog<Subject>(activity, Arrays.asList(new Subject("1", "语文"), new Subject("2", "数学"))) {
            @Override
            public void submit(ChooseBean bean) {
                results.add(bean.getId());
            }
        };
        dialog.show();
        find(dialog.getWindow().getDecorView(), "语文").performClick();
        find(dialog.getWindow().getDecorView(), "数学").performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(Arrays.asList("2"), results);
    }

    @Test
    public void weekDialogStartsOnTheCurrentDayAndCanClearIt() {
        List<ChooseBean> weeks = Arrays.asList(new ChooseBean("1", "星期一"), new ChooseBean("3", "星期三"));
        // Three dialogs are traced in turn. With current "3" and no tap, 3 星期三 is kept. With
        // current "3", tapping 星期三 clears it, so an empty id and name join as " ". With no current
        // day, tapping 星期一 gives 1 星期一.
        WeekChooseDialog dialog = week(weeks, "3");
        dialog.findViewById(R.id.tv_sure).performClick();
        dialog = week(weeks, "3");
        find(dialog.getWindow().getDecorView(), "星期三").performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        dialog = week(weeks, "");
        find(dialog.getWindow().getDecorView(), "星期一").performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(Arrays.asList("3 星期三", " ", "1 星期一"), results);
    }

    private WeekChooseDialog week(List<ChooseBean> weeks, String current) {
        // Each dialog appends weekId and name joined by a space to the shared results.
        WeekChooseDialog dialog = new WeekChooseDialog(activity, weeks, current, 0) {
            @Override
            public void selectWeek(String weekId, String name) {
                results.add(weekId + " " + name);
            }
        };
        // show() runs the dialog's creation, so its views exist before findViewById and find are
        // used.
        dialog.show();
        return dialog;
    }

    /**
     * Fills the inherited id and text fields directly, so the dialog can read them through the
     * getters.
     */
    static class Subject extends SingleChooseDialog.ChooseBean {
        Subject(String id, String text) {
            this.id = id;
            this.text = text;
        }
        public String getId() { return id; }
        public String getText() { return text; }
        public void setId(String id) { this.id = id; }
        public void setText(String text) { this.text = text; }
    }

    /**
     * Depth-first, it returns the first TextView in tree order whose text matches exactly, or
     * null. Callers click the result directly, so a missing label fails with a
     * NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
