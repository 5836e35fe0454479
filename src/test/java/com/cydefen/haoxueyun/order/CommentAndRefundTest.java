/*
 * Covers commenting on an order in state 6 and the after-sale screens, using the signed-in user
 * and stub server from SignedIn. Helpers wait for a list to reach a row count, check and return
 * the next started activity, reach the WebView inside the refund page's first fragment, and open
 * the comment screen once its three tags have loaded. Screens are built one at a time from the
 * intents the previous screen started, so each step checks the extras that link them. Results are
 * read back from the server's records for the user, from toasts, and from the JavaScript the
 * refund page last ran.
 */
package com.cydefen.haoxueyun.order;

import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.row;
import static com.cydefen.haoxueyun.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.ui.activity.comment.CommentSubmitActivity;
import com.cydefen.haoxueyun.ui.activity.mine.MyCommentListActivity;
import com.cydefen.haoxueyun.ui.activity.order.ApplyRefoundOrderWebActivity;
import com.cydefen.haoxueyun.ui.activity.order.ContactAfterSaleActivity;
import com.cydefen.haoxueyun.ui.activity.order.MyRefoundOrderListActivity;
import com.cydefen.haoxueyun.ui.activity.order.UserOrderDetailActivity;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebViewFragment;
import com.cydefen.haoxueyun.ui.view.webview.MyRefoundOrderJavascriptInterface;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Commenting on a finished order from my comments, and the after-sale side: refund list and refund page. */
@RunWith(RobolectricTestRunner.class)
public class CommentAndRefundTest extends SignedIn {
    @After
    public void appStatus() {
        // Two tests set the app status to 1 for the picture picker. Putting 0 back keeps other
        // tests from inheriting it.
        AppStatusManager.getInstance().setAppStatus(0);
    }

    private static RecyclerView list(Activity a, int id, int count) throws Exception {
        RecyclerView rv = a.findViewById(id);
        // Waits for the exact count, so a list still holding an earlier or partial load keeps the
        // helper polling.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    private static Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static WebView web(ApplyRefoundOrderWebActivity a) {
        // The refund page holds a BridgeWebViewFragment as its first fragment. Loaded URLs and
        // evaluated JavaScript are read from the WebView inside it.
        return ((BridgeWebViewFragment) a.getSupportFragmentManager().getFragments().get(0)).getBridgeWebView().getWebView();
    }

    private CommentSubmitActivity commentScreen(JSONObject order) throws Exception {
        Intent i = new Intent().putExtra("id", "c1").putExtra("orderNum", order.getString("ORDERNUM")).putExtra("courseTitle", "x");
        CommentSubmitActivity c = Robolectric.buildActivity(CommentSubmitActivity.class, i).setup().get();
        // The tag list is filled from the server, and three tags mark it as loaded.
        TestServer.waitFor(() -> ((ViewGroup) c.findViewById(R.id.fluid_comment_tag)).getChildCount() == 3);
        return c;
    }

