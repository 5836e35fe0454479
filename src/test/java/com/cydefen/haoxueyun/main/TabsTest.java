/*
 * Exercises the member (2), messages (3) and mine (4) tabs of MainActivity and the web screens
 * they open, against the stub server. Each test gets a server and a null CookieUtil.sp from setUp,
 * and is signed out by reset. tab taps a tab and asserts that the fragment with that index is
 * shown. next removes the next started intent and checks its target class. web gets the WebView of
 * the first fragment. JavaScript interfaces are called directly through the shadow WebView, and
 * what the page evaluates in return is read with getLastEvaluatedJavascript. The last test stops
 * the server to show the network error, then restarts it on the same port.
 */
package com.cydefen.haoxueyun.main;

import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.address.AddressListActivity;
import com.cydefen.haoxueyun.ui.activity.coupon.CouponActivity;
import com.cydefen.haoxueyun.ui.activity.info.OderTipListActivity;
import com.cydefen.haoxueyun.ui.activity.info.PlatPushListActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.main.AdWebActivity;
import com.cydefen.haoxueyun.ui.activity.member.BuyMemberEquityActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyIncomeActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyTeamActivity;
import com.cydefen.haoxueyun.ui.activity.mine.MyCommentListActivity;
import com.cydefen.haoxueyun.ui.activity.mine.SettingActivity;
import com.cydefen.haoxueyun.ui.activity.mine.ShoppingMallWebActivity;
import com.cydefen.haoxueyun.ui.activity.mine.UserInfoActivity;
import com.cydefen.haoxueyun.ui.activity.order.OrderListAcitivty;
import com.cydefen.haoxueyun.ui.view.ShareDialog;
import com.cydefen.haoxueyun.ui.view.ShareMutilDialog;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebViewFragment;
import com.cydefen.haoxueyun.ui.view.webview.PlatPushJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.ShoppingMallJavascriptInterface;

