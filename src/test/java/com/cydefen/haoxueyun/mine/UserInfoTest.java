/*
 * Edits the signed-in user's profile screen field by field against the stub server, and checks
 * that each change lands both in the cached user and in the server's own record of that user. The
 * picture and gallery helpers give the screen a temporary file as the result of the picker
 * activity it started, so the avatar upload runs without a gallery. After all the edits the test
 * logs in again and opens a fresh screen to see the saved values shown there. A second test opens
 * the screen with no grade list loaded and expects the grade name stored at login.
 */
package com.cydefen.haoxueyun.mine;

import static com.cydefen.haoxueyun.Ui.click;
import static com.cydefen.haoxueyun.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.Dialogs;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.mine.UserInfoActivity;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The profile: each edit is saved by the server and shown again when the screen is opened anew. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @After
    public void reset() {
        CookieUtil.setUser(new BaseLogin());
        CookieUtil.setGradeSubjects(null);
        CookieUtil.setInterests(null);
    }

    /** A picture file as the gallery hands it over. */
    static File picture(String name) throws Exception {
        // Each call gets its own temp directory, so two pictures with the same name never collide.
        // The bytes include the name, so different files upload different content.
        File f = new File(Files.createTempDirectory("pic").toFile(), name);
        Files.write(f.toPath(), ("jpeg " + name).getBytes("UTF-8"));
        return f;
    }

    /** Answers the gallery the screen opened with the given files. */
    static void gallery(Activity a, File... files) {
        AppStatusManager.getInstance().setAppStatus(1); // the app started from its splash, which sets it
        LocalMedia[] m = new LocalMedia[files.length];
        for (int i = 0; i < files.length; i++) {
            m[i] = new LocalMedia(files[i].getPath(), null);
        }
        // Answers the last activity the screen started for a result with RESULT_OK and the media
        // list, packed the way PictureSelector reads it back.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Arrays.asList(m)));
    }

    @Test
    public void eachEditIsSavedAndShownAgain() throws Exception {
        final StubServer server = TestServer.get();
        final JSONObject u = server.user(AppUser.PHONE);
        // Both tests null CookieUtil.sp before logging in, so each builds the screen from the same
        // starting state of that field.
        CookieUtil.sp = null;
        AppUser.login();
        final UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The grade step below chooses from a list. Waiting until the grade subjects arrive keeps
        // it from choosing before the screen has them.
        TestServer.waitFor(() -> CookieUtil.getGradeSubjects() != null);

        click(a, R.id.user_info_name);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_content)).setText("小亮");
        AppUser.click(d.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> "小亮".equals(CookieUtil.getUser().getUSER().getNICKNAME()));
        click(a, R.id.user_info_sex);
        Dialogs.choose(R.id.ll_choose2);
        TestServer.waitFor(() -> CookieUtil.getUser().getUSER().getSEX() == 2);
        click(a, R.id.user_info_city);
        Dialogs.city(a, "广州");
        TestServer.waitFor(() -> "广州市".equals(CookieUtil.getUser().getUSER().getCITY()));
        click(a, R.id.user_info_grade);
        // The entry at index 3 is expected to give GRADEID 21, which the server names 初一 in the
        // check below.
        Dialogs.choose(3);
        TestServer.waitFor(() -> "21".equals(CookieUtil.getUser().getUSER().getGRADEID()));
        File pic = picture("me.jpg");
        click(a, R.id.user_info_pic_layout);
        gallery(a, pic);
        // String.valueOf turns a still-null avatar into "null", so the wait keeps polling until
        // the server's http address arrives.
        TestServer.waitFor(() -> String.valueOf(CookieUtil.getUser().getUSER().getAVATOR()).startsWith("http"));
        click(a, R.id.user_info_birthday);
        Dialogs.pick(2013, 7, 8);
        // The date is read from the server record, where it is stored as 2013-07-08. The reopened
        // screen shows it as 2013/07/08.
        TestServer.waitFor(() -> "2013-07-08".equals(u.get("BIRTHDAY")));

        assertEquals(Arrays.asList("小亮", 2, "广州市", "21", "初一"), Arrays.asList(u.get("NICKNAME"), u.get("SEX"), u.get("CITY"), u.get("GRADEID"), u.get("GRADENAME")));
        assertArrayEquals(Files.readAllBytes(pic.toPath()), server.file(u.getString("AVATOR")));
        // Logging in again reloads the user from the server, so the new screen can only show what
        // was saved there.
        AppUser.login();
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // SEX 2, from the sex dialog's second choice, is shown as 女.
        assertEquals(Arrays.asList("小亮", "女", "广州市", "初一", "2013/07/08"), Arrays.asList(text(again, R.id.user_info_name_value),
                text(again, R.id.user_info_sex_value), text(again, R.id.user_info_city_value), text(again, R.id.user_info_grade_value),
                text(again, R.id.user_info_birthday_value)));
        assertEquals(u.getString("AVATOR"), CookieUtil.getUser().getUSER().getAVATOR());
    }

    @Test
    public void theProfileOpensBeforeTheGradeListHasArrived() throws Exception {
        TestServer.get();
        CookieUtil.sp = null;
        AppUser.login();
        // the user's grade stored at login, as LoginActivity does; the grade list is not fetched yet
        CookieUtil.setGradeId(RuntimeEnvironment.getApplication(), CookieUtil.getUser().getUSER().getGRADEID());
        CookieUtil.setGradeName(RuntimeEnvironment.getApplication(), CookieUtil.getUser().getUSER().getGRADENAME());
        CookieUtil.setGradeSubjects(null);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The stored grade name 一年级 is shown even though the grade subjects were set to null.
        assertEquals("一年级", text(a, R.id.user_info_grade_value));
    }
}
