/*
 * Exercises the order list screen, whose tabs are fragments keyed by an orderStatus argument (0
 * for all), and the order detail screen. The orders are seeded in the stub server for the
 * signed-in user. The tab helper lays the screen out, finds the tab's list and waits for an exact
 * row count, so paging shows up as 20 rows growing to 21. Actions go through clicks, long presses
 * and a timed touch. Effects are read from the server's order and coupon records, toasts, dialogs
 * and next started activities. Failures are forced by routing a path to null or by stopping the
 * server, which is restarted on its port in finally.
 */
package com.cydefen.haoxueyun.order;

import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.row;
import static com.cydefen.haoxueyun.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.ui.activity.comment.CommentSubmitActivity;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.activity.order.ContactAfterSaleActivity;
import com.cydefen.haoxueyun.ui.activity.order.MyRefoundOrderListActivity;
import com.cydefen.haoxueyun.ui.activity.order.OrderListAcitivty;
import com.cydefen.haoxueyun.ui.activity.order.QRCodeUseActivity;
import com.cydefen.haoxueyun.ui.activity.order.SettlementCourseActivity;
import com.cydefen.haoxueyun.ui.activity.order.UserOrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** My orders: the lists by state and their paging, cancel, delete, paying again and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends SignedIn {
    /** The list of the tab showing orders of a state (0 all), once it holds count rows. */
    private static RecyclerView tab(OrderListAcitivty a, int state, int count) throws Exception {
        // Laying out the screen first gives each tab fragment a view to search.
        Ui.layout(a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart only by their orderStatus argument, and the first match is used.
            if (f.getArguments().getInt("orderStatus") == state) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_order_list);
                TestServer.waitFor(() -> rv.getAdapter().getItemCount() == count);
                return rv;
            }
        }
        // A missing tab fails the test at once instead of waiting.
        throw new AssertionError("no tab " + state);
    }

    private static Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private UserOrderDetailActivity detail(JSONObject order, Intent extras) throws Exception {
        UserOrderDetailActivity d = Robolectric.buildActivity(UserOrderDetailActivity.class,
                extras.putExtra("ORDERNUM", order.getString("ORDERNUM"))).setup().get();
        // The detail counts as ready once it shows the order number.
        TestServer.waitFor(() -> text(d, R.id.tv_order_num).equals(order.getString("ORDERNUM")));
        return d;
    }

    @Test
    public void listsByStateArePagedOnPullUp() throws Exception {
        // 21 unpaid orders exceed one page: the first load shows 20, and one pull-up brings the
        // 21st.
        for (int i = 0; i < 21; i++) {
            AppUser.order(server, "c1", "1200.00", 1);
        }
        AppUser.order(server, "c2", "2400.00", 5);
        OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class, new Intent().putExtra("currentPage", 1)).setup().get();
        assertEquals("我的订单", text(a, R.id.tv_title_text));
        RecyclerView unpaid = tab(a, 1, 20);
        assertEquals("待支付", text(row(unpaid, 0), R.id.tv_order_status));
        // autoLoadMore returns true when it starts a load. The next tab call waits for the 21st
        // row.
        assertTrue(((SmartRefreshLayout) unpaid.getParent()).autoLoadMore());
        tab(a, 1, 21);
        // The one paid order (state 5) is listed as 待核销 with a 认证码 button.
        View paid = row(tab(a, 5, 1), 0);
        assertEquals("待核销|认证码", text(paid, R.id.tv_order_status) + "|" + text(paid, R.id.tv_order_button2));
        // The all tab shows only the first 20 of the 22 orders.
        tab(a, 0, 20);
        // The title's right-hand text opens the refund list.
        click(a.findViewById(R.id.tv_title_right));
        next(a, MyRefoundOrderListActivity.class);
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        for (int i = 0; i < 21; i++) {
            AppUser.order(server, "c1", "1200.00", 1);
        }
        OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class, new Intent().putExtra("currentPage", 1)).setup().get();
        RecyclerView unpaid = tab(a, 1, 20);
        SmartRefreshLayout layout = (SmartRefreshLayout) unpaid.getParent();
        View off = ((View) layout.getParent()).findViewById(R.id.ll_no_network);
        // Keeps the list handler so it can be put back after the failure.
        StubServer.Op list = server.op("/agency/courseOrder/orderList");
        // Routing the path to null makes the list request fail, which shows the no-network view.
        server.route("/agency/courseOrder/orderList", null);
        assertTrue(layout.autoLoadMore());
        TestServer.waitFor(() -> off.getVisibility() == View.VISIBLE);
        server.route("/agency/courseOrder/orderList", list);
        // With the handler restored, the next pull-up asks again for the page that failed, so the
        // list grows to 21 instead of skipping that page.
        assertTrue(layout.autoLoadMore());
        tab(a, 1, 21);
    }

    @Test
    public void cancellingAnUnpaidOrderInItsDetailMovesItToCancelled() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 1);
        OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class).setup().get();
        click(row(tab(a, 1, 1), 0).findViewById(R.id.ll_order_content));
        UserOrderDetailActivity d = Robolectric.buildActivity(UserOrderDetailActivity.class, next(a, UserOrderDetailActivity.class)).setup().get();
        // The cancel action appears in the title once the unpaid detail has loaded.
        TestServer.waitFor(() -> text(d, R.id.tv_title_right).equals("取消订单"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_order_not_pay_tip).getVisibility());
        assertTrue(text(d, R.id.btn_order_commit).startsWith("付款 "));
        click(d.findViewById(R.id.tv_title_right));
        TestServer.waitFor(d::isFinishing);
        // Cancelling finishes the detail and stores ORDERSTATE 2.
        assertEquals(2, server.records(AppUser.PHONE, "order").get(0).getIntValue("ORDERSTATE"));
        // The unpaid tab empties, and the all tab lists the order as cancelled with a 重新购买 button.
        tab(a, 1, 0);
        RecyclerView all = tab(a, 0, 1);
        TestServer.waitFor(() -> "已取消|重新购买".equals(text(row(all, 0), R.id.tv_order_status) + "|" + text(row(all, 0), R.id.tv_order_button2)));
        click(row(all, 0).findViewById(R.id.tv_order_button2));
        // Buying again opens the course detail for c1.
        assertEquals("c1", next(a, CourseDetailActivity.class).getStringExtra("courseId"));
        // The first record is still the cancelled order.
        assertEquals(order.getString("ORDERNUM"), server.records(AppUser.PHONE, "order").get(0).getString("ORDERNUM"));
    }

    @Test
    public void deletingByLongPressIsOfferedOnlyForUnpaidOrClosedOrdersAndGivesTheCouponBack() throws Exception {
        // Commits an order with coupon cp1 directly through the API, leaving it unpaid.
        AppUser.post("/agency/courseOrder/commmitOrder", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN(), "COURSEID", "c1", "COUPONID", "cp1");
        AppUser.order(server, "c2", "2400.00", 5);
        OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class).setup().get();
        RecyclerView all = tab(a, 0, 2);
        // Row 0 is the paid order, and its long press opens no AlertDialog.
        row(all, 0).findViewById(R.id.ll_order_item).performLongClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        row(all, 1).findViewById(R.id.ll_order_item).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes row 1, the unpaid order.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        tab(a, 0, 1);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The deleted order is stored with ORDERSTATE 3, and its coupon's STATUS goes back to 0.
        assertEquals(3, server.records(AppUser.PHONE, "order").get(0).getIntValue("ORDERSTATE"));
        assertEquals(0, server.records(AppUser.PHONE, "coupon").get(0).getIntValue("STATUS"));
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    private static void holdDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Waits past the tap and long-press times plus 100 ms before lifting. The last pause lets
        // any click work posted on lift run.
        Screen.later(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100);
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Screen.later(100);
    }

    @Test
    public void aLongPressOnAnUnpaidOrderAsksToDeleteWithoutOpeningItsDetail() throws Exception {
        AppUser.order(server, "c1", "1200.00", 1);
        AppUser.order(server, "c2", "2400.00", 5);
        OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class).setup().get();
        RecyclerView all = tab(a, 0, 2);
        holdDown(row(all, 1).findViewById(R.id.ll_order_content));
        // The unpaid order asks to delete, and lifting the finger opens nothing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(shadowOf(a).getNextStartedActivity());
        // a paid order offers no delete: lifting the finger opens its detail as before
        holdDown(row(all, 0).findViewById(R.id.ll_order_content));
        next(a, UserOrderDetailActivity.class);
    }

    @Test
    public void anUnpaidOrderPastItsTimeToPayIsListedAsExpiredAndGivesTheCouponBack() throws Exception {
        AppUser.post("/agency/courseOrder/commmitOrder", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN(), "COURSEID", "c1", "COUPONID", "cp1");
        // Moves the creation time back 1800000 ms, which is 30 minutes, so the order reads as past
        // its time to pay.
        server.records(AppUser.PHONE, "order").get(0).put("CREATEMILLIS", System.currentTimeMillis() - 1800000L);
        View row = row(tab(Robolectric.buildActivity(OrderListAcitivty.class).setup().get(), 0, 1), 0);
        // The list shows it as 已失效 with 重新购买, and its coupon is free again.
        assertEquals("已失效|重新购买", text(row, R.id.tv_order_status) + "|" + text(row, R.id.tv_order_button2));
        assertEquals(0, server.records(AppUser.PHONE, "coupon").get(0).getIntValue("STATUS"));
    }

    @Test
    public void payingAgainOpensTheCheckoutWhichAnswersUnpaid() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 1);
        OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class).setup().get();
        click(row(tab(a, 1, 1), 0).findViewById(R.id.tv_order_button2));
        Intent pay = next(a, SettlementCourseActivity.class);
        // Checkout gets the order number and the amount 1200.00 as string extras.
        assertEquals(order.getString("ORDERNUM") + "|1200.00", pay.getStringExtra("orderNum") + "|" + pay.getStringExtra("orderAmount"));
        SettlementCourseActivity s = Robolectric.buildActivity(SettlementCourseActivity.class, pay).setup().get();
        // Waits for the checkout's loading dialog to close before paying.
        TestServer.waitFor(() -> !s.loadingDialog.isShowing());
        click(s.findViewById(R.id.ll_order_pay_zhi));
        click(s.findViewById(R.id.btn_comfirm_pay));
        // The payment ends with the toast 支付失败.
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        UserOrderDetailActivity d = detail(order, new Intent());
        click(d.findViewById(R.id.btn_order_commit));
        // The detail's button opens checkout for the same order.
        assertEquals(order.getString("ORDERNUM"), next(d, SettlementCourseActivity.class).getStringExtra("orderNum"));
    }

    @Test
    public void theDetailOfAnUnpaidOrderClosesWhileItsPaymentTimeCountsDown() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 1);
        ActivityController<UserOrderDetailActivity> c = Robolectric.buildActivity(UserOrderDetailActivity.class,
                new Intent().putExtra("ORDERNUM", order.getString("ORDERNUM"))).setup();
        // Waits for the pay button's countdown label, then destroys the screen.
        TestServer.waitFor(() -> text(c.get(), R.id.btn_order_commit).startsWith("付款 "));
        c.pause().stop().destroy();
        // Runs 3000 ms after destroy so that any countdown tick still scheduled fires. The test
        // has no assertion after this and passes if nothing throws.
        Screen.later(3000);
    }

    @Test
    public void detailOfAPaidOrderOffersItsVoucherCodeRouteAndAfterSale() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 5);
        UserOrderDetailActivity d = detail(order, new Intent());
        assertEquals("订单详情|如有问题，请|联系售后|查看认证码", text(d, R.id.tv_title_text) + "|" + text(d, R.id.tv_order_black) + "|"
                + text(d, R.id.tv_order_color_main) + "|" + text(d, R.id.btn_order_commit));
        // The total shows one decimal, 1200.0, though the order holds 1200.00.
        assertEquals("￥1200.0", text(d, R.id.tv_total_price));
        // The create time is shown with slashes in place of dashes.
        assertEquals(order.getString("CREATETIME").replace('-', '/'), text(d, R.id.tv_order_create_time));
        click(d.findViewById(R.id.btn_order_commit));
        // For a paid order the button opens the QR code screen.
        assertEquals(order.getString("ORDERNUM"), next(d, QRCodeUseActivity.class).getStringExtra("orderNum"));
        click(d.findViewById(R.id.tv_school_address));
        Intent map = next(d, RoadMapActivity.class);
        // The address opens the route map with the school's name and latitude.
        assertEquals(order.getString("AGENCYNAME"), map.getStringExtra("schoolname"));
        assertEquals(order.getString("LATITUDE"), map.getStringExtra("latitude"));
        click(d.findViewById(R.id.tv_order_color_main));
        Intent afterSale = next(d, ContactAfterSaleActivity.class);
        // After-sale gets the school's telephone number.
        assertEquals(order.getString("AGENCYTELEPHONE"), afterSale.getStringExtra("tel"));
        // canGetQRCode set to false hides the button.
        assertEquals(View.GONE, detail(order, new Intent().putExtra("canGetQRCode", false)).findViewById(R.id.btn_order_commit).getVisibility());
    }

    @Test
    public void detailOfAnOrderToCommentLeadsToTheCommentUnlessRefunded() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 6);
        UserOrderDetailActivity d = detail(order, new Intent());
        // For an order in state 6 the button opens the comment screen with the order number and
        // the course id.
        click(d.findViewById(R.id.btn_order_commit));
        Intent comment = next(d, CommentSubmitActivity.class);
        assertEquals(order.getString("ORDERNUM") + "|c1", comment.getStringExtra("orderNum") + "|" + comment.getStringExtra("id"));
        // REFUNDSTATE 5 hides the comment bar.
        assertEquals(View.GONE, detail(order, new Intent().putExtra("REFUNDSTATE", 5)).findViewById(R.id.ll_commit).getVisibility());
    }
    @Test
    public void refusalsAndNoNetwork() throws Exception {
        // With no order number the screen toasts 数据错误 and finishes.
        UserOrderDetailActivity none = Robolectric.buildActivity(UserOrderDetailActivity.class).setup().get();
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
        JSONObject order = AppUser.order(server, "c1", "1200.00", 1);
        UserOrderDetailActivity unpaid = detail(order, new Intent());
        // The server record turns paid after the detail has loaded, so the screen still offers
        // cancel, and the cancel is refused with 只有待支付的订单可以取消.
        server.records(AppUser.PHONE, "order").get(0).put("ORDERSTATE", 5);
        click(unpaid.findViewById(R.id.tv_title_right));
        TestServer.waitFor(() -> "只有待支付的订单可以取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unpaid.isFinishing());
        int port = URI.create(unpaid.getString(R.string.server_url)).getPort();
        server.stop();
        try {
            OrderListAcitivty a = Robolectric.buildActivity(OrderListAcitivty.class).setup().get();
            // With the server down, the all tab stays at 0 rows.
            tab(a, 0, 0);
            View off = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ll_no_network);
            TestServer.waitFor(() -> off.getVisibility() == View.VISIBLE);
            // A failed list shows the no-network view and the toast 网络错误.
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        } finally {
            server.start(port);
        }
    }

    @Test
    public void aDetailThatFailedToLoadStaysOpenWhenItsAddressIsTapped() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 5);
        // The port is read before stopping, for the restart in finally.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        server.stop();
        try {
            UserOrderDetailActivity d = Robolectric.buildActivity(UserOrderDetailActivity.class,
                    new Intent().putExtra("ORDERNUM", order.getString("ORDERNUM"))).setup().get();
            // The detail fails to load and toasts 网络错误.
            TestServer.waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
            click(d.findViewById(R.id.tv_school_address));
            // With no detail loaded, tapping the address starts nothing and the screen stays open.
            assertEquals(null, shadowOf(d).getNextStartedActivity());
            assertFalse(d.isFinishing());
        } finally {
            server.start(port);
        }
    }
}