import java.io.File;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The member, messages and mine tabs of the main screen, and the web pages they open. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        CookieUtil.sp = null;
    }

    @After
    public void reset() {
        CookieUtil.setUser(new BaseLogin());
    }

    /** Opens the main screen and taps a tab; returns the tab's view. */
    private static View tab(MainActivity main, int tab) throws Exception {
        click(((RadioGroup) main.findViewById(R.id.rg_home)).getChildAt(tab));
        // The fragment list index equals the tab index; the assertion fails if the tap sent a
        // visitor to login instead of showing the tab.
        Fragment f = main.getSupportFragmentManager().getFragments().get(tab);
        assertFalse(f.isHidden());
        return f.getView();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static WebView web(FragmentActivity a) {
        // The cast expects the first fragment of a web screen to be a BridgeWebViewFragment.
        return ((BridgeWebViewFragment) a.getSupportFragmentManager().getFragments().get(0)).getBridgeWebView().getWebView();
    }

    @Test
    public void aVisitorSeesTheJoinViewWhichAsksForLogin() throws Exception {
        CookieUtil.setUser(new BaseLogin());
        MainActivity main = main();
        View member = tab(main, 2);
        assertTrue(member.findViewById(R.id.ll_not_member).isShown());
        assertEquals(View.GONE, member.findViewById(R.id.nsv_member_info).getVisibility());
        click(member.findViewById(R.id.tv_add_big_member));
        next(main, LoginActivity.class);
    }

    @Test
    public void aTabTappedAsAVisitorOpensOnceSignedIn() throws Exception {
        CookieUtil.setUser(new BaseLogin());
        MainActivity main = main();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_home);
        click(tabs.getChildAt(1));
        next(main, LoginActivity.class);
        // The refused tap leaves the group's checked id at 0 and fragment 0 on show.
        assertEquals(0, tabs.getCheckedRadioButtonId());
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        // signed in on the login screen, the user comes back to this main screen and taps the tab again
        AppUser.login();
        tab(main, 1);
    }

    @Test
    public void aUserWhoIsNoMemberIsOfferedBothMemberships() throws Exception {
        AppUser.login();
        MainActivity main = main();
        View member = tab(main, 2);
        assertTrue(member.findViewById(R.id.ll_not_member).isShown());
        click(member.findViewById(R.id.tv_add_small_member));
        Intent buy = next(main, BuyMemberEquityActivity.class);
        // The small membership button gives type 0 and a url ending in interests1413?type=1.
        assertEquals(0, buy.getIntExtra("type", -1));
        assertTrue(buy.getStringExtra("url").endsWith("interests1413?type=1"));
    }

    @Test
    public void aMemberSeesEarningsTeamAndSchoolsAndSharesTheInviteCode() throws Exception {
        // fluentPut returns the record itself, so put can follow it; with ISVIP and LEVELTYPE set,
        // the server treats the user as a member.
        server.user(AppUser.PHONE).fluentPut("ISVIP", 1).put("LEVELTYPE", 1);
        AppUser.login();
        MainActivity main = main();
        View member = tab(main, 2);
        // Waiting for the invite code text makes sure the member data has arrived before the other
        // fields are read.
        TestServer.waitFor(() -> "邀请码:HX0001".equals(text(member, R.id.tv_user_invite_code)));
        assertTrue(member.findViewById(R.id.nsv_member_info).isShown());
        // Joining the three texts with | lets one assertion cover the name, the team total and
        // today's additions.
        assertEquals("小明|2|1", text(member, R.id.tv_user_name) + "|" + text(member, R.id.tv_my_team_total) + "|" + text(member, R.id.tv_today_team_add));
        assertTrue(text(member, R.id.tv_total_income).startsWith("￥"));
        assertEquals(View.VISIBLE, member.findViewById(R.id.tv_user_invite_upgrade).getVisibility());
        click(member.findViewById(R.id.tv_user_invite_code_copy));
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HX0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(member.findViewById(R.id.ll_my_team_total));
        assertEquals(0, next(main, MyTeamActivity.class).getIntExtra("type", -1));
        click(member.findViewById(R.id.ll_today_income));
        assertEquals(0, next(main, MyIncomeActivity.class).getIntExtra("type", -1));
        // The share click is repeated until the ShareMutilDialog opens.
        TestServer.waitFor(() -> {
            click(member.findViewById(R.id.iv_share_team));
            return ShadowDialog.getLatestDialog() instanceof ShareMutilDialog;
        });
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the poster goes to QQ as a file, where MemberFragment points QQ: Pictures/<name>.png
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_pic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_qq));
        // After the picture and QQ are picked, the public pictures folder must hold exactly one
        // file, a .png.
        String[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).list();
        assertTrue(saved.length == 1 && saved[0].endsWith(".png"));
    }

    @Test
    public void mineShowsTheProfileCountsAndOpensEachEntry() throws Exception {
        AppUser.login();
        MainActivity main = main();
        View mine = tab(main, 4);
        // Waiting on the sign-in day text shows that the profile has loaded before the name and
        // counts are read.
        TestServer.waitFor(() -> "您已连续签到0天".equals(text(mine, R.id.tv_has_sign_in_day)));
        assertEquals("小明", text(mine, R.id.tv_user_name));
        // The coupon count shown must equal the number of coupon records the server holds for the
        // user.
        assertEquals(String.valueOf(server.records(AppUser.PHONE, "coupon").size()), text(mine, R.id.tv_my_coupon_num));
        // ids and screens are paired by index, so each entry's click must start exactly its paired
        // screen.
        int[] ids = {R.id.tv_order, R.id.ll_my_comment, R.id.ll_coupon, R.id.ll_my_aadress, R.id.ll_setting, R.id.ll_student_info};
        Class<?>[] screens = {OrderListAcitivty.class, MyCommentListActivity.class, CouponActivity.class, AddressListActivity.class,
                SettingActivity.class, UserInfoActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(mine.findViewById(ids[i]));
            next(main, screens[i]);
        }
        click(mine.findViewById(R.id.ll_invite_friend));
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_wechat));
        // Choosing WeChat in the invite dialog closes the dialog.
        assertFalse(share.isShowing());
        click(mine.findViewById(R.id.rl_sign_in));
        // The sign-in row opens the mall page with the current login token appended to a url
        // ending in sign.
        assertTrue(next(main, ShoppingMallWebActivity.class).getStringExtra("url").endsWith("sign?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN()));
    }

    @Test
    public void theShopPageAsksForADeliveryAddressAndGetsTheDefaultOne() throws Exception {
        AppUser.login();
        // The address is posted straight to the server, so the list opened below holds exactly one
        // entry.
        AppUser.post("/user/address/add", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN(), "LINKNAME", "张三", "TEL", "13912345678",
                "PROVINCE", "北京市", "CITY", "北京城区", "AREA", "海淀区", "ADDRESS", "1号");
        ShoppingMallWebActivity shop = Robolectric.buildActivity(ShoppingMallWebActivity.class, new Intent().putExtra("url", "http://app.learning.example/sign")).setup().get();
        assertEquals("签到赢积分", text(shop, R.id.tv_title_text));
        ((ShoppingMallJavascriptInterface) shadowOf(web(shop)).getJavascriptInterface("webview")).getAddress();
        Intent pick = next(shop, AddressListActivity.class);
        assertEquals(1, pick.getIntExtra("type", 0));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        TestServer.waitFor(() -> ((ListView) list.findViewById(R.id.lv_address_list)).getAdapter().getCount() == 1);
        // Leaving the list through the title back button, with one address stored, makes the shop
        // page evaluate addAddress. It passes the name, the phone, the joined province, city, area
        // and street, and the record's id.
        click(list.findViewById(R.id.rl_title_left));
        String id = server.records(AppUser.PHONE, "address").get(0).getString("ID");
        assertEquals("javascript:addAddress('张三','13912345678','北京市北京城区海淀区1号','" + id + "')", shadowOf(web(shop)).getLastEvaluatedJavascript());
        assertEquals(id, shop.getAddressId());
    }

    @Test
    public void messagesShowTheConversationsTheUnreadCountAndTheNoticeLists() throws Exception {
        AppUser.login();
        // One order produces one unread order tip, which the badge below must show as "1".
        AppUser.order(server, "c1", "1200.00", 1);
        MainActivity main = main();
        View info = tab(main, 3);
        TextView unread = info.findViewById(R.id.tv_order_tip_num);
        TestServer.waitFor(() -> unread.isShown() && "1".equals(unread.getText().toString()));
        assertTrue(Screen.texts(info.findViewById(R.id.fl_conversation)).contains("暂无会话"));
        click(info.findViewById(R.id.ll_order_tip));
        OderTipListActivity tips = Robolectric.buildActivity(OderTipListActivity.class, next(main, OderTipListActivity.class)).setup().get();
        TestServer.waitFor(() -> ((RecyclerView) tips.findViewById(R.id.rv_order_tip)).getAdapter().getItemCount() == 1);
        // After the tip list has been opened, switching to mine and back to messages leads to the
        // unread badge being hidden.
        tab(main, 4);
        tab(main, 3);
        TestServer.waitFor(() -> !unread.isShown());
        click(info.findViewById(R.id.ll_plat_push));
        Intent push = next(main, PlatPushListActivity.class);
        PlatPushListActivity page = Robolectric.buildActivity(PlatPushListActivity.class, push).setup().get();
        assertEquals(push.getStringExtra("url"), shadowOf(web(page)).getLastLoadedUrl());
        assertTrue(push.getStringExtra("url").endsWith("platformPush?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN()));
        ((PlatPushJavascriptInterface) shadowOf(web(page)).getJavascriptInterface("webview")).changeTitle("系统通知");
        // Screen.later(0) is called after the page's changeTitle and before the title is read.
        Screen.later(0);
        assertEquals("系统通知", text(page, R.id.tv_title_text));
    }

    @Test
    public void theAdPageShowsItsUrlAndLeadsToTheAddressBook() throws Exception {
        AppUser.login();
        AdWebActivity ad = Robolectric.buildActivity(AdWebActivity.class, new Intent().putExtra("url", "http://app.learning.example/ad")).setup().get();
        assertEquals("详情", text(ad, R.id.tv_title_text));
        assertEquals("http://app.learning.example/ad", shadowOf(web(ad)).getLastLoadedUrl());
        ((ShoppingMallJavascriptInterface) shadowOf(web(ad)).getJavascriptInterface("webview")).getAddress();
        assertEquals(1, next(ad, AddressListActivity.class).getIntExtra("type", 0));
        click(ad.findViewById(R.id.rl_title_left));
        assertTrue(ad.isFinishing());
        // Leaving the ad page finishes it and shows no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // the ad page's 完善资料 opens the profile as the mall page's does
        ((ShoppingMallJavascriptInterface) shadowOf(web(ad)).getJavascriptInterface("webview")).perfectPerson();
        next(ad, UserInfoActivity.class);
    }

    @Test
    public void anEndedSessionAndNoNetworkAreShownOnTheTabs() throws Exception {
        server.user(AppUser.PHONE).put("ISVIP", 1);
        AppUser.login();
        // Only the local token is changed; the server refuses it, which gives the session-ended
        // toast on the member tab.
        CookieUtil.getUser().setLOGINTOKEN("ended");
        MainActivity main = main();
        tab(main, 2);
        TestServer.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The port is read from server_url so the server can be restarted where the app expects
        // it.
        int port = URI.create(main.getString(R.string.server_url)).getPort();
        server.stop();
        try {
            // Clearing the toast stops the wait from matching the earlier session toast.
            ShadowToast.reset();
            tab(main, 4);
            TestServer.waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Running the restart in finally brings the server back even when the assertion fails.
            server.start(port);
        }
    }
}
