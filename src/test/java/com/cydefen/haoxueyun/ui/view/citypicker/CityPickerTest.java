/*
 * Tests show CityPicker on a bare FragmentActivity with no located or hot cities, and record each
 * picked city and each location request through the listener. Setup idles the main looper, then
 * polls up to 200 times at 20 ms, about four seconds, until the list adapter has items. search
 * types into the picker's first EditText, idles the looper, lays out the RecyclerView so that its
 * children are the bound rows, and reads their text. find walks the view tree depth first for the
 * first view of a given type and optional text.
 */
package com.cydefen.haoxueyun.ui.view.citypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.haoxueyun.ui.view.citypicker.adapter.OnPickListener;
import com.cydefen.haoxueyun.ui.view.citypicker.db.DBManager;
import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city picker over assets/area.db: search by name and by pinyin, and the city a tap hands back. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    /**
     * Cities handed back by onPick, in the order they were picked.
     */
    private final List<AMapCity> picked = new ArrayList<>();
    /**
     * Counts onLocate calls; with no located city set, the picker asks once.
     */
    private int locateRequests;
    private View root;

    @Before
    public void showPicker() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The picker comes from getInstance, so its fragment manager, listener and city settings
        // are set again before each test.
        CityPicker.getInstance().setFragmentManager(activity.getSupportFragmentManager()).enableAnimation(true)
                .setLocatedCity(null).setHotCities(null).setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, AMapCity data) {
                        picked.add(data);
                    }

                    @Override
                    public void onLocate() {
                        locateRequests++;
                    }
                }).show();
        shadowOf(Looper.getMainLooper()).idle();
        root = activity.getSupportFragmentManager().findFragmentByTag("CityPicker").getView();
        // Stops after 200 tries without failing; a test then fails on its own counts instead.
        for (int i = 0; i < 200 && list().getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchCityFindsTheCitiesWhoseNameHoldsTheKey() {
        List<String> names = new ArrayList<>();
        // Queries DBManager directly, without the picker's views, and expects the matches in
        // database order.
        for (AMapCity city : new DBManager(RuntimeEnvironment.getApplication()).searchCity("城区")) {
            names.add(city.getName());
        }
        assertEquals(Arrays.asList("北京城区", "上海城区"), names);
    }

    @Test
    public void listsEveryCityAndAsksForLocationWhenNoneIsKnown() {
        // Four rows cover the whole test database, and there is one location request because no
        // located city was set.
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals(1, locateRequests);
    }

    @Test
    public void searchesByNameAndByPinyin() {
        assertEquals(names("北京城区", "上海城区"), search("城区"));
        assertEquals(names("广州市"), search("广州"));
        // Pinyin prefix, any case.
        assertEquals(names("上海城区", "深圳市"), search("Sh"));
        // A full pinyin also matches, and a key that matches nothing gives an empty list rather
        // than every city.
        assertEquals(names("广州市"), search("guangzhou"));
        assertEquals(names(), search("xyz"));
    }

    @Test
    public void tappingACityHandsItBackWithItsCodes() {
        search("shenzhen");
        RecyclerView list = list();
        // Measuring and laying out in a 1000 by 1000 box makes the RecyclerView create child
        // views; without it getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        assertEquals(1, picked.size());
        assertEquals("深圳市", picked.get(0).getName());
        assertEquals("440300", picked.get(0).getAdcode());
        assertEquals("755", picked.get(0).getCitycode());
    }

    @Test
    public void locatedCityIsPickedAsItsDatabaseRow() {
        // The location reports only a name, yet the picked city must carry the adcode from the
        // database row with that name.
        CityPicker.getInstance().locateComplete(new com.cydefen.haoxueyun.ui.view.citypicker.model.LocatedCity("广州市", "", "", "", "", "定位"), CityPicker.LOCATE_SUCCESS);
        TextView located = find(root, TextView.class, "广州市");
        located.performClick();
        assertEquals("440100", picked.get(0).getAdcode());
    }

    private List<String> search(String key) {
        // The search box is the first EditText found in the tree.
        find(root, EditText.class, null).setText(key);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            result.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return result;
    }

    private static List<String> names(String... names) {
        List<String> list = new ArrayList<>();
        for (String n : names) {
            list.add(n);
        }
        return list;
    }

    private RecyclerView list() {
        return find(root, RecyclerView.class, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // With text null, any view of the type matches. When text is given, the view is cast to
        // TextView, so the type must be a TextView type.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Children of a RecyclerView are not searched, so text matches come only from the picker's
        // fixed views, while a RecyclerView itself can still be returned.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