    @Test
    public void commentingAFinishedOrderWithStarsAndATagListsItInMyComments() throws Exception {
        JSONObject order = AppUser.order(server, "c1", "1200.00", 6);
        MyCommentListActivity mine = Robolectric.buildActivity(MyCommentListActivity.class).setup().get();
        // Row 0 of my comments holds a nested list of orders waiting for a comment. Its first row
        // carries the comment button.
        RecyclerView waiting = row(list(mine, R.id.rv_my_comment, 1), 0).findViewById(R.id.rv_not_comment);
        click(row(waiting, 0).findViewById(R.id.tv_do_comment));
        Intent start = next(mine, CommentSubmitActivity.class);
        assertEquals(order.getString("ORDERNUM") + "|" + order.getString("GOODSNAME"), start.getStringExtra("orderNum") + "|" + start.getStringExtra("courseTitle"));
        CommentSubmitActivity c = Robolectric.buildActivity(CommentSubmitActivity.class, start).setup().get();
        TestServer.waitFor(() -> ((ViewGroup) c.findViewById(R.id.fluid_comment_tag)).getChildCount() == 3);
        // The tag at index 1 is the one stored as 环境好 in the check below.
        click(((ViewGroup) ((ViewGroup) c.findViewById(R.id.fluid_comment_tag)).getChildAt(1)).findViewById(R.id.tv_comment_tag));
        ((ViewGroup) c.findViewById(R.id.srb_comment_score)).getChildAt(3).performClick();
        assertEquals("良好，课程还可以", text(c, R.id.tv_comment_star_info));
        ((EditText) c.findViewById(R.id.edit_comment_content)).setText("老师很耐心");
        click(c.findViewById(R.id.btn_submit));
        TestServer.waitFor(c::isFinishing);
        JSONObject saved = server.records(AppUser.PHONE, "comment").get(0);
        assertEquals("4|环境好|老师很耐心", saved.getString("STARS") + "|" + saved.getString("LABELNAME") + "|" + saved.getString("CONTENT"));
        // Commenting moves the order from state 6 to state 7.
        assertEquals(7, server.records(AppUser.PHONE, "order").get(0).getIntValue("ORDERSTATE"));

        mine = Robolectric.buildActivity(MyCommentListActivity.class).setup().get();
        View comment = row(list(mine, R.id.rv_my_comment, 1), 0);
        assertEquals("老师很耐心", text(comment, R.id.tv_comment));
        // A long press deletes the comment on the server with no further click from the test, and
        // the empty view then shows.
        comment.findViewById(R.id.ll_my_comment).performLongClick();
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "comment").isEmpty());
        // mine is reassigned above, so the lambda needs this effectively final copy.
        MyCommentListActivity after = mine;
        TestServer.waitFor(() -> after.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCommentIsCutAt200CharactersAndAnEmptyOneIsRefused() throws Exception {
        CommentSubmitActivity c = commentScreen(AppUser.order(server, "c1", "1200.00", 6));
        // An empty comment is refused with 评价内容不能为空 and never reaches the server.
        click(c.findViewById(R.id.btn_submit));
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        EditText edit = c.findViewById(R.id.edit_comment_content);
        // 201 appends leave 200 characters: the field drops the one past the limit, and the
        // counter reads 200/200.
        for (int i = 0; i < 201; i++) {
            edit.getText().append('好');
        }
        assertEquals(200, edit.getText().length());
        assertEquals("200/200", text(c, R.id.tv_comment_number));
        assertTrue(server.records(AppUser.PHONE, "comment").isEmpty());
    }

    @Test
    public void refundsAreListedWithTheirStateAndOpenTheirPages() throws Exception {
        JSONObject waiting = AppUser.order(server, "c1", "1200.00", 5);
        AppUser.order(server, "c2", "2400.00", 6);
        // fluentPut returns the record, so both refund fields are set on one line. The first
        // record gets REFUNDSTATE 1 and type 1, and the second gets REFUNDSTATE 5 and type 2.
        server.records(AppUser.PHONE, "order").get(0).fluentPut("REFUNDSTATE", 1).put("REFUNDTYPE", "1");
        server.records(AppUser.PHONE, "order").get(1).fluentPut("REFUNDSTATE", 5).put("REFUNDTYPE", "2");
        MyRefoundOrderListActivity a = Robolectric.buildActivity(MyRefoundOrderListActivity.class).setup().get();
        RecyclerView rv = list(a, R.id.rv_my_refound, 2);
        // Row 0 shows the refunded order. Row 1 shows the waiting one, with a countdown text and
        // its number prefixed by R.
        assertEquals("退款成功", text(row(rv, 0), R.id.tv_my_refound_order_status));
        assertEquals("等待机构处理 还剩1天23小时59分", text(row(rv, 1), R.id.tv_my_refound_order_status));
        assertEquals("R" + waiting.getString("ORDERNUM"), text(row(rv, 1), R.id.tv_my_refound_order_num));
        click(row(rv, 1).findViewById(R.id.tv_my_refound_detail));
        // The detail link carries the user's login token on a waitStatus page.
        assertTrue(next(a, ApplyRefoundOrderWebActivity.class).getStringExtra("url").contains("waitStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN()));
        click(row(rv, 0).findViewById(R.id.ll_order_content));
        Intent detail = next(a, UserOrderDetailActivity.class);
        // The refund state reaches the order detail as an int extra.
        assertEquals(5, detail.getIntExtra("REFUNDSTATE", 0));
    }

    @Test
    public void applyingForARefundUploadsThePickedPictureToThePage() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        JSONObject order = AppUser.order(server, "c1", "1200.00", 5);
        ContactAfterSaleActivity s = Robolectric.buildActivity(ContactAfterSaleActivity.class,
                new Intent().putExtra("orderNum", order.getString("ORDERNUM")).putExtra("tel", "010-1")).setup().get();
        click(s.findViewById(R.id.ll_apply_refund));
        Intent page = next(s, ApplyRefoundOrderWebActivity.class);
        // The after-sale screen finishes once it has opened the refund page.
        assertTrue(s.isFinishing());
        ApplyRefoundOrderWebActivity a = Robolectric.buildActivity(ApplyRefoundOrderWebActivity.class, page).setup().get();
        // The page loads the refund URL with the login token and the order number as query
        // parameters.
        assertTrue(shadowOf(web(a)).getLastLoadedUrl().endsWith("refund?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN() + "&ORDERNUM=" + order.getString("ORDERNUM")));
        ((MyRefoundOrderJavascriptInterface) shadowOf(web(a)).getJavascriptInterface("webview")).uploadImg();
        // uploadImg, reached through the interface named webview, starts a GET_CONTENT picker.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File pic = File.createTempFile("receipt", ".png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        // Answering the picker with a three-byte PNG starts the upload.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(pic.getPath(), null))));
        TestServer.waitFor(() -> "文件上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded file's address is handed back to the page through setImgList. The pattern
        // allows any port and one word segment before the file name.
        assertTrue(shadowOf(web(a)).getLastEvaluatedJavascript().matches("javascript:setImgList\\('http://127\\.0\\.0\\.1:\\d+/upload/\\w+/" + pic.getName() + "'\\)"));
    }

    @Test
    public void refusalsAndNoNetwork() throws Exception {
        // Opening after-sale without extras only toasts 信息错误.
        Robolectric.buildActivity(ContactAfterSaleActivity.class).setup();
        assertEquals("信息错误", ShadowToast.getTextOfLatestToast());
        CommentSubmitActivity c = commentScreen(AppUser.order(server, "c1", "1200.00", 6));
        ((EditText) c.findViewById(R.id.edit_comment_content)).setText("还行");
        // With text but no star or tag chosen, the submit is answered with 评论失败，请重试 and the screen
        // stays open.
        click(c.findViewById(R.id.btn_submit));
        TestServer.waitFor(() -> "评论失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
        AppStatusManager.getInstance().setAppStatus(1);
        // The page is built before the server stops and has a URL of its own, so only the later
        // upload meets the stopped server.
        ApplyRefoundOrderWebActivity page = Robolectric.buildActivity(ApplyRefoundOrderWebActivity.class, new Intent().putExtra("url", "http://app.learning.example/refund")).setup().get();
        // The port is read first so that finally can restart the server where the app expects it.
        int port = URI.create(c.getString(R.string.server_url)).getPort();
        server.stop();
        try {
            MyRefoundOrderListActivity a = Robolectric.buildActivity(MyRefoundOrderListActivity.class).setup().get();
            // The refund list shows its no-network view when its request fails.
            TestServer.waitFor(() -> a.findViewById(R.id.ll_no_network).getVisibility() == View.VISIBLE);
            ((MyRefoundOrderJavascriptInterface) shadowOf(web(page)).getJavascriptInterface("webview")).uploadImg();
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                    PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".png").getPath(), null))));
            TestServer.waitFor(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()));
            // After a failed upload the page still gets setImgList, called with an empty string.
            assertEquals("javascript:setImgList('')", shadowOf(web(page)).getLastEvaluatedJavascript());
        } finally {
            server.start(port);
        }
    }
}
