/*
 * Drives the withdrawal screens in Robolectric against the `server` inherited from SignedIn. Each
 * test builds an activity with the intent extras that screen reads and types into fields through
 * the Ui helpers. It then waits with TestServer.waitFor for the asynchronous reply, which shows as
 * a toast, a text, a visibility change or the activity finishing, and checks the stored user and
 * records on the server. bindAccount and token call the server endpoints directly to give the user
 * a bound account without the UI, so a test that needs one calls bindAccount before building
 * CashActivity. payWith fills and confirms the latest pay-password dialog by child position.
 */
package com.cydefen.haoxueyun.cash;

import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.click;
import static com.cydefen.haoxueyun.Ui.row;
import static com.cydefen.haoxueyun.Ui.text;
import static com.cydefen.haoxueyun.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.ui.activity.cash.BindAccountActivity;
import com.cydefen.haoxueyun.ui.activity.cash.CashActivity;
import com.cydefen.haoxueyun.ui.activity.cash.CashDetailActivity;
import com.cydefen.haoxueyun.ui.activity.cash.SetPayPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing income: the pay password, the Alipay account, the withdrawal and the income lists. */
@RunWith(RobolectricTestRunner.class)
public class CashTest extends SignedIn {
    /**
     * Reads the login token of the signed-in session from CookieUtil; direct server calls need it
     * to act as the same user.
     */
    private static String token() {
        return CookieUtil.getUser().getLOGINTOKEN();
    }

    /**
     * The save passes the code the server last sent to this phone, so the send request must come
     * first.
     */
    private void bindAccount() throws Exception {
        AppUser.post("/login/sendCode", "PHONE", AppUser.PHONE);
        AppUser.post("/user/account/saveUserAccount", "LOGINTOKEN", token(), "REALNAME", "张三", "ACCOUNTNUM", "zs@alipay.example",
                "PHONE", AppUser.PHONE, "CODE", server.lastCode(AppUser.PHONE));
    }

