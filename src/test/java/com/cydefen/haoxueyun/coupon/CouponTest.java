/*
 * Checks CouponActivity in the two modes chosen by its int extra "type". Type 1 loads the
 * signed-in user's coupons from the server. Type 2 lists the ArrayList passed as couponList and,
 * on a tap, hands the chosen coupon back over EventBus and finishes. The Picked subscriber is
 * registered on the default EventBus before each test and unregistered after it, so the events
 * posted while choosing land in its list and none carry over to other tests.
 */
package com.cydefen.haoxueyun.coupon;

import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.row;
import static com.cydefen.haoxueyun.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.model.base.BaseMyCoupon;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.activity.coupon.CouponActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons (type 1, from the server) and choosing one for an order (type 2, the list passed in). */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends SignedIn {
    public static class Picked {
        /**
         * Events are kept in the order they were posted; the test reads the first.
         */
        final List<EventMessage> events = new ArrayList<>();

        @Subscribe
        public void on(EventMessage m) {
            events.add(m);
        }
    }

    private final Picked picked = new Picked();

    @Before
    public void listen() {
        EventBus.getDefault().register(picked);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(picked);
    }

    @Test
    public void myCouponsComeFromTheServer() throws Exception {
        Activity a = Robolectric.buildActivity(CouponActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_coupon);
        // The two coupons arrive asynchronously, so the row checks wait for the count first.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("新人专享8.5折|失效日期:2030/12/31", text(row(rv, 0), R.id.tv_coupon_name) + "|" + text(row(rv, 0), R.id.tv_coupon_date));
        // The second coupon's tip includes the user's phone number.
        assertTrue(text(row(rv, 1), R.id.tv_coupon_tip).contains(AppUser.PHONE));
    }

    @Test
    public void choosingAPassedCouponHandsItBack() throws Exception {
        // The coupon is built by hand with only an id, a name and a discount; with no dates set,
        // its row reads 长期有效.
        BaseMyCoupon.ListBean coupon = new BaseMyCoupon.ListBean();
        coupon.setID("cp1");
        coupon.setCOUPONNAME("新人立减50元");
        coupon.setDISCOUNT(9);
        ArrayList<BaseMyCoupon.ListBean> passed = new ArrayList<>();
        passed.add(coupon);
        Activity a = Robolectric.buildActivity(CouponActivity.class, new Intent().putExtra("type", 2).putExtra("couponList", passed)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_coupon);
        // No wait is needed because the passed list is shown while the activity is set up.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("长期有效|使用", text(row(rv, 0), R.id.tv_coupon_date) + "|" + text(row(rv, 0), R.id.tv_coupon_percent_btn));
        // Tapping the use button posts an EventMessage with what 20 and the coupon as obj, then
        // finishes the activity.
        click(row(rv, 0).findViewById(R.id.tv_coupon_percent_btn));
        assertEquals(20, picked.events.get(0).what);
        assertEquals("cp1", ((BaseMyCoupon.ListBean) picked.events.get(0).obj).getID());
        assertTrue(a.isFinishing());
    }
}
