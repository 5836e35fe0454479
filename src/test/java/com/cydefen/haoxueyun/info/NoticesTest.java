/*
 * Checks the order-reminder and class-reminder lists for a user signed in through SignedIn. Each
 * test creates orders on the stub server with AppUser.order and opens the list screen. It waits
 * for the adapter to hold rows, then reads row texts through row, which forces a layout so each
 * row's view holder exists.
 */
package com.cydefen.haoxueyun.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.ui.activity.info.AttendClassListActivity;
import com.cydefen.haoxueyun.ui.activity.info.OderTipListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order and class reminders. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends SignedIn {
    /** The text of a view in a row of a list, once the list is laid out. */
    public static String row(RecyclerView list, int position, int id) {
        // RecyclerView makes view holders only during layout, and nothing lays it out in this
        // test. Scrolling to the row, then measuring at exactly 480 by 4000 pixels and laying out,
        // attaches that row so findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void orderReminderForEachOrder() throws Exception {
        // The returned order carries the ORDERNUM the server assigned, and the reminder text must
        // quote that number together with the course title.
        JSONObject order = AppUser.order(server, "c1", "1200.00", 5);
        Activity screen = Robolectric.buildActivity(OderTipListActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv_order_tip);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("订单提醒", row(list, 0, R.id.tv_order_tip_title));
        assertEquals("您的订单" + order.getString("ORDERNUM") + "（一年级语文阅读启蒙）已支付", row(list, 0, R.id.tv_info_content));
    }

    @Test
    public void classReminderOnlyForPaidOrders() throws Exception {
        // The c2 order alone leaves the class list empty, as the empty view shows; after the c1
        // order the list holds exactly one row, so the c2 order adds none.
        AppUser.order(server, "c2", "2400.00", 1);
        final Activity unpaid = Robolectric.buildActivity(AttendClassListActivity.class).setup().get();
        TestServer.waitFor(() -> unpaid.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        AppUser.order(server, "c1", "1200.00", 5);
        Activity screen = Robolectric.buildActivity(AttendClassListActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv_attend_class);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("小班课", row(list, 0, R.id.tv_class_type));
        assertTrue(row(list, 0, R.id.tv_info_content).contains("一年级语文阅读启蒙"));
    }
}