    @Test
    public void settingThePayPasswordWithTheSmsCode() throws Exception {
        // With isSetPayPwd 0 the screen sends an SMS code on its own, and the next line waits for
        // that code before typing.
        Activity a = Robolectric.buildActivity(SetPayPasswordActivity.class, new Intent().putExtra("isSetPayPwd", 0)).setup().get();
        TestServer.waitFor(() -> server.lastCode(AppUser.PHONE) != null);
        // A wrong code goes first and must be refused with a toast; the same activity then
        // succeeds with the real code, so both paths run on one screen.
        type(a, R.id.edit_code, "000000");
        type(a, R.id.et_pwd, "123456");
        click(a, R.id.btn_submit);
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edit_code, server.lastCode(AppUser.PHONE));
        click(a, R.id.btn_submit);
        // Success shows as ll_modify turning visible while ll_set_pwd is gone, and the stored
        // PAYPWD proves the typed password reached the server.
        TestServer.waitFor(() -> a.findViewById(R.id.ll_modify).getVisibility() == View.VISIBLE);
        assertEquals("123456", server.user(AppUser.PHONE).getString("PAYPWD"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_set_pwd).getVisibility());
    }

    @Test
    public void bindingAndUnbindingTheAlipayAccount() throws Exception {
        // This intent is reused for the second screen with only ISBIND changed, so the phone extra
        // carries over.
        Intent start = new Intent().putExtra("ISBIND", false).putExtra("Phone", AppUser.PHONE);
        Activity a = Robolectric.buildActivity(BindAccountActivity.class, start).setup().get();
        // The phone is shown masked, keeping the first three and the last four digits.
        assertEquals("138****0000", text(a, R.id.tv_phone_number));
        click(a, R.id.btn_time);
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edit_name, "张三");
        type(a, R.id.edit_alipay_account, "zs@alipay.example");
        type(a, R.id.edit_code, server.lastCode(AppUser.PHONE));
        click(a, R.id.btn_bind);
        // The activity finishing signals that binding succeeded; the toast and the server's
        // account record are checked afterwards.
        TestServer.waitFor(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zs@alipay.example", server.records(AppUser.PHONE, "account").get(0).getString("ACCOUNTNUM"));

        // With ISBIND true the screen loads the bound account into tv_name_phone, which the wait
        // below looks for.
        Activity bound = Robolectric.buildActivity(BindAccountActivity.class, start.putExtra("ISBIND", true)).setup().get();
        TestServer.waitFor(() -> text(bound, R.id.tv_name_phone).contains("zs@alipay.example"));
        click(bound, R.id.tv_cancle_bind);
        // Unbinding asks for confirmation in a dialog; tapping tv_sure there sends the request,
        // after which the account records are empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        TestServer.waitFor(bound::isFinishing);
        assertTrue(server.records(AppUser.PHONE, "account").isEmpty());
    }

    /**
     * The form is the first child of the dialog's content view, the password field is its second
     * child, and the confirm button is the second child of its third child. Any change to that
     * dialog's layout breaks these lookups.
     */
    private static void payWith(String password) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup v = (ViewGroup) d.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup form = (ViewGroup) v.getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(password);
        click((Button) ((ViewGroup) form.getChildAt(2)).getChildAt(1));
    }

    @Test
    public void aWithdrawalWithTheWrongPayPasswordIsRefused() throws Exception {
        // Setting PAYPWD directly on the server user skips the pay-password screen.
        server.user(AppUser.PHONE).put("PAYPWD", "123456");
        bindAccount();
        Activity a = Robolectric.buildActivity(CashActivity.class).setup().get();
        // Typing starts only after both the balance and the bound account have arrived, because
        // the button's enabled state depends on both.
        TestServer.waitFor(() -> "¥1165.00".equals(text(a, R.id.tv_money)) && "zs@alipay.example".equals(text(a, R.id.tv_cash_account)));
        type(a, R.id.et_cash_money, "200");
        assertTrue(a.findViewById(R.id.btn_cash).isEnabled());
        click(a, R.id.btn_cash);
        // The wrong password gives a refusal toast and leaves the withdraw records empty; the same
        // activity is then retried with the right password.
        payWith("654321");
        TestServer.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records(AppUser.PHONE, "withdraw").isEmpty());
        click(a, R.id.btn_cash);
        payWith("123456");
        TestServer.waitFor(a::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The amount typed as 200 is stored with two decimals.
        assertEquals("200.00", server.records(AppUser.PHONE, "withdraw").get(0).getString("WITHDRAWAMOUNT"));
    }

    @Test
    public void withdrawalNeedsAnAccountAndAnAmountBetweenTheMinimumAndTheBalance() throws Exception {
        Activity a = Robolectric.buildActivity(CashActivity.class).setup().get();
        // Without a bound account tv_desc says so, and the button stays disabled even for an
        // amount the balance covers.
        TestServer.waitFor(() -> "还没有绑定提现账户".equals(text(a, R.id.tv_desc)) && "¥1165.00".equals(text(a, R.id.tv_money)));
        type(a, R.id.et_cash_money, "200");
        assertFalse(a.findViewById(R.id.btn_cash).isEnabled());
        bindAccount();
        // A fresh activity is built after binding so that the account is loaded again.
        Activity b = Robolectric.buildActivity(CashActivity.class).setup().get();
        TestServer.waitFor(() -> "提现至账户".equals(text(b, R.id.tv_desc)) && "¥1165.00".equals(text(b, R.id.tv_money)));
        // 50 is below the minimum and 2000 is over the ¥1165.00 balance, which also toasts the
        // shortage. A lone dot is not a number, and only 200 enables the button.
        type(b, R.id.et_cash_money, "50");
        assertFalse(b.findViewById(R.id.btn_cash).isEnabled());
        type(b, R.id.et_cash_money, "2000");
        assertFalse(b.findViewById(R.id.btn_cash).isEnabled());
        assertEquals("该账号资金不足", ShadowToast.getTextOfLatestToast());
        type(b, R.id.et_cash_money, ".");
        assertFalse(b.findViewById(R.id.btn_cash).isEnabled());
        type(b, R.id.et_cash_money, "200");
        assertTrue(b.findViewById(R.id.btn_cash).isEnabled());
        click(b, R.id.btn_cash);
        // This user has no pay password, so the server asks for one to be set and records no
        // withdrawal.
        payWith("123456");
        TestServer.waitFor(() -> "请先设置支付密码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records(AppUser.PHONE, "withdraw").isEmpty());
    }

    @Test
    public void theFiveIncomeLists() throws Exception {
        // Each row holds the TYPE extra, the expected total in tv_money and the expected row
        // count. A count of 0 must show ll_empty, and any other count must hide it.
        String[][] cases = {{"1", "1100.00", "2"}, {"2", "100.00", "2"}, {"3", "25.00", "1"}, {"4", "0.00", "0"}, {"5", "60.00", "1"}};
        for (String[] c : cases) {
            Activity a = Robolectric.buildActivity(CashDetailActivity.class, new Intent().putExtra("TYPE", c[0])).setup().get();
            TestServer.waitFor(() -> c[1].equals(text(a, R.id.tv_money)));
            RecyclerView rv = a.findViewById(R.id.rv_cash);
            // c[0] as the assertion message names the type that failed.
            assertEquals(c[0], Integer.parseInt(c[2]), rv.getAdapter().getItemCount());
            assertEquals(c[0], c[2].equals("0"), a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        }
        // Type 2 is opened again so its rows can be read: the first row shows the order title and
        // the reward with a full-width yuan sign.
        Activity orders = Robolectric.buildActivity(CashDetailActivity.class, new Intent().putExtra("TYPE", "2")).setup().get();
        RecyclerView rv = orders.findViewById(R.id.rv_cash);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("一年级数学思维", text(row(rv, 0), R.id.tv_order_title));
        assertEquals("奖励￥60.00", text(row(rv, 0), R.id.tv_income));
    }
}
