/*
 * Builds the order confirmation screen from a course detail fetched from the stub server, then
 * walks through the coupon choice and the commit. The first test checks the price drop, the stored
 * order amount and coupon, the start of checkout, and that the coupon is marked spent. The second
 * test commits at full price. It then posts two orders straight to the commit API to see the
 * server refuse a wrong coupon and a wrong amount.
 */
package com.cydefen.haoxueyun.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseCourseDetail;
import com.cydefen.haoxueyun.ui.activity.coupon.CouponActivity;
import com.cydefen.haoxueyun.ui.activity.order.ConfirmCourseOrderActivity;
import com.cydefen.haoxueyun.ui.activity.order.SettlementCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Confirming a course order, with and without a coupon. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest extends SignedIn {
    /** The screen as the course detail opens it, with the course detail it loaded. */
    private Activity confirm(String courseId) throws Exception {
        // Fetches the detail the course screen would pass on and parses the reply's object field
        // into BaseCourseDetail, the extra this screen reads.
        BaseCourseDetail detail = JSON.parseObject(AppUser.post("/agency/course/agencyCourseDetail", "COURSEID", courseId)
                .getString("object"), BaseCourseDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmCourseOrderActivity.class).putExtra("courseDetail", detail);
        return Robolectric.buildActivity(ConfirmCourseOrderActivity.class, intent).setup().get();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void couponReducesThePriceAndTheOrderIsCommittedWithThatAmount() throws Exception {
        final Activity screen = confirm("c1");
        assertEquals("￥1200.00", text(screen, R.id.tv_comfirm_order_price));
        final Intent[] picker = new Intent[1];
        // Repeats the click inside the wait until an activity is started. The one-element array
        // carries the intent out of the lambda.
        TestServer.waitFor(() -> {
            AppUser.click(screen.findViewById(R.id.ll_choose_coupon));
            return (picker[0] = shadowOf(screen).getNextStartedActivity()) != null;
        });
        Activity coupons = Robolectric.buildActivity(CouponActivity.class, picker[0]).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        assertEquals(1, list.getAdapter().getItemCount());
        // Choosing the only coupon finishes the picker and passes the choice back to the confirm
        // screen.
        AppUser.click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_coupon_percent_btn));
        assertTrue(coupons.isFinishing());
        // 1200.00 less 180.00 gives 1020.00, a cut of 15%.
        assertEquals("￥1020.00", text(screen, R.id.tv_comfirm_order_price));
        assertEquals("已优惠￥180.00", text(screen, R.id.tv_reduce_price));
        AppUser.click(screen.findViewById(R.id.btn_comfirm_order_commit));
        TestServer.waitFor(() -> screen.isFinishing());
        JSONObject order = server.records(AppUser.PHONE, "order").get(0);
        assertEquals("1020.00", order.getString("AMOUNT"));
        assertEquals("cp1", order.getString("COUPONID"));
        Intent settle = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettlementCourseActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals(order.getString("ORDERNUM"), settle.getStringExtra("orderNum"));
        // Committing with the coupon sets its STATUS to 1.
        assertEquals(1, server.records(AppUser.PHONE, "coupon").get(0).getIntValue("STATUS"));
        // spent: no longer among my coupons
        RecyclerView mine = Robolectric.buildActivity(CouponActivity.class, new Intent().putExtra("type", 1)).setup().get().findViewById(R.id.rv_coupon);
        // Waits for any rows first, then checks that there is exactly one.
        TestServer.waitFor(() -> mine.getAdapter().getItemCount() > 0);
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    @Test
    public void orderWithoutCouponAtFullPriceAndRefusedCoupons() throws Exception {
        final Activity screen = confirm("c1");
        AppUser.click(screen.findViewById(R.id.btn_comfirm_order_commit));
        TestServer.waitFor(() -> screen.isFinishing());
        assertEquals("1200.00", server.records(AppUser.PHONE, "order").get(0).getString("AMOUNT"));
        String token = CookieUtil.getUser().getLOGINTOKEN();
        // cp2 is refused with 优惠券不可用.
        assertEquals("优惠券不可用", AppUser.post("/agency/courseOrder/commmitOrder", "LOGINTOKEN", token, "COURSEID", "c1",
                "AMOUNT", "1080.00", "COUPONID", "cp2").getString("MSG"));
        // cp1 with 1000.00 instead of 1020.00 is refused with 订单金额有误.
        assertEquals("订单金额有误", AppUser.post("/agency/courseOrder/commmitOrder", "LOGINTOKEN", token, "COURSEID", "c1",
                "AMOUNT", "1000.00", "COUPONID", "cp1").getString("MSG"));
        // Neither refusal adds an order.
        assertEquals(1, server.records(AppUser.PHONE, "order").size());
        // Without a courseDetail extra the screen toasts 数据错误.
        Robolectric.buildActivity(ConfirmCourseOrderActivity.class).setup();
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
    }
}
