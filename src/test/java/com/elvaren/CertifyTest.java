package com.elvaren;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.login.Activity_login;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.synerel.VolunteerAuthActivity;
import com.synerel.VolunteerInActivity;
import com.syvaza.WheelView;
import com.wellatro.Activity_wellatro_dianpushenhei;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

    static final String MEMBER = AccountTest.MEMBER, VOLUNTEER = "13900139000";
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    static MainActivity logIn(String phone) throws Exception {
        MainActivity main = AccountTest.logIn(AccountTest.openLogin(), phone, "123456");
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        return main;
    }

    static VolunteerAuthActivity openHub(MainActivity main) throws Exception {
        main.findViewById(R.id.iv_rank3).performClick();
        return Screens.nextOf(VolunteerAuthActivity.class);
    }

    static void waitForText(final Activity activity, final String text) throws Exception {
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(activity).contains(text);
            }
        });
    }

    /** Taps the view where the user would, through its parent's touch handling. */
    static void tap(View parent, View child) {
        int[] p = new int[2], c = new int[2];
        parent.getLocationInWindow(p);
        child.getLocationInWindow(c);
        tap(parent, c[0] - p[0] + child.getWidth() / 2f, c[1] - p[1] + child.getHeight() / 2f);
    }

    static void tap(View parent, float x, float y) {
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(100);
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(Activity activity, int list, String text) {
        RecyclerView rv = (RecyclerView) activity.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (textsOf(rv.getChildAt(i)).contains(text)) {
                tap(rv, rv.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens a wheel of the area popup and turns it, one row at a time, to the name, then confirms. */
    static void pickOnWheel(Activity activity, int opener, int wheelId, String name) {
        activity.findViewById(opener).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        Screens.idle(100);
        WheelView wheel = (WheelView) content.findViewById(wheelId);
        for (int i = 0; i < 40 && !textsOf(wheel.getChildAt(wheel.getChildCount() / 2)).contains(name); i++) {
            tap(wheel, wheel.getWidth() / 2f, wheel.getHeight() * (wheel.getChildCount() / 2 + 1.5f) / wheel.getChildCount()); // the row below the middle
        }
        content.findViewById(R.id.tv_sure).performClick();
    }

    /** A photo in the device's camera folder, for the picker to offer. */
    static void photo(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the image view, picks the newest photo in the picker and hands the result back. */
    static void pick(Activity screen, int imageView) throws Exception {
        screen.findViewById(imageView).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        if (!picker.isFinishing()) find(picker.getWindow().getDecorView(), android.widget.Button.class, "完成").performClick();
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String textsOf(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(textsOf(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    static View find(View view, Class<?> type, String... text) {
        if (type.isInstance(view) && (text.length == 0 || ((TextView) view).getText().toString().startsWith(text[0]))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The stand-in's reviewer passes or fails a certification (POST /admin/certify/review). */
    void review(String kind, String id, String result) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "/admin/certify/review").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("kind=" + kind + "&id=" + id + "&result=" + result).getBytes(StandardCharsets.UTF_8));
        String reply = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(reply, reply.contains("20000"));
    }

    JsonObject account(String phone) {
        return server.state().account(phone);
    }

    @Test
    public void identityRefusesAnEmptyNameOrNumberAndTheBackendAWrongNumber() throws Exception {
        VolunteerAuthActivity hub = openHub(logIn(MEMBER));
        hub.findViewById(R.id.rl_real_name).performClick();
        Activity_wellatro_dianpushenhei identity = Screens.nextOf(Activity_wellatro_dianpushenhei.class);
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("请输入本人身份姓名");
        Screens.type(identity, R.id.text_bank_name, "张爱心");
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("请输入本人身份卡号");
        Screens.type(identity, R.id.et_bank_card_no, "1234");
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("身份证号码格式不正确");
        assertEquals("0", account(MEMBER).getAsJsonObject("sIdentityCardAuthInfo").get("icId").getAsString());
    }

    @Test
    public void joinListsTheOrganisationsOfTheAreaPickedOnTheWheels() throws Exception {
        VolunteerAuthActivity hub = openHub(logIn(MEMBER));
        hub.findViewById(R.id.rl_stem_cell).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_join_in).performClick();
        VolunteerInActivity join = Screens.nextOf(VolunteerInActivity.class);
        waitForText(join, "长沙市红十字会");
        pickOnWheel(join, R.id.tv_address_province, R.id.id_province, "广东省");
        waitForText(join, "广州市红十字会");
        assertTrue(Screens.texts(join).contains("南山区红十字会"));
        pickOnWheel(join, R.id.tv_address_city, R.id.id_city, "深圳市");
        waitForText(join, "深圳市红十字会");
        assertFalse(Screens.texts(join).contains("广州市红十字会"));
        pickOnWheel(join, R.id.tv_address_area, R.id.id_district, "南山区");
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Screens.texts(join).contains("深圳市红十字会");
            }
        });
        assertTrue(Screens.texts(join).contains("0755-26651234"));
    }
}
