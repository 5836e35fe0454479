/*
 * Checks the refund list screen against the stub server. The first test places an order through
 * the app's own order model, then edits the server's stored record so it reads as refund-applied.
 * The list must then show it with its state and an R-prefixed refund number, and its detail button
 * must open the web page, whose script bridge can retitle the page and lead back to the list. The
 * second test fills more than one page and breaks the list route for one load-more, to show the
 * failed page is asked for again.
 */
package com.cydefen.haoxueyun.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.ConfirmCourseOrderModel;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.order.ApplyRefoundOrderWebActivity;
import com.cydefen.haoxueyun.ui.activity.order.MyRefoundOrderListActivity;
import com.cydefen.haoxueyun.ui.view.webview.MyRefoundOrderJavascriptInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import server.StubServer;

/** My refunds: the orders whose refund was applied for, and the refund web page. */
@RunWith(RobolectricTestRunner.class)
public class RefundListTest {

    /**
     * Runs after each test, failed ones included, so a signed-in session never carries into the
     * next test.
     */
    @After
    public void signOut() {
        Screen.signOut();
    }

    @Test
    public void anAppliedRefundIsListedWithItsStateAndOpensItsPage() throws Exception {
        // The records this server keeps per phone number are plain JSON objects that the tests
        // edit in place; later requests are expected to see the edits.
        final StubServer server = TestServer.get();
        AppUser.login();
        // Both callbacks are empty because the test ignores the reply and instead waits for the
        // server to hold exactly one order record.
        new ConfirmCourseOrderModel(new NetCallBack<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean bean) {
            }

            @Override
            public void requestError(Exception e, int code, String msg, String requestMethod) {
            }
        }).getCourseOrder("c2", new BigDecimal("2400.00"), "", AppUser.PHONE);
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "order").size() == 1);
        // what the after-sale web page does when the user applies for the refund
        JSONObject order = server.records(AppUser.PHONE, "order").get(0);
        // With REFUNDSTATE 1 the list is expected to show the awaiting-handling text checked
        // below, and no longer an ordinary order.
        order.put("REFUNDSTATE", 1);
        order.put("REFUNDTYPE", "1");

        final MyRefoundOrderListActivity a = Robolectric.buildActivity(MyRefoundOrderListActivity.class).setup().get();
        // The refund number is the order number with an "R" in front. Waiting for it means the
        // list request has returned and its rows are bound.
        TestServer.waitFor(() -> Screen.texts(a.findViewById(R.id.rv_my_refound)).contains("R" + order.getString("ORDERNUM")));
        assertTrue(Screen.texts(a.findViewById(R.id.rv_my_refound)).contains("一年级数学思维"));
        assertTrue(Screen.texts(a.findViewById(R.id.rv_my_refound)).toString().contains("等待机构处理"));
        // one page only: no further page is asked for
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.refreshLayout_my_refound)).autoLoadMore());

        // The click only records a start request; the test reads that intent back and builds the
        // web screen from it by hand.
        a.findViewById(R.id.tv_my_refound_detail).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(ApplyRefoundOrderWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL must end with the token, the refund number and the order number, in that order,
        // so reordering the query parameters breaks this check.
        assertTrue(page.getStringExtra("url").endsWith("waitStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN()
                + "&REFUNDNUM=R" + order.getString("ORDERNUM") + "&ORDERNUM=" + order.getString("ORDERNUM")));

        // the page loads under its title; its script renames it and leads back to the list
        ApplyRefoundOrderWebActivity web = Robolectric.buildActivity(ApplyRefoundOrderWebActivity.class, page).setup().get();
        // web() is needed because the view with this id may be a container that holds the WebView
        // rather than the WebView itself.
        assertEquals(page.getStringExtra("url"), shadowOf(web(web.findViewById(R.id.webview_content))).getLastLoadedUrl());
        assertEquals("申请退款", ((TextView) web.findViewById(R.id.tv_title_text)).getText().toString());
        MyRefoundOrderJavascriptInterface js = (MyRefoundOrderJavascriptInterface)
                shadowOf(web(web.findViewById(R.id.webview_content))).getJavascriptInterface("webview");
        js.changeTitle("退款详情");
        // The title is read only after Screen.later(0), so the change may arrive through posted
        // work rather than at once.
        Screen.later(0);
        assertEquals("退款详情", ((TextView) web.findViewById(R.id.tv_title_text)).getText().toString());
        js.goMyafterSale();
        assertEquals(MyRefoundOrderListActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Leading back both starts the list screen and finishes the web page, so the page does not
        // stay on the back stack.
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        final StubServer server = TestServer.get();
        AppUser.login();
        // Twenty-one orders is one more than the 20 rows the first page is expected to hold, so
        // exactly one record falls on a second page.
        for (int i = 0; i < 21; i++) {
            AppUser.order(server, "c1", "1200.00", 5);
        }
        for (JSONObject order : server.records(AppUser.PHONE, "order")) {
            order.put("REFUNDSTATE", 1);
            order.put("REFUNDTYPE", "1");
        }
        final MyRefoundOrderListActivity a = Robolectric.buildActivity(MyRefoundOrderListActivity.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.rv_my_refound);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout_my_refound);
        // The real handler is saved so it can be put back; routing null makes the next list
        // request fail.
        StubServer.Op refunds = server.op("/agency/courseOrder/refund/list");
        server.route("/agency/courseOrder/refund/list", null);
        // Here autoLoadMore returns true because a second page exists, unlike the single-order
        // case in the other test.
        assertTrue(layout.autoLoadMore());
        TestServer.waitFor(() -> a.findViewById(R.id.ll_no_network).getVisibility() == View.VISIBLE);
        server.route("/agency/courseOrder/refund/list", refunds);
        // With the handler restored, the list must reach 21 rows, so the failed load must not have
        // moved the page index past the page it missed.
        assertTrue(layout.autoLoadMore());
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    /**
     * Depth-first search that returns v itself when it is a WebView, otherwise the first WebView
     * among its descendants, or null when there is none. The loop condition stops at once for a
     * view that is not a ViewGroup.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
