/*
 * Robolectric tests drive the account screens against a local ShopServer backend, tapping views
 * the way a user would. They cover sign-up with an invite code, a wrong then a right password,
 * auto-login at launch, logout, a lost session, the gesture lock and password recovery. Each test
 * starts a fresh backend and ends by closing all screens and stopping it. The app's state is
 * checked through the "userinfo" preferences, and the server's state through server.state(). The
 * static helpers here (prefs, openLogin, waitForToast, logIn, openSettings, MEMBER) are also used
 * by the address and cart tests.
 */
package com.elvaren;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.activity.Activity_me_setting;
import com.activity.DialogTipActivity;
import com.activity.ProtocolActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elvaren.Activity_wangjimima;
import com.elvaren.Activity_zhuce;
import com.activity.Activity_Welcome;
import com.login.Activity_login;
import com.login.LoginActivity;
import com.selrelio.locus.SetPasswordActivity;

import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Login name of the seeded member. Tests log in with it and the password "123456", and the
     * sign-up test expects its invite list to gain the new account.
     */
    static final String MEMBER = "13800138000";
    /**
     * Not final, because expiredLoginAsksToLogInAgain swaps in a restarted server; tearDown then
     * stops whichever one is current.
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // Marks the app as already started once, so launches do not go through the first-run
        // guide.
        prefs("phone").edit().putBoolean("firststart", false).commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /**
     * Both the tests and the app read and write these preferences, which is how the tests check
     * login state.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** From the start: the "me" tab's login entry. */
    static Activity_login openLogin() throws Exception {
        MainActivity main = Screens.launch();
        // Tab index 3 is the "me" tab. The short idle lets the tab switch finish before its button
        // is looked up.
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.button_me_login).performClick();
        return Screens.nextOf(Activity_login.class);
    }

    /**
     * Polls until a toast with exactly this text has been shown. On timeout it rethrows with the
     * latest toast's text, so a failure shows which message came instead.
     */
    static void waitForToast(final String text) throws Exception {
        try {
            Screens.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.showedToast(text);
                }
            });
            // Clearing the recorded toasts means a later wait for the same text needs a new toast.
            // For example, expiredLoginAsksToLogInAgain waits for "恭喜,登陆成功" twice, and without
            // this reset the first toast would satisfy the second wait.
            ShadowToast.reset();
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Returns the MainActivity the login leads to, so callers can switch tabs. The success toast
     * is awaited after that screen appears.
     */
    static MainActivity logIn(Activity_login login, String phone, String password) throws Exception {
        Screens.type(login, R.id.login_name, phone);
        Screens.type(login, R.id.login_password, password);
        login.findViewById(R.id.button_login).performClick();
        MainActivity main = Screens.nextOf(MainActivity.class);
        waitForToast("恭喜,登陆成功");
        return main;
    }

    @Test
    public void signUpWithInviteCodeLogsInToMain() throws Exception {
        Activity_login login = openLogin();
        login.findViewById(R.id.login_register).performClick();
        Activity_zhuce signUp = Screens.nextOf(Activity_zhuce.class);
        signUp.findViewById(R.id.textview_zhuce_xieyi).performClick();
        ProtocolActivity terms = Screens.nextOf(ProtocolActivity.class);
        // The terms link opens a web view whose last URL must be the license path on the test
        // backend's own base address.
        assertEquals(server.base() + "/service/loadAppLicense",
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        final String phone = "13900000001";
        Screens.type(signUp, R.id.edittext_zhuce_zh, phone);
        signUp.findViewById(R.id.button_zhuce_sjyzm).performClick();
        // The SMS code is read from the backend's state rather than a phone, so the test must wait
        // until the app's request has reached the server.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.state().smsCode("register_account", phone) != null;
            }
        });
        Screens.type(signUp, R.id.edittext_zhuce_sjyzm, server.state().smsCode("register_account", phone));
        Screens.type(signUp, R.id.edittext_zhuce_mima, "secret1");
        // "M1" is an invite code. The last assertion shows its effect: the new account's id is
        // appended to MEMBER's "disInviteList" after a "|".
        Screens.type(signUp, R.id.edittext_zhuce_yqm, "M1");
        signUp.findViewById(R.id.button_zhuce_cai).performClick();
        Screens.nextOf(MainActivity.class);

        assertTrue(prefs("userinfo").getBoolean("isLogin", false));
        String id = server.state().account(phone).getAsJsonObject("account_info").get("aiId").getAsString();
        // The "asId" the app stores must be the "aiId" the backend gave the new account.
        assertEquals(id, prefs("userinfo").getString("asId", ""));
        assertTrue(server.state().account(MEMBER).getAsJsonObject("account_info").get("disInviteList").getAsString().endsWith("|" + id));
    }

    @Test
    public void logInWithWrongPasswordShowsBackendMessageThenProfileIsStored() throws Exception {
        Activity_login login = openLogin();
        Screens.type(login, R.id.login_name, MEMBER);
        Screens.type(login, R.id.login_password, "wrong!");
        login.findViewById(R.id.button_login).performClick();
        // The login screen stays open after the error toast, so the same activity is reused for
        // the successful attempt below.
        waitForToast("账号或密码错误");

        MainActivity main = logIn(login, MEMBER, "123456");
        assertEquals("爱心会员", prefs("userinfo").getString("aInfoName", ""));
        assertEquals("500.00", prefs("userinfo").getString("balance", ""));
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        android.graphics.drawable.Drawable avatar = ((android.widget.ImageView) main.findViewById(R.id.circleimageview)).getDrawable();
        // A seeded member without a photo must show the default head drawable, checked by the
        // resource the drawable was created from.
        assertTrue(avatar != null && shadowOf(avatar).getCreatedFromResId() == R.drawable.head_default); // no photo uploaded yet
    }

    @Test
    public void autoLoginAtStart() throws Exception {
        // The isLogin flag plus stored credentials make the launch log in by itself. The "asId" of
        // "1" it then stores is the seeded member's id.
        prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", MEMBER).putString("pass_word", "123456").commit();
        Screens.launch();
        assertEquals("1", prefs("userinfo").getString("asId", ""));
    }

    @Test
    public void failedAutoLoginGoesOnAsGuest() throws Exception {
        prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", MEMBER).putString("pass_word", "changed").commit();
        Screens.launch();
        // A rejected auto-login must remove the keys entirely, not just set them to false;
        // contains() checks exactly that.
        assertFalse(prefs("userinfo").contains("isLogin"));
        assertFalse(prefs("userinfo").contains("login_name"));
    }

    static Activity_me_setting openSettings(MainActivity main) throws Exception {
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.button_me_shezhi).performClick();
        return Screens.nextOf(Activity_me_setting.class);
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        Activity_me_setting settings = openSettings(logIn(openLogin(), MEMBER, "123456"));
        settings.findViewById(R.id.tuichuLogin_Btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitForToast("退出成功！");
        assertFalse(prefs("userinfo").contains("isLogin"));
    }

    @Test
    public void expiredLoginAsksToLogInAgain() throws Exception {
        MainActivity main = logIn(openLogin(), MEMBER, "123456");
        // The port is kept so the restarted server listens where the app already sends its
        // requests.
        int port = server.port();
        server.stop();
        server = new ShopServer(port, "stubs/server/seed.json").start(); // a restarted backend knows no session

        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.button_me_shezhi).performClick(); // the me tab or the settings ask first
        Activity next = Screens.nextOf(Activity.class);
        while (!(next instanceof DialogTipActivity)) next = Screens.nextOf(Activity.class);
        DialogTipActivity tip = (DialogTipActivity) next;
        Screens.settle();
        // After things settle, any further screen must be the settings screen, so the
        // session-expired tip appears only once even if more than one screen checks the session.
        for (next = Screens.next(); next != null; next = Screens.next()) assertTrue(next instanceof Activity_me_setting); // asked once
        tip.findViewById(R.id.btn_login_again).performClick();
        Activity_login login = Screens.nextOf(Activity_login.class);
        Screens.type(login, R.id.login_name, MEMBER);
        Screens.type(login, R.id.login_password, "123456");
        login.findViewById(R.id.button_login).performClick();
        waitForToast("恭喜,登陆成功");
        assertTrue(login.isFinishing());
        // Logging in again finishes the login screen and starts nothing new, leaving the user on
        // the screen they came from.
        assertNull(Screens.next()); // relogin returns to where the user was
    }

    @Test
    public void gestureLockIsSetAndUnlocksAtStart() throws Exception {
        Activity_me_setting settings = openSettings(logIn(openLogin(), MEMBER, "123456"));
        settings.findViewById(R.id.imagebutton_shousimm).performClick();
        SetPasswordActivity set = Screens.nextOf(SetPasswordActivity.class);
        View pattern = set.findViewById(R.id.mLocusPassWordView);
        // The same four-cell pattern is drawn twice, once to set the lock and once to confirm it.
        Screens.draw(pattern, 0, 1, 2, 5);
        Screens.draw(pattern, 0, 1, 2, 5);
        waitForToast("手势密码设置成功");

        Screens.closeAll();
        Screens.start(Activity_Welcome.class, null);
        // The long idle gives the welcome screen time to move on to the unlock screen.
        Screens.idle(1000);
        LoginActivity unlock = Screens.nextOf(LoginActivity.class);
        pattern = unlock.findViewById(R.id.mLocusPassWordView);
        // A different pattern (cells 0, 3, 6) must be refused before the right one opens the main
        // screen, where the stored asId shows the auto-login also ran.
        Screens.draw(pattern, 0, 3, 6);
        waitForToast("密码输入错误,请重新输入");
        Screens.draw(pattern, 0, 1, 2, 5);
        Screens.nextOf(MainActivity.class);
        assertEquals("1", prefs("userinfo").getString("asId", ""));
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        Activity_login login = openLogin();
        login.findViewById(R.id.button_wjmm).performClick();
        Activity_wangjimima forgot = Screens.nextOf(Activity_wangjimima.class);
        // Opening the recovery screen makes the backend create an image captcha; the test waits
        // until it exists.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.state().captcha("retrieve_password") != null;
            }
        });
        Screens.type(forgot, R.id.edittext_wangji_zf, MEMBER);
        // "0000" is sent as the captcha, and the test expects the backend's captcha to differ from
        // it, giving the error toast.
        Screens.type(forgot, R.id.et_modify_identifying, "0000");
        forgot.findViewById(R.id.button_wangji_sjyzm).performClick();
        waitForToast("图片验证码错误");

        // Tapping the captcha image asks for a new one, so the wait runs again before the current
        // value is typed.
        forgot.findViewById(R.id.iv_modify_identifying).performClick();
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.state().captcha("retrieve_password") != null;
            }
        });
        Screens.type(forgot, R.id.et_modify_identifying, server.state().captcha("retrieve_password"));
        forgot.findViewById(R.id.button_wangji_sjyzm).performClick();
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.state().smsCode("retrieve_password", MEMBER) != null;
            }
        });
        Screens.type(forgot, R.id.edittext_wangji_sjyzm, server.state().smsCode("retrieve_password", MEMBER));
        Screens.type(forgot, R.id.edittext_xinmima, "newpass");
        forgot.findViewById(R.id.button_wangji_wancheng_cai).performClick();
        waitForToast("恭喜登陆密码修改成功");

        // The recovery screen has returned to the login screen, which is reused here. The old
        // password must now fail and the new one succeed.
        Screens.type(login, R.id.login_name, MEMBER);
        Screens.type(login, R.id.login_password, "123456");
        login.findViewById(R.id.button_login).performClick();
        waitForToast("账号或密码错误");
        logIn(login, MEMBER, "newpass");
    }
}
