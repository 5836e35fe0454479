/*
 * Opens each web screen with the extras its callers pass, then checks the title bar text and what
 * its WebView loaded, read through Robolectric's WebView shadow. URL screens must load their url
 * extra, and the detail screen must load the given HTML with its images rewritten. Screens opened
 * without their url must finish at once.
 */
package com.cydefen.haoxueyun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.course.WebDetailbActivity;
import com.cydefen.haoxueyun.ui.activity.login.ProtocolActivity;
import com.cydefen.haoxueyun.ui.activity.order.ProblemSummaryWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages (WXCActivity and its screens) and the HTML detail page, opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Points the caller's Intent at type under the application context, so an Intent built with
     * only extras is enough. setup() runs create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Depth-first search for the first WebView under v, or null if there is none. It is used where
     * the screen's WebView is not looked up by id.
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

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title_text)).getText().toString();
    }

    @Test
    public void bannerPageLoadsItsUrlUnderItsTitle() {
        // With a title extra, that title is shown, the right button reads 刷新 and the url extra is
        // loaded. Without it, the title falls back to 详情.
        BannerWebActivity live = open(BannerWebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/live").putExtra("title", "直播课程"));
        assertEquals("直播课程", title(live));
        assertEquals("刷新", ((TextView) live.findViewById(R.id.tv_title_right)).getText().toString());
        assertEquals("http://127.0.0.1/live", shadowOf(web(live.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals("详情", title(open(BannerWebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/ad"))));
    }

    @Test
    public void protocolPagesByType() {
        // type 1 titles the page 支付协议, and with no type it reads 注册协议, even for the same url. The
        // back button in the title bar finishes the screen.
        ProtocolActivity pay = open(ProtocolActivity.class, new Intent().putExtra("url", MethodType.registProtocolUrl).putExtra("type", 1));
        assertEquals("支付协议", title(pay));
        assertEquals(MethodType.registProtocolUrl, shadowOf(web(pay.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals("注册协议", title(open(ProtocolActivity.class, new Intent().putExtra("url", MethodType.registProtocolUrl))));
        pay.findViewById(R.id.rl_title_left).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void problemSummaryAndHtmlDetail() {
        ProblemSummaryWebActivity problems = open(ProblemSummaryWebActivity.class, new Intent().putExtra("url", MethodType.htmlUrl + "problemSummary"));
        assertEquals("问题汇总", title(problems));
        assertEquals(MethodType.htmlUrl + "problemSummary", shadowOf(web(problems.getWindow().getDecorView())).getLastLoadedUrl());
        // Each img tag gets a max-width:100% style inserted before its attributes, so <img
        // src='a.png'> becomes <img style='max-width:100%' src='a.png'>, loaded with
        // loadDataWithBaseURL.
        WebDetailbActivity detail = open(WebDetailbActivity.class, new Intent().putExtra("content", "<p>简介</p><img src='a.png'>"));
        assertEquals("详情", title(detail));
        assertEquals("<p>简介</p><img style='max-width:100%' src='a.png'>", shadowOf((WebView) detail.findViewById(R.id.wv_banner)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pagesWithoutUrlClose() {
        // The three url screens finish during setup when the url is missing. The detail screen
        // instead stays open and loads an empty string when it has no content.
        assertTrue(open(BannerWebActivity.class, new Intent()).isFinishing());
        assertTrue(open(ProtocolActivity.class, new Intent().putExtra("type", 1)).isFinishing());
        assertTrue(open(ProblemSummaryWebActivity.class, new Intent()).isFinishing());
        assertEquals("", shadowOf((WebView) open(WebDetailbActivity.class, new Intent()).findViewById(R.id.wv_banner)).getLastLoadDataWithBaseURL().data);
    }
}
