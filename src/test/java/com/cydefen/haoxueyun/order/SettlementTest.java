/*
 * Drives payment of one unpaid order and the voucher code that follows it. Each test starts signed
 * in through SignedIn, which supplies server, and gets a fresh order for course c1 at 1200.00.
 * settle() then opens the settlement screen on that order and waits for its loading dialog to
 * close. The tests press the pay buttons and read the pay records the stub server keeps. They feed
 * a hand-built WeChat reply into the app's pay receiver to see it reach the settlement screen,
 * check the protocol and expiry gates, and decode the voucher QR image once the order is marked
 * paid.
 */
package com.cydefen.haoxueyun.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.Screen;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.ui.activity.login.ProtocolActivity;
import com.cydefen.haoxueyun.ui.activity.order.QRCodeUseActivity;
import com.cydefen.haoxueyun.ui.activity.order.SettlementCourseActivity;
import com.cydefen.haoxueyun.wxapi.WXPayEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying an order and showing its voucher code. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest extends SignedIn {
    /**
     * The server's own record of this test's order. Tests read its number and amount from it and
     * change its state by editing it in place.
     */
    private JSONObject order;

    @Before
    public void order() throws Exception {
        // Runs before each test, so every test works on an order of its own.
        order = AppUser.order(server, "c1", "1200.00", 1);
    }

    /**
     * The order number and amount go in as string extras. Waiting for the loading dialog to close
     * means the order details are bound before any view is read.
     */
    private SettlementCourseActivity settle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementCourseActivity.class)
                .putExtra("orderNum", order.getString("ORDERNUM")).putExtra("orderAmount", order.getString("AMOUNT"));
        final SettlementCourseActivity screen = Robolectric.buildActivity(SettlementCourseActivity.class, intent).setup().get();
        TestServer.waitFor(() -> !screen.loadingDialog.isShowing());
        return screen;
    }

    /**
     * Reads a view's text as a plain String so it can be compared with assertEquals.
     */
    private String text(SettlementCourseActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void alipayAndWechatAnswerUnpaidAndTheOrderStaysUnpaid() throws Exception {
        SettlementCourseActivity screen = settle();
        assertEquals(order.getString("ORDERNUM"), text(screen, R.id.tv_order_number));
        assertEquals("￥1200.00", text(screen, R.id.tv_order_final_price));
        // Only the shape mm:ss is checked, for example 14:59, because the value depends on the
        // clock.
        assertTrue(text(screen, R.id.tv_order_left_time).matches("\\d\\d:\\d\\d"));
        // The first press uses the default pay method, which the server records as PAYWAY "1".
        AppUser.click(screen.findViewById(R.id.btn_comfirm_pay));
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "pay").size() == 1);
        // Choosing the other method row makes the next press send PAYWAY "2". The stub answers
        // unpaid, and the screen shows the failure toast.
        AppUser.click(screen.findViewById(R.id.ll_order_pay_zhi));
        AppUser.click(screen.findViewById(R.id.btn_comfirm_pay));
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.records(AppUser.PHONE, "pay").get(0).getString("PAYWAY"));
        assertEquals("2", server.records(AppUser.PHONE, "pay").get(1).getString("PAYWAY"));
        // Neither failed attempt moves ORDERSTATE away from 1.
        assertEquals(1, server.records(AppUser.PHONE, "order").get(0).getIntValue("ORDERSTATE"));
        // String.valueOf turns a null intent into the text "null", so this check also passes when
        // nothing was started at all.
        assertNotEquals(QRCodeUseActivity.class.getName(), String.valueOf(shadowOf(screen).getNextStartedActivity()));
    }

    /** Opens the app's pay receiver with the intent WeChat sends: the test's own answer and the sender fields the SDK checks. */
    private WXPayEntryActivity wechatAnswers(int errCode) throws Exception {
        // Only errCode is set. toBundle writes it under the SDK's own keys, so the receiver reads
        // the bundle as a pay reply.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT).putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                // the SDK's own checksum over the (empty) content, version and sending package
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"));
        // WeChat, another app, starts it by name: it must be registered and open to other apps
        ActivityInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertTrue(receiver.exported && receiver.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP);
        // setup() runs create, start and resume, so the receiver has already handled the reply
        // when it is returned.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void wechatsAnswerReachesTheSettlementScreen() throws Exception {
        SettlementCourseActivity screen = settle();
        AppUser.click(screen.findViewById(R.id.btn_comfirm_pay));
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "pay").size() == 1);
        // A cancelled reply closes the receiver but leaves the settlement screen open, not
        // loading, starting nothing, with the order still unpaid.
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertFalse(screen.isFinishing() || screen.loadingDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, server.records(AppUser.PHONE, "order").get(0).getIntValue("ORDERSTATE"));
        // A success reply makes the settlement screen open the voucher for this order number and
        // then close itself.
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_OK).isFinishing());
        Intent voucher = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRCodeUseActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(order.getString("ORDERNUM"), voucher.getStringExtra("orderNum"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payNeedsTheProtocolAndAnOpenOrder() throws Exception {
        SettlementCourseActivity screen = settle();
        // The protocol link opens ProtocolActivity with type 1.
        AppUser.click(screen.findViewById(R.id.tv_read_pay_protocol));
        Intent protocol = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(1, protocol.getIntExtra("type", 0));
        // Agreement starts checked, since the first test paid without touching it, so this tap
        // clears it and the next pay press is refused with a toast.
        AppUser.click(screen.findViewById(R.id.iv_read_pay_protocol));
        AppUser.click(screen.findViewById(R.id.btn_comfirm_pay));
        assertEquals("请同意支付协议", ShadowToast.getTextOfLatestToast());
        // CREATEMILLIS 0 dates the order at the epoch, so the reopened screen sees its time as
        // long past.
        server.records(AppUser.PHONE, "order").get(0).put("CREATEMILLIS", 0L);
        screen = settle();
        assertEquals("订单已过期", text(screen, R.id.tv_order_left_time));
        // An expired order is refused on the screen itself. The final check shows no press in this
        // test created a pay record.
        AppUser.click(screen.findViewById(R.id.btn_comfirm_pay));
        assertEquals("订单已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records(AppUser.PHONE, "pay").isEmpty());
    }

    @Test
    public void voucherCodeOnlyForAPaidOrder() throws Exception {
        // The voucher screen gets only an order number, and the order is still unpaid at this
        // point.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeUseActivity.class).putExtra("orderNum", order.getString("ORDERNUM"));
        final QRCodeUseActivity unpaid = Robolectric.buildActivity(QRCodeUseActivity.class, intent).setup().get();
        TestServer.waitFor(() -> "该订单暂无核销码".equals(ShadowToast.getTextOfLatestToast()));
        // This test treats ORDERSTATE 5 as paid. The toast is reset so that the null check below
        // proves the paid screen shows no toast.
        server.records(AppUser.PHONE, "order").get(0).put("ORDERSTATE", 5);
        ShadowToast.reset();
        final QRCodeUseActivity paid = Robolectric.buildActivity(QRCodeUseActivity.class, intent).setup().get();
        TestServer.waitFor(() -> !paid.loadingDialog.isShowing());
        assertEquals("查看券码", ((TextView) paid.findViewById(R.id.tv_title_text)).getText().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        ImageView code = paid.findViewById(R.id.iv_qrcode);
        // Each poll moves the clock on 200 ms until the image lands in the view.
        TestServer.waitFor(() -> {
            Screen.later(200); // Picasso hands its results to the screen in batches, 200 ms apart
            return code.getDrawable() != null;
        });
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels copies the image row by row into an ARGB int array, the form
        // RGBLuminanceSource takes.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // Decoding the image proves it encodes the verify link built from this order number, not
        // merely that some image was set.
        assertEquals("haoxueyun://verify/" + order.getString("ORDERNUM"), new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText());
        // Opened with no extras at all, the screen shows the information-error toast.
        Robolectric.buildActivity(QRCodeUseActivity.class).setup();
        assertEquals("信息错误", ShadowToast.getTextOfLatestToast());
    }
}
