/*
 * Covers registration: RegistActivity's checks of phone, code, password and protocol, the student
 * profile on CreateStudentActivity that follows, and the QQ path, where a new third-party account
 * sets a password on SetPasswordActivity first. setUp gives each test a fresh stub server, clears
 * ActivityList and grants location permission. tearDown resets the CookieUtil user, the cached
 * grade subjects and interests, and the QQ identity. Results are checked both on screen and in the
 * user record stored by the server. The static helpers next, sent and toast are also used by
 * LoginActivityTest and VisitAutoGradeTest.
 */
package com.cydefen.haoxueyun.login;

import static com.cydefen.haoxueyun.Ui.click;
import static com.cydefen.haoxueyun.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.Dialogs;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.Ui;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.activity.login.CreateStudentActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.login.RegistActivity;
import com.cydefen.haoxueyun.ui.activity.login.SetPasswordActivity;
import com.cydefen.haoxueyun.until.ActivityList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import server.StubServer;

/** Registering: phone, SMS code, password and protocol (or a password for a new third-party account), then the student profile. */
@RunWith(RobolectricTestRunner.class)
public class RegistTest {
    /**
     * An eleven-digit phone that registerFillTheProfileAndLogIn and the QQ test register, then log
     * in with.
     */
    private static final String NEW = "13912345678";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        ActivityList.activities.clear();
        // granted at the splash: the city picker's location request opens no permission screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        CookieUtil.setUser(new BaseLogin());
        // Clearing the cached subjects makes the next profile screen load them again;
        // registerFillTheProfileAndLogIn waits for getGradeSubjects to become non-null.
        CookieUtil.setGradeSubjects(null);
        CookieUtil.setInterests(null);
        Platform.giveIdentity(QQ.NAME, null, null, null, null);
    }

    /** Opens the screen the activity started last, with its intent. */
    public static Activity next(final Activity a) throws Exception {
        // peek leaves the intent in the queue and get then removes it, so every call to next uses
        // up one started activity.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        // The class is loaded by the name in the intent's component and built with that same
        // intent, so its extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** The given paths as the server was asked for them since the reset (requests of other screens aside). */
    public static List<String> sent(StubServer server, String... paths) {
        // The copy leaves the server's list as it is. retainAll keeps order and duplicates, so a
        // path served twice appears twice.
        List<String> l = new ArrayList<>(server.served());
        l.retainAll(Arrays.asList(paths));
        return l;
    }

    public static String toast() {
        // String.valueOf turns a missing toast into the text "null", so callers can compare with a
        // literal even when no toast was shown.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types the phone, asks for the code and types the code the server sent. */
    private void code(Activity r, String phone) throws Exception {
        type(r, R.id.edit_tel, phone);
        click(r, R.id.tv_get_msg);
        // Waiting for the code-sent toast makes sure the server has issued the code before
        // lastCode reads it.
        TestServer.waitFor(() -> "验证码已发送".equals(toast()));
        type(r, R.id.edit_msg, server.lastCode(phone));
    }

    @Test
    public void registerFillTheProfileAndLogIn() throws Exception {
        Activity r = Robolectric.buildActivity(RegistActivity.class).setup().get();
        code(r, NEW);
        // Six characters are accepted; refusedOnTheScreenWithoutARequest shows that five ("abc12")
        // are refused.
        type(r, R.id.edit_psd, "abc123");
        click(r, R.id.ll_regist_protocol);
        click(r, R.id.btn_submit);
        final Activity s = next(r);
        assertTrue(s instanceof CreateStudentActivity);
        assertEquals(NEW, CookieUtil.getUser().getUSER().getLOGINNAME());
        // The grade dialog needs the cached subjects, and an interest chip must exist before one
        // is clicked, so both are awaited.
        TestServer.waitFor(() -> CookieUtil.getGradeSubjects() != null && ((ViewGroup) s.findViewById(R.id.fluid_student_interest)).getChildCount() > 0);
        click(s, R.id.ll_student_grade);
        Dialogs.pick(0);
        click(s, R.id.ll_student_subject);
        // Subjects 0 and 2 are chosen, which appear on screen joined by a comma in the expected
        // list below.
        Dialogs.choose(0, 2);
        click(s, R.id.ll_student_sex);
        Dialogs.choose(R.id.ll_choose2);
        click(s, R.id.ll_student_city);
        Dialogs.city((CreateStudentActivity) s, "北京");
        // The click is retried inside waitFor because it opens an AlertDialog only once the
        // difficulty options have arrived.
        TestServer.waitFor(() -> {
            click(s, R.id.ll_student_difficulty);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        Dialogs.pick(1);
        click(s, R.id.ll_student_birthday);
        // The date entered as 2012, 5, 6 is shown as "2012-05-06" on screen, but the server stores
        // "2012-5-6" without padding.
        Dialogs.pick(2012, 5, 6);
        AppUser.click(((ViewGroup) s.findViewById(R.id.fluid_student_interest)).getChildAt(0).findViewById(R.id.tv_choose_interest));
        type(s, R.id.edit_student_email, "a@b.cn");
        assertEquals(Arrays.asList("一年级", "女", "北京城区", "语文,英语", "培优", "2012-05-06"), Arrays.asList(Ui.text(s, R.id.tv_student_grade),
                Ui.text(s, R.id.tv_student_sex), Ui.text(s, R.id.tv_student_city), Ui.text(s, R.id.tv_student_subject),
                Ui.text(s, R.id.tv_student_difficulty), Ui.text(s, R.id.tv_student_birthday)));
        click(s, R.id.btn_student_info_save);
        assertTrue(next(s) instanceof MainActivity);

        JSONObject u = server.user(NEW);
        // On the server, SEX is the integer 2 while the other fields are strings, and
        // INTERESTLABEL keeps a trailing comma after the single interest id.
        assertEquals(Arrays.asList("11", "语文,英语", 2, "北京城区", "2", "2012-5-6", "11,", "a@b.cn"), Arrays.asList(u.get("GRADEID"),
                u.get("SUBJECTNAME"), u.get("SEX"), u.get("CITY"), u.get("DIFFICULTYLEVELID"), u.get("BIRTHDAY"), u.get("INTERESTLABEL"), u.get("EMAIL")));
        // The grade id is also kept locally, where CookieUtil.getGradeId reads it.
        assertEquals("11", CookieUtil.getGradeId(s));
        // A result of "200" shows that the password chosen at registration works for a normal
        // login.
        assertEquals("200", AppUser.login(NEW, "abc123"));
    }

    @Test
    public void aBirthdayPickerClosedWithoutAPickSavesNoBirthday() throws Exception {
        AppUser.login();
        final Activity s = Robolectric.buildActivity(CreateStudentActivity.class).setup().get();
        TestServer.waitFor(() -> CookieUtil.getGradeSubjects() != null);
        click(s, R.id.ll_student_grade);
        Dialogs.pick(0);
        click(s, R.id.ll_student_birthday);
        // Cancelling the birthday dialog picks no date, so BIRTHDAY is saved as the empty string.
        ShadowDialog.getLatestDialog().cancel();
        click(s, R.id.btn_student_info_save);
        assertTrue(next(s) instanceof MainActivity);
        assertEquals("", server.user(AppUser.PHONE).get("BIRTHDAY"));
    }

    @Test
    public void newThirdPartyAccountSetsAPasswordThenTheProfile() throws Exception {
        // No account is bound to qq-open-1 yet, so the QQ button leads to RegistActivity.
        Platform.giveIdentity(QQ.NAME, "qq-open-1", "小青", "", null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_qq);
        Activity r = next(login);
        code(r, NEW);
        // No password is typed on this path; the screen opened after submit asks for one.
        click(r, R.id.ll_regist_protocol);
        click(r, R.id.btn_submit);
        Activity p = next(r);
        assertTrue(p instanceof SetPasswordActivity);
        type(p, R.id.edit_psd, "abc12");
        click(p, R.id.btn_submit);
        // A five-character password is refused here with the same toast as on registration.
        assertEquals("密码输入有误", toast());
        type(p, R.id.edit_psd, "abc123");
        click(p, R.id.btn_submit);
        assertTrue(next(p) instanceof CreateStudentActivity);
        // The new account stores the QQ open id as USERAUTHSID.
        assertEquals("qq-open-1", server.user(NEW).getString("USERAUTHSID"));

        CookieUtil.setUser(new BaseLogin());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // After signing out, the QQ button now signs straight into the new account.
        click(login, R.id.tv_login_qq);
        TestServer.waitFor(() -> CookieUtil.getUser().getUSER() != null);
        assertEquals(NEW, CookieUtil.getUser().getUSER().getLOGINNAME());
    }

    @Test
    public void refusedOnTheScreenWithoutARequest() throws Exception {
        Activity r = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // The refusals come in a fixed order: phone first, then the protocol, then the code. Each
        // one is decided on the screen.
        click(r, R.id.btn_submit);
        assertEquals("手机号错误", toast());
        type(r, R.id.edit_tel, "1391234567");
        click(r, R.id.tv_get_msg);
        assertEquals("请输入正确的手机号", toast());
        type(r, R.id.edit_tel, NEW);
        click(r, R.id.btn_submit);
        assertEquals("请同意用户协议", toast());
        click(r, R.id.ll_regist_protocol);
        type(r, R.id.edit_msg, "1234");
        click(r, R.id.btn_submit);
        assertEquals("验证码错误", toast());
        // Neither sendRegCode nor regist was served during the refusals above.
        assertEquals(Collections.emptyList(), sent(server, "/login/sendRegCode", "/login/regist"));
        code(r, NEW);
        type(r, R.id.edit_psd, "abc12");
        click(r, R.id.btn_submit);
        assertEquals("密码输入有误", toast());
        // Only the code request reached the server; the refused five-character password never
        // reached regist.
        assertEquals(Collections.singletonList("/login/sendRegCode"), sent(server, "/login/sendRegCode", "/login/regist"));
    }
}
