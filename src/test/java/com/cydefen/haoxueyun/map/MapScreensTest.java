/*
 * Tests three map screens in Robolectric: a route screen for one school, a place search, and a
 * place picker that reads saved history. The location fix is not a real one. locate() pulls the
 * listener out of the LocationUntil instance by reflection and feeds it a built AMapLocation.
 * Picks are caught by subscribing this test to the default EventBus. The bus registration, the
 * static LocationUntil instance and the CookieUtil coordinates outlive a single test, so the
 * @After method undoes all three.
 */
package com.cydefen.haoxueyun.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.activity.map.SearchAddressActivity;
import com.cydefen.haoxueyun.ui.activity.map.SearchAndLocationActivity;
import com.cydefen.haoxueyun.until.LocationUntil;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Route to a school, POI search and picking a place; AMap's servers answer with their no-network error here. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    /**
     * Last place carried by a SELECT_LOCATION event, or null while none has been posted during
     * this test.
     */
    private BaseSearchLocation picked;

    /**
     * EventBus calls this for every EventMessage posted while the test is registered. Only
     * messages of kind SELECT_LOCATION are kept.
     */
    @Subscribe
    public void onPick(EventMessage event) {
        if (event.what == EventMessage.SELECT_LOCATION) {
            picked = (BaseSearchLocation) event.obj;
        }
    }

    @Before
    public void listen() {
        // Without this registration onPick never runs and picked stays null.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering matters because JUnit makes a new instance for each test, and the default
        // bus would otherwise keep calling old ones.
        EventBus.getDefault().unregister(this);
        // Clears the static location helper, so the next test's locate() reaches the instance
        // built by that test's screen.
        LocationUntil.instanceSave = null;
        // Puts the shared coordinate strings back to fixed values, because
        // poiSearchErrorReachesTheScreen empties them.
        CookieUtil.latitude = "39.908692";
        CookieUtil.longitude = "116.397477";
    }

    /** Hands the screens a location fix, as AMap's location client would. */
    private static void locate() throws Exception {
        // The numbers and names set here come back later in the assertions: the POI name shown,
        // the city passed on, and longitude 116.30 read as "116.3".
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.95);
        fix.setLongitude(116.30);
        fix.setCity("北京城区");
        fix.setPoiName("中关村");
        fix.setAddress("海淀区中关村大街1号");
        // The listener field is private, so it is reached by reflection. Field.get on an instance
        // field throws NullPointerException if instanceSave is still null, so locate() only works
        // after a screen is set up.
        Field f = LocationUntil.class.getDeclaredField("mAMapLocationListener");
        f.setAccessible(true);
        ((AMapLocationListener) f.get(LocationUntil.instanceSave)).onLocationChanged(fix);
    }

    /**
     * Reads the text of the TextView with the given id. It fails with a ClassCastException if that
     * view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void routeToASchool() throws Exception {
        // Distance and coordinates go in as strings, not numbers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoadMapActivity.class).putExtra("schoolname", "启明星教育")
                .putExtra("address", "海淀区学院路1号").putExtra("latitude", "39.956074").putExtra("longitude", "116.310316").putExtra("distance", "1500");
        RoadMapActivity screen = Robolectric.buildActivity(RoadMapActivity.class, intent).setup().get();
        assertEquals("启明星教育", text(screen, R.id.tv_name));
        assertEquals("海淀区学院路1号", text(screen, R.id.tv_address));
        // No fix has arrived yet, so pressing the driving-route button only toasts a wait message.
        AppUser.click(screen.findViewById(R.id.rl_driver));
        assertEquals("定位中，稍后再试...", ShadowToast.getTextOfLatestToast());
        locate();
        AppUser.click(screen.findViewById(R.id.rl_driver));
        // Once a fix exists, the same press starts a route search, and its error code ends up as
        // the latest toast.
        TestServer.waitFor(() -> "1804".equals(ShadowToast.getTextOfLatestToast()));
        // The button is marked selected even though the search failed.
        assertTrue(screen.findViewById(R.id.rl_driver).isSelected());
        AppUser.click(screen.findViewById(R.id.btn_guide));
        // Launching navigation ends in a toast here, not in a started app.
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void poiSearchErrorReachesTheScreen() throws Exception {
        // a city was picked on the home tab (its coordinates cleared) and no location fix came
        CookieUtil.latitude = CookieUtil.longitude = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAddressActivity.class).putExtra("city", "北京城区")
                .putExtra("latitude", 0d).putExtra("longitude", 0d);
        // The coordinate extras are 0 and the cookie coordinates were just emptied, so the search
        // has only the city name to work from.
        SearchAddressActivity screen = Robolectric.buildActivity(SearchAddressActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_search_content)).setText("小学");
        // No search button is pressed; setting the text alone is followed by the error toast.
        TestServer.waitFor(() -> "1804".equals(ShadowToast.getTextOfLatestToast()));
        // The failed search leaves the result list with zero rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_address_list)).getAdapter().getItemCount());
    }

    @Test
    public void pickFromHistoryOrTheCurrentPlace() throws Exception {
        FileOutputStream history = RuntimeEnvironment.getApplication().openFileOutput(SearchAndLocationActivity.SEARCH_FILE, Context.MODE_PRIVATE);
        // Each history entry is one JSON object followed by the "<!>" separator, with the last one
        // written being 人大附中.
        history.write(("{\"areaname\":\"北大附小\",\"address\":\"海淀路\",\"distance\":\"10\",\"latitude\":\"39.9\",\"longitude\":\"116.3\"}<!>"
                + "{\"areaname\":\"人大附中\",\"address\":\"中关村大街\",\"distance\":\"20\",\"latitude\":\"39.97\",\"longitude\":\"116.31\"}<!>").getBytes("UTF-8"));
        history.close();
        SearchAndLocationActivity screen = Robolectric.buildActivity(SearchAndLocationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_address_list);
        // A RecyclerView makes no child views until it is measured and laid out, and getChildAt(0)
        // below depends on that.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // The entry written last shows in row 0, so the list is newest first.
        assertEquals("人大附中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_area_name)).getText().toString());
        AppUser.click(screen.findViewById(R.id.tv_address));
        // Tapping the current place before any fix posts nothing.
        assertEquals(null, picked);
        locate();
        // After the fix, the place line shows the fix's POI name.
        assertEquals("中关村", text(screen, R.id.tv_address));
        AppUser.click(screen.findViewById(R.id.rl_circle_search));
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchAddressActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is started with the city taken from the fix.
        assertEquals("北京城区", search.getStringExtra("city"));
        AppUser.click(list.getChildAt(0).findViewById(R.id.ll_address_item));
        // Choosing a history row posts that entry and closes the picker.
        assertEquals("人大附中", picked.getAreaname());
        assertTrue(screen.isFinishing());
        // A second picker is built, so the current-place path is checked on a screen that has not
        // finished.
        SearchAndLocationActivity again = Robolectric.buildActivity(SearchAndLocationActivity.class).setup().get();
        locate();
        AppUser.click(again.findViewById(R.id.tv_address));
        assertEquals("中关村", picked.getAreaname());
        // The fix's double 116.30 comes back as the string "116.3", the way Java prints that
        // double.
        assertEquals("116.3", picked.getLongitude());
    }
}
