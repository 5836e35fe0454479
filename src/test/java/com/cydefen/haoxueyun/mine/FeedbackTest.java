/*
 * Tests two signed-in screens that send pictures: written feedback, and a web page for applying to
 * join. Pictures are made and picked with UserInfoTest's helpers. Each uploaded file is then
 * fetched back from the test server and compared byte for byte with the picked file.
 */
package com.cydefen.haoxueyun.mine;

import static com.cydefen.haoxueyun.Ui.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.Dialogs;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.login.RegistTest;
import com.cydefen.haoxueyun.ui.activity.mine.ApplyJoinActivity;
import com.cydefen.haoxueyun.ui.activity.mine.QuestionApplyActivity;
import com.cydefen.haoxueyun.ui.view.webview.PlatPushJavascriptInterface;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback with pictures uploaded first, and the apply-to-join page with its uploads. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends SignedIn {
    @Test
    public void feedbackWithThreePictures() throws Exception {
        final QuestionApplyActivity a = Robolectric.buildActivity(QuestionApplyActivity.class).setup().get();
        // Submitting without text is refused locally, before anything is sent.
        click(a, R.id.btn_submit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Neither the feedback path nor the upload path has received a request.
        assertEquals(Collections.emptyList(), RegistTest.sent(server, "/system/feedback", "/upload/file"));

        Ui.type(a, R.id.et_question_submit, "打不开课程");
        File[] pics = {UserInfoTest.picture("1.jpg"), UserInfoTest.picture("2.jpg"), UserInfoTest.picture("3.jpg")};
        GridView grid = (GridView) a.findViewById(R.id.gv_question_pic);
        // Tapping cell 0 opens the picker, and gallery returns two pictures to the screen.
        grid.performItemClick(null, 0, 0);
        UserInfoTest.gallery(a, pics[0], pics[1]);
        // With two pictures in place, cell 2 is tapped to add the third.
        grid.performItemClick(null, 2, 0);
        UserInfoTest.gallery(a, pics[2]);
        assertEquals(3, grid.getAdapter().getCount());
        click(a, R.id.btn_submit);
        TestServer.waitFor(() -> a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server stores the uploaded files' URLs in PICTURE, joined with commas.
        List<String> urls = java.util.Arrays.asList(server.records(AppUser.PHONE, "feedback").get(0).getString("PICTURE").split(","));
        assertEquals(3, urls.size());
        // The URLs come in picking order: each one serves exactly the bytes of the matching
        // picture.
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(Files.readAllBytes(pics[i].toPath()), server.file(urls.get(i)));
        }
        assertEquals("打不开课程", server.records(AppUser.PHONE, "feedback").get(0).getString("CONTEXT"));
    }

    @Test
    public void applyToJoinPageGetsTheUploadedPicture() throws Exception {
        // The page url carries the current login token as a query parameter.
        String url = MethodType.htmlUrl + "applicationAgency?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN();
        ApplyJoinActivity a = Robolectric.buildActivity(ApplyJoinActivity.class, new Intent().putExtra("url", url)).setup().get();
        final WebView web = Dialogs.find(a.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        ((PlatPushJavascriptInterface) shadowOf(web).getJavascriptInterface("webview")).uploadImg("2");
        File pic = UserInfoTest.picture("licence.jpg");
        UserInfoTest.gallery(a, pic);
        // After uploading, the screen answers the page by running setImgList with the slot and the
        // file's URL.
        TestServer.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:setImgList('2','http"));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertArrayEquals(Files.readAllBytes(pic.toPath()), server.file(js.substring(js.indexOf("http"), js.length() - 2)));
    }
}
