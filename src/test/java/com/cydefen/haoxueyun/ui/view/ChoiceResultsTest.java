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
import com.cydefen.haoxueyun.model.base.BaseChooseRule;
import com.cydefen.haoxueyun.model.base.BaseFilter;
import com.cydefen.haoxueyun.model.base.eventmessage.BaseChoose;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.view.choosedialog.ChooseBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the condition bar, the filter popup and the choose dialogs hand back after the user's taps. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceResultsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<String> results = new ArrayList<>();
    private final Events events = new Events();

    public static class Events {
        final List<EventMessage> received = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            received.add(message);
        }
    }

    @After
    public void unregister() {
        if (EventBus.getDefault().isRegistered(events)) {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void conditionBarPostsTheTappedRowAndGrade() {
        EventBus.getDefault().register(events);
        List<BaseChooseRule> subjects = Arrays.asList(rule("0", "全部科目"), rule("7", "数学"));
        ScreeningConditionView view = new ScreeningConditionView(new View(activity), activity, 0, subjects) {
            @Override
            public void moveToPosition() {
            }
        };
        // Slot 0 is the grade picker, slot 1 the subject column.
        assertEquals("全部年级", view.tvSupplierLists.get(0).getText().toString());
        assertEquals("全部科目", view.tvSupplierLists.get(1).getText().toString());
        view.llSupplieLists.get(1).performClick();
        View content = view.tvSupplierLists.get(0).getRootView();
        ListView list = (ListView) content.findViewById(R.id.popwin_supplier_list_lv);
        list.performItemClick(null, 1, 1);
        assertEquals("数学", view.tvSupplierLists.get(1).getText().toString());
        find(content.findViewById(R.id.fluid_middle_school), "初二").performClick();

        assertEquals(2, events.received.size());
        assertEquals(EventMessage.CLICK_MENU_POSITION2, events.received.get(0).what);
        assertEquals("7", ((BaseChoose) events.received.get(0).obj).getId());
        assertEquals(EventMessage.CLICK_MENU_GRADE, events.received.get(1).what);
        assertEquals("8", ((BaseChoose) events.received.get(1).obj).getId());
        assertEquals("初二", view.tvSupplierLists.get(0).getText().toString());
    }

    @Test
    public void filterHandsBackOneChoicePerGroupAndLeavesTheCallersListAlone() {
        BaseFilter sex = new BaseFilter();
        sex.setTypeName("老师性别");
        sex.getFilterItems().add(new BaseFilter.FilterItem("1", "男", true));
        sex.getFilterItems().add(new BaseFilter.FilterItem("2", "女", false));
        final List<List<BaseFilter>> handed = new ArrayList<>();
        FilterView filter = new FilterView(activity, Arrays.asList(sex)) {
            @Override
            public void clickSure(List<BaseFilter> data) {
                handed.add(data);
            }
        };
        ListView list = (ListView) filter.getContentView().findViewById(R.id.popwin_supplier_list_lv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        find(list, "女").performClick();
        filter.getContentView().findViewById(R.id.btn_sure).performClick();
        List<BaseFilter.FilterItem> items = handed.get(0).get(0).getFilterItems();
        assertFalse(items.get(0).isSelected());
        assertTrue(items.get(1).isSelected());
        assertTrue(sex.getFilterItems().get(0).isSelected());

        // A second tap on the chosen chip clears the group.
        find(list, "女").performClick();
        filter.getContentView().findViewById(R.id.btn_sure).performClick();
        assertFalse(handed.get(1).get(0).getFilterItems().get(1).isSelected());
    }

    @Test
    public void singleChooseDialogSubmitsTheLastTappedChip() {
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

    @Test
    public void chooseDialogReportsTheTappedRowWithItsRequestCode() {
        com.cydefen.haoxueyun.ui.view.choosedialog.ChooseDialog dialog = new com.cydefen.haoxueyun.ui.view.choosedialog.ChooseDialog(activity,
                Arrays.asList(new ChooseBean("a", "拍照"), new ChooseBean("b", "相册")), "", 4) {
            @Override
            public void setSelection(int requestCode, ChooseBean bean) {
                results.add(requestCode + bean.getId());
            }
        };
        dialog.show();
        ListView list = (ListView) dialog.findViewById(R.id.lv_select);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        find(list, "相册").performClick();
        assertEquals(Arrays.asList("4b"), results);
    }

    private WeekChooseDialog week(List<ChooseBean> weeks, String current) {
        WeekChooseDialog dialog = new WeekChooseDialog(activity, weeks, current, 0) {
            @Override
            public void selectWeek(String weekId, String name) {
                results.add(weekId + " " + name);
            }
        };
        dialog.show();
        return dialog;
    }

    private static BaseChooseRule rule(final String id, final String name) {
        return new BaseChooseRule() {
            public String getId() { return id; }
            public String getName() { return name; }
            public void setId(String i) { }
            public void setName(String n) { }
            public boolean isSelected() { return false; }
            public void setSelected(boolean s) { }
        };
    }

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
