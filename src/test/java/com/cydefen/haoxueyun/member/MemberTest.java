/*
 * Tests the member screens against the test server reached through the inherited server field,
 * while signed in through SignedIn. Each test builds activities with open(), which runs the full
 * setup lifecycle. Where one screen starts another, next() takes the started intent and opens the
 * target with it. Network results arrive asynchronously, so assertions that depend on them wait
 * through TestServer.waitFor, either on a toast text or on a list reaching a set row count. The
 * last test stops the server and restarts it in a finally block, on the port read from the app's
 * server_url.
 */
package com.cydefen.haoxueyun.member;

import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.click;
import static com.cydefen.haoxueyun.Ui.layout;
import static com.cydefen.haoxueyun.Ui.row;
import static com.cydefen.haoxueyun.Ui.text;
import static com.cydefen.haoxueyun.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.member.BigPictureActivity;
import com.cydefen.haoxueyun.ui.activity.member.BuyMemberEquityActivity;
import com.cydefen.haoxueyun.ui.activity.member.MemberCouponActivity;
import com.cydefen.haoxueyun.ui.activity.member.MemberCouponListActivity;
import com.cydefen.haoxueyun.ui.activity.member.MemberEquityActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyIncomeActivity;
import com.cydefen.haoxueyun.ui.activity.member.MySchoolActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyTeamActivity;
import com.cydefen.haoxueyun.ui.activity.member.SettlementMemberActivity;
import com.cydefen.haoxueyun.ui.view.InputInviteCodeDialog;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebViewFragment;
import com.cydefen.haoxueyun.ui.view.webview.BuyMemberJavascriptInterface;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member centre: invite poster, membership pages and payment, vouchers, income, team and agencies. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest extends SignedIn {
    /**
     * Base address of the web pages; a page name is appended to it to form each url extra.
     */
    private static final String PAGE = "http://app.learning.example/dist/index.html#/";
    /**
     * Creates the activity, then starts, resumes and makes it visible, and returns it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // The target is opened with the very intent the source screen built, so its extras are
        // used as sent.
        return open(screen, i);
    }

    /**
     * Waits until the adapter holds exactly count items, then returns the list. A list that never
     * reaches that count makes waitFor fail.
     */
    private static RecyclerView list(Activity a, int id, int count) throws Exception {
        RecyclerView rv = a.findViewById(id);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    private static WebView web(FragmentActivity a) {
        // Assumes the first attached fragment is a BridgeWebViewFragment; any other fragment there
        // makes this cast fail.
        return ((BridgeWebViewFragment) a.getSupportFragmentManager().getFragments().get(0)).getBridgeWebView().getWebView();
    }

    @Test
    public void bigPictureShowsTheTeamPosterWithTheInviteCode() throws Exception {
        // The QR address and invite code come from the server's /proxy/qrCode answer for the
        // current login token, not from fixed values.
        JSONObject qr = AppUser.post("/proxy/qrCode", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN()).getJSONObject("object");
        BigPictureActivity a = open(BigPictureActivity.class, new Intent().putExtra("QRurl", qr.getString("QRCODE"))
                .putExtra("inviteCode", qr.getString("INVITATIONCODE")).putExtra("tag", "team"));
        assertEquals("邀请码:HX0001", text(a, R.id.tv_invite_code));
        assertEquals(View.GONE, a.findViewById(R.id.iv_qrcode_school).getVisibility());
        click(a, R.id.ll_all);
        // Tapping anywhere on the poster closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void membershipPageShowsTheGivenUrl() throws Exception {
        MemberEquityActivity a = open(MemberEquityActivity.class, new Intent().putExtra("url", PAGE + "interests"));
        assertEquals(PAGE + "interests", shadowOf(web(a)).getLastLoadedUrl());
        assertEquals("会员权益", text(a, R.id.tv_title_text));
        // Without a url extra, the screen finishes during create, so only create() is run here.
        assertTrue(Robolectric.buildActivity(MemberEquityActivity.class, new Intent()).create().get().isFinishing());
    }

    @Test
    public void buyingMembershipAsksForAnInviteCodeThenGoesToTheCheckout() throws Exception {
        BuyMemberEquityActivity a = open(BuyMemberEquityActivity.class, new Intent().putExtra("type", 0).putExtra("url", PAGE + "interests1413?type=1"));
        assertEquals("1413会员权益", text(a, R.id.tv_title_text));
        assertEquals(PAGE + "interests1413?type=1", shadowOf(web(a)).getLastLoadedUrl());
        // The page's buy button is stood in for by calling the interface registered as "webview"
        // directly.
        BuyMemberJavascriptInterface page = (BuyMemberJavascriptInterface) shadowOf(web(a)).getJavascriptInterface("webview");
        page.buyMember();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputInviteCodeDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_invite_code)).setText("HX9999");
        click(d.findViewById(R.id.tv_sure));
        // An invite code the server does not know gets a refusal toast, and no checkout is
        // started.
        TestServer.waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        page.buyMember();
        // Waits for a dialog other than d, so the second attempt is sure to use a new dialog and
        // not the one already closed.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog() instanceof InputInviteCodeDialog);
        Dialog d2 = ShadowDialog.getLatestDialog();
        ((EditText) d2.findViewById(R.id.edit_invite_code)).setText("HX0002");
        click(d2.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(SettlementMemberActivity.class.getName(), checkout.getComponent().getClassName());
        // The accepted invite code and the original type 0 are both passed on to checkout.
        assertEquals("HX0002", checkout.getStringExtra("recommandCode"));
        assertEquals(0, checkout.getIntExtra("type", -1));
    }

    @Test
    public void payingForMembershipWithAlipayEndsUnpaidHere() throws Exception {
        Intent start = new Intent().putExtra("recommandCode", "HX0002").putExtra("type", 1);
        SettlementMemberActivity a = open(SettlementMemberActivity.class, start);
        // For intent type 1, the price shown is ￥4243.0.
        assertEquals("￥4243.0", text(a, R.id.tv_member_price));
        click(a, R.id.ll_order_pay_zhi);
        // Choosing ll_order_pay_zhi before confirming selects the Alipay path that this test
        // expects.
        click(a, R.id.btn_comfirm_pay);
        // The payment cannot finish in the test environment, so it ends in a failure toast.
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = server.records(AppUser.PHONE, "proxyOrder").get(0);
        // Even so, the server has recorded the order: amount 4243.00, LEVELTYPE 2 for intent type
        // 1, FLAG 2 for the chosen payment, and the invite code.
        assertEquals("4243.00|2|2|HX0002", order.getString("AMOUNT") + "|" + order.getString("LEVELTYPE") + "|"
                + order.getString("FLAG") + "|" + order.getString("RECOMMANDCODE"));
        // Because the payment failed, the user is still not a VIP.
        assertEquals(0, CookieUtil.getUser().getUSER().getISVIP());
        SettlementMemberActivity wx = open(SettlementMemberActivity.class, new Intent().putExtra("recommandCode", "").putExtra("type", 2));
        assertEquals("￥2830.0", text(wx, R.id.tv_member_price));
        // No payment method is picked here, so the order is placed with the screen's initial
        // choice.
        click(wx, R.id.btn_comfirm_pay);
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "proxyOrder").size() == 2);
        assertEquals("2830.00|1", server.records(AppUser.PHONE, "proxyOrder").get(1).getString("AMOUNT") + "|"
                + server.records(AppUser.PHONE, "proxyOrder").get(1).getString("FLAG"));
        // Neither checkout screen closes after an unpaid order.
        assertTrue(!a.isFinishing() && !wx.isFinishing());
    }

    @Test
    public void voucherBalanceAndItsPagedDetail() throws Exception {
        MemberCouponActivity a = open(MemberCouponActivity.class, new Intent().putExtra("memberCouponBalance", "400.0"));
        // The balance shown is the intent extra, word for word.
        assertEquals("400.0", text(a, R.id.tv_member_coupon_balance));
        click(a, R.id.ll_member_coupon_detail);
        MemberCouponListActivity detail = next(a, MemberCouponListActivity.class);
        RecyclerView rv = list(detail, R.id.rv_coupon, 2);
        // Row 0 is a deduction of 100.00 with 400.00 left. That matches row 1's credit of +500.00:
        // 500.00 − 100.00 = 400.00.
        assertEquals("订单号:20300101000002|抵扣|-100.00|剩余:400.00", text(row(rv, 0), R.id.tv_order_num) + "|"
                + text(row(rv, 0), R.id.tv_member_coupon_type) + "|" + text(row(rv, 0), R.id.tv_member_coupon_use_price) + "|"
                + text(row(rv, 0), R.id.tv_member_coupon_left));
        assertEquals("会员升级|+500.00", text(row(rv, 1), R.id.tv_order_num) + "|" + text(row(rv, 1), R.id.tv_member_coupon_use_price));
    }

    @Test
    public void todaysIncomeWithItsInviteOrderAndAreaLists() throws Exception {
        MyIncomeActivity a = open(MyIncomeActivity.class, new Intent().putExtra("type", 0));
        // The total arrives from the server, so the test waits for it. 360.0 is the sum of the
        // parts checked next: 300.0 from invites, 60.0 from orders and 0.0 from area.
        TestServer.waitFor(() -> "360.0".equals(text(a, R.id.tv_member_income_total)));
        assertEquals("今日收益|账户余额（元）:￥1165.0|￥300.0|￥60.0|￥0.0|北京市海淀区", text(a, R.id.tv_income_type) + "|"
                + text(a, R.id.tv_member_income_balance) + "|" + text(a, R.id.tv_today_income_invite_member) + "|"
                + text(a, R.id.tv_today_income_order) + "|" + text(a, R.id.tv_today_income_area) + "|" + text(a, R.id.tv_member_area));
        // The screen is laid out before rows are read from the lists on it.
        layout(a);
        RecyclerView invites = list(a, R.id.rv_member_invite_list, 1);
        assertEquals("奖励￥300.00", text(row(invites, 0), R.id.tv_invite_income));
        RecyclerView orders = list(a, R.id.rv_member_order_list, 1);
        assertEquals("一年级数学思维", text(row(orders, 0), R.id.tv_order_title));
        // The area list lives in the third fragment. It has no entries, so its empty view turns
        // VISIBLE.
        View area = a.getSupportFragmentManager().getFragments().get(2).getView();
        TestServer.waitFor(() -> area.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        click(a, R.id.ll_income_area);
        // Tapping the area tab moves the underline to that tab and hides the one under the invite
        // tab.
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_income_area_bottom).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.view_invite_member_bottom).getVisibility());
    }

    @Test
    public void mySchoolsAllTodaysAndUnderAnInviteCode() throws Exception {
        MySchoolActivity all = open(MySchoolActivity.class, new Intent().putExtra("type", 0));
        list(all, R.id.rv_my_school_list, 3);
        // The title counts the loaded schools: 3 rows give 全部(3).
        assertEquals("全部(3)", text(all, R.id.tv_title_text));
        // The right title button opens the same screen again, this time for today's schools.
        click(all, R.id.tv_title_right);
        MySchoolActivity today = next(all, MySchoolActivity.class);
        RecyclerView rv = list(today, R.id.rv_my_school_list, 1);
        assertEquals("今日新增(1)", text(today, R.id.tv_title_text));
        assertEquals("启明星教育|直推机构", text(row(rv, 0), R.id.tv_school_name) + "|" + text(row(rv, 0), R.id.tv_memeber_school_type));
        // Type 2 lists the schools under the given invite code, and the passed userName becomes
        // the title.
        MySchoolActivity team = open(MySchoolActivity.class, new Intent().putExtra("type", 2).putExtra("inviteCode", "HX0002").putExtra("userName", "小红"));
        assertEquals("浦江学堂", text(row(list(team, R.id.rv_my_school_list, 1), 0), R.id.tv_school_name));
        assertEquals("小红", text(team, R.id.tv_title_text));
    }

    @Test
    public void myTeamAllTodaysAndTheTeamOfAMember() throws Exception {
        MyTeamActivity all = open(MyTeamActivity.class, new Intent().putExtra("type", 0));
        RecyclerView rv = list(all, R.id.rv_my_team_list, 2);
        assertEquals("全部(2)", text(all, R.id.tv_title_text));
        View first = row(rv, 0);
        // Each member row shows a masked phone number and counts of referred members and schools.
        assertEquals("小红|139****0001|推荐1人|机构1个", text(first, R.id.tv_user_name) + "|" + text(first, R.id.tv_user_tel) + "|"
                + text(first, R.id.tv_look_more_team) + "|" + text(first, R.id.tv_look_more_school));
        click(first.findViewById(R.id.tv_look_more_team));
        // The "more team" link opens another MyTeamActivity, listing that member's own team.
        MyTeamActivity sub = next(all, MyTeamActivity.class);
        assertEquals("小丽", text(row(list(sub, R.id.rv_my_team_list, 1), 0), R.id.tv_user_name));
        click(first.findViewById(R.id.tv_look_more_school));
        // The "more schools" link passes the member's invite code, HX0002, to the next screen.
        assertEquals("HX0002", shadowOf(all).getNextStartedActivity().getStringExtra("inviteCode"));
        MyTeamActivity today = open(MyTeamActivity.class, new Intent().putExtra("type", 1));
        list(today, R.id.rv_my_team_list, 1);
        assertEquals("今日新增(1)", text(today, R.id.tv_title_text));
    }

    @Test
    public void refusalsAndNoNetworkAreShown() throws Exception {
        // An empty BaseLogin carries no valid token, so the server answers with an expired-login
        // refusal.
        CookieUtil.setUser(new BaseLogin());
        MySchoolActivity a = open(MySchoolActivity.class, new Intent().putExtra("type", 2).putExtra("inviteCode", "HX0002"));
        TestServer.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The user signs in again, so the next request is refused only because of the unknown
        // invite code HX9999.
        AppUser.login();
        open(MyTeamActivity.class, new Intent().putExtra("type", 2).putExtra("inviteCode", "HX9999"));
        TestServer.waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The port is read from the app's server_url, so the server is restarted where the app
        // will look for it.
        int port = URI.create(a.getString(R.string.server_url)).getPort();
        server.stop();
        try {
            MySchoolActivity off = open(MySchoolActivity.class, new Intent().putExtra("type", 0));
            // With the server stopped, the request fails, and the screen shows its no-network view
            // along with an error toast.
            TestServer.waitFor(() -> off.findViewById(R.id.ll_no_network).getVisibility() == View.VISIBLE);
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarting in finally keeps later tests working even when an assertion above fails.
            server.start(port);
        }
    }
}
