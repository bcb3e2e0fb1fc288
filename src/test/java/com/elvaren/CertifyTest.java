/*
 * Drives the app's certification flows through its real screens under Robolectric, against a local
 * ShopServer backend, then checks what the backend recorded. The flows are identity, bank card,
 * volunteer certificate, family certificate and joining an organisation. setUp starts a fresh
 * backend for each test, and tearDown closes every screen and stops it, so each test begins logged
 * out with new data. Static helpers log in, open the hub, tap views through real touch events,
 * pick a generated photo, choose list-dialog items and turn area wheels. The instance helpers
 * review, account and rcId need the server that setUp stores. Tests submit through the UI, pass or
 * fail the submission with review, then reopen screens to see the new state.
 */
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

import com.activity.BankCardActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.pay.DepositActivity;
import com.pay.MyWalletActivity;
import com.qualator.Activity_tijiaoshenhe;
import com.wellatro.Activity_kaihuhang;
import com.wellatro.Activity_wellatro_dianpushenhe2;
import com.login.Activity_login;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.synerel.VolunteerAuthActivity;
import com.synerel.VolunteerFamilyActivity;
import com.synerel.VolunteerRealActivity;
import com.synerel.VolunteerInActivity;
import com.syvaza.WheelView;
import com.wellatro.Activity_wellatro_dianpushenhei;

import androidx.test.platform.app.InstrumentationRegistry;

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

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

    /**
     * MEMBER is the phone shared with AccountTest. VOLUNTEER is a second account whose real-name
     * row the tests expect the hub to show as verified.
     */
    static final String MEMBER = AccountTest.MEMBER, VOLUNTEER = "13900139000";
    /**
     * Set anew in each setUp and stopped in tearDown. review, account and rcId all read from it,
     * so they only work inside a test.
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // Committed before any screen is launched, so the app reads the flag as false when it
        // starts.
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
    }

    @After
    public void tearDown() {
        // Screens are closed before the backend stops. The next test's setUp starts a new backend.
        Screens.closeAll();
        server.stop();
    }

    static MainActivity logIn(String phone) throws Exception {
        // Logs in through the login screen with the fixed password, then switches to tab index 3,
        // where iv_rank3, rl_my_wallet and the settings entry are reached. The idle gives the tab
        // switch time to show.
        MainActivity main = AccountTest.logIn(AccountTest.openLogin(), phone, "123456");
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        return main;
    }

    static VolunteerAuthActivity openHub(MainActivity main) throws Exception {
        // iv_rank3 opens the certification hub. settle lets the hub's requests answer before
        // callers read its status rows.
        main.findViewById(R.id.iv_rank3).performClick();
        VolunteerAuthActivity hub = Screens.nextOf(VolunteerAuthActivity.class);
        Screens.settle();
        return hub;
    }

    static void waitForTextGone(final Activity activity, final String text) throws Exception {
        // Used after a search or a new area is chosen, so stale rows have left the screen before
        // the next row is tapped or checked.
        Screens.waitFor(() -> !Screens.texts(activity).contains(text));
    }

    /** Taps the view where the user would, through its parent's touch handling. */
    static void tap(View parent, View child) {
        // Takes the child's centre relative to the parent. For example, a parent at (0,100) and a
        // 200x40 child at (20,160) give the point (120,80). The tap goes through the parent's
        // dispatchTouchEvent rather than the child's performClick, so listeners that only react to
        // touches still fire.
        int[] p = new int[2], c = new int[2];
        parent.getLocationInWindow(p);
        child.getLocationInWindow(c);
        tap(parent, c[0] - p[0] + child.getWidth() / 2f, c[1] - p[1] + child.getHeight() / 2f);
    }

    static void tap(View parent, float x, float y) {
        // A DOWN at time 0 and an UP 50 ms later at the same point form a tap, not a drag. The
        // idle lets the resulting click run before the caller continues.
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(100);
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(Activity activity, int list, String text) {
        // Only rows currently attached as children are searched. A row scrolled out of view is not
        // found and ends the test with an AssertionError.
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
        // The opener's click shows a popup, and it is taken as the application's most recent popup
        // window. The idle that follows lets the wheel inside lay out before its children are
        // read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        Screens.idle(100);
        WheelView wheel = (WheelView) content.findViewById(wheelId);
        // The middle child is the selected row. Each pass taps the centre of the row just below
        // it, moving the wheel on by one row. With 5 children the middle index is 2, and the tap
        // lands at height*(2+1.5)/5 = 0.7*height, the centre of child 3 when rows are equally
        // tall. After 40 taps the loop stops and confirms whatever is selected.
        for (int i = 0; i < 40 && !textsOf(wheel.getChildAt(wheel.getChildCount() / 2)).contains(name); i++) {
            tap(wheel, wheel.getWidth() / 2f, wheel.getHeight() * (wheel.getChildCount() / 2 + 1.5f) / wheel.getChildCount()); // the row below the middle
        }
        // Confirming with tv_sure is what applies the choice to the screen. Without it the list
        // behind would not change.
        content.findViewById(R.id.tv_sure).performClick();
    }

    /** A photo in the device's camera folder, for the picker to offer. */
    static void photo(String name) throws Exception {
        // The DCIM folder may not exist yet, so it is created first. The file is a 40x30 PNG
        // written at full quality, and each test writes its own before logging in.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the image view, picks the newest photo in the picker and hands the result back once the app's requests are answered. */
    static void pick(Activity screen, int imageView) throws Exception {
        // The click on the image view opens the picker, and grid position 0 is clicked with a view
        // built by the adapter. If the picker is still open after that, its "完成" button is
        // pressed. receiveResult then hands the picker's result code and intent to the screen,
        // matched to the picker's own intent.
        screen.findViewById(imageView).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        Screens.settle();
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        if (!picker.isFinishing()) find(picker.getWindow().getDecorView(), android.widget.Button.class, "完成").performClick();
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String textsOf(View view) {
        // Concatenates, depth first, the text of every TextView (buttons and edit fields
        // included), each followed by a newline. A TextView "A" beside a group holding "B" gives
        // "A\nB\n". Other views add nothing.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(textsOf(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    static View find(View view, Class<?> type, String... text) {
        // Pre-order depth-first search returning the first view of the type. When text is given,
        // the view must be a TextView whose text starts with text[0]. Returns null if nothing
        // matches.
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
    void review(String kind, String id, String result, String... reason) throws Exception {
        // POSTs a URL-encoded form to the backend's review endpoint. kind is identity, bankCard or
        // rc in these tests, id is the record, and result is authSuccess or authFailed. An
        // optional reason is sent as authResult, encoded as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "/admin/certify/review").openConnection();
        c.setDoOutput(true);
        String form = "kind=" + kind + "&id=" + id + "&result=" + result + (reason.length > 0 ? "&authResult=" + java.net.URLEncoder.encode(reason[0], "UTF-8") : "");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes the Scanner return the whole body as one token. The assertion
        // prints that body when it lacks 20000.
        String reply = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(reply, reply.contains("20000"));
    }

    /** Chooses the item in the list dialog shown last. */
    static void choose(String item) {
        // The dialog is taken as the latest shown and cast to MaterialDialog. The idle lets its
        // list lay out, because findViewHolderForAdapterPosition only finds holders that are laid
        // out. Items must match exactly.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        Screens.idle(100);
        for (int i = 0; i < dialog.getItems().size(); i++) {
            if (dialog.getItems().get(i).toString().equals(item)) {
                dialog.getRecyclerView().findViewHolderForAdapterPosition(i).itemView.performClick();
                Screens.idle(100);
                return;
            }
        }
        throw new AssertionError("no item " + item + " in " + dialog.getItems());
    }

    static MyWalletActivity openWallet(MainActivity main) throws Exception {
        main.findViewById(R.id.rl_my_wallet).performClick();
        MyWalletActivity wallet = Screens.nextOf(MyWalletActivity.class);
        // Waiting for the balance text ensures the wallet has loaded from the backend before the
        // caller clicks deposit.
        Screens.waitForText(wallet, "￥500.00");
        return wallet;
    }

    String rcId(String slot) throws Exception {
        // settle first lets the certificate screen's requests reach the backend. The slot's rcId
        // is then read from the backend's account state and used with certifyRecord and review.
        Screens.settle();
        return account(VOLUNTEER).getAsJsonObject(slot).get("rcId").getAsString();
    }

    JsonObject account(String phone) {
        return server.state().account(phone);
    }

    @Test
    public void identityThenBankCardFromTheWithdrawGateAreReviewedAndThenLetTheUserWithdraw() throws Exception {
        photo("card.png");
        MainActivity main = logIn(MEMBER);
        // Deposit with neither identity nor bank card certified shows a gate dialog, whose
        // btn_real_name leads to the identity screen.
        openWallet(main).findViewById(R.id.my_wallet_deposit).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(textsOf(gate.getWindow().getDecorView()).contains("您暂未进行实名、银行卡认证"));
        gate.findViewById(R.id.btn_real_name).performClick();

        Activity_wellatro_dianpushenhei identity = Screens.nextOf(Activity_wellatro_dianpushenhei.class);
        Screens.type(identity, R.id.text_bank_name, "张爱心");
        Screens.type(identity, R.id.et_bank_card_no, "43010219900101123X");
        pick(identity, R.id.iv_book_up);
        pick(identity, R.id.iv_book_down);
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        Activity_wellatro_dianpushenhe2 bank = Screens.nextOf(Activity_wellatro_dianpushenhe2.class); // goBank=yes
        // Right after submission the identity record is applyAuth. Its authId is kept for the
        // review below.
        JsonObject ic = account(MEMBER).getAsJsonObject("auth_info_list").getAsJsonObject("identityAuthInfo");
        assertEquals("applyAuth", ic.get("authState").getAsString());

        Screens.settle();
        // Bank, then province, then city, each chosen from a list dialog. The city dialog follows
        // the province choice, so the order matters.
        bank.findViewById(R.id.text_bank_name).performClick();
        choose("中国工商银行");
        bank.findViewById(R.id.bank_kaihudizhi).performClick();
        choose("广东省");
        choose("深圳市");
        bank.findViewById(R.id.bank_kaihuhang).performClick();
        Activity_kaihuhang branches = Screens.nextOf(Activity_kaihuhang.class);
        Screens.waitForText(branches, "中国工商银行深圳福田支行");
        // Searching narrows the branch list. Waiting for the Futian row to vanish makes sure the
        // tapped row comes from the filtered list, and picking a branch finishes the branch
        // screen.
        Screens.type(branches, R.id.edit_sousu, "南山");
        branches.findViewById(R.id.text_sousu).performClick();
        waitForTextGone(branches, "福田");
        tapRow(branches, R.id.recycle_view, "中国工商银行深圳南山支行");
        assertTrue(branches.isFinishing());
        Screens.type(bank, R.id.et_bank_card_name, "张爱心");
        Screens.type(bank, R.id.et_bank_card_no, "6222020200112233445");
        pick(bank, R.id.iv_book_up);
        pick(bank, R.id.iv_book_down);
        bank.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        Screens.nextOf(Activity_tijiaoshenhe.class);
        JsonObject bc = account(MEMBER).getAsJsonObject("auth_info_list").getAsJsonObject("bankCardAuthInfo");
        assertEquals("applyAuth", bc.get("authState").getAsString());
        assertEquals("中国工商银行", account(MEMBER).getAsJsonObject("sBankCardAuthInfo").get("bankName").getAsString());

        // While both certifications are under review, deposit shows a toast instead of the gate.
        openWallet(main).findViewById(R.id.my_wallet_deposit).performClick();
        AccountTest.waitForToast("实名、银行卡认证审核中");
        // Once both reviews pass, deposit opens DepositActivity. Settings shows verified, and the
        // bank card screen masks 6222020200112233445 down to its last four digits, 3445.
        review("identity", ic.get("authId").getAsString(), "authSuccess");
        review("bankCard", bc.get("authId").getAsString(), "authSuccess");
        openWallet(main).findViewById(R.id.my_wallet_deposit).performClick();
        Screens.nextOf(DepositActivity.class);
        Activity settings = AccountTest.openSettings(main);
        Screens.waitForText(settings, "已认证");
        settings.findViewById(R.id.rl_bank_info).performClick();
        BankCardActivity card = Screens.nextOf(BankCardActivity.class);
        Screens.waitForText(card, "**** **** **** 3445");
        assertTrue(Screens.texts(card).contains("张爱心"));
    }

    @Test
    public void volunteerCertificateIsSubmittedWithItsPhotosAndShowsOnTheHubOnceReviewed() throws Exception {
        photo("certificate.png");
        MainActivity main = logIn(VOLUNTEER);
        VolunteerAuthActivity hub = openHub(main);
        Screens.waitForText(hub, "已认证"); // the real-name row: this member's identity is verified
        // The dialog's btn_been_volunteer leads to the volunteer certificate screen. The slot id
        // is read only after that screen opens.
        hub.findViewById(R.id.rl_public_volunteer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_been_volunteer).performClick();
        VolunteerRealActivity real = Screens.nextOf(VolunteerRealActivity.class);
        String id = rcId("suRcAuthInfo");
        pick(real, R.id.iv_book_up);
        pick(real, R.id.iv_book_down);
        Screens.settle();
        real.findViewById(R.id.btn_result_submit).performClick();
        Screens.nextOf(Activity_tijiaoshenhe.class);
        // The submitted record carries its way code and an applyCertify handle state.
        JsonObject record = server.state().certifyRecord(id);
        assertEquals("RC-HHZYZ", record.get("rcWay").getAsString());
        assertEquals("applyCertify", record.get("rcHandleCertify").getAsString());

        // A freshly opened hub is needed each time to see the review state. It shows 审核中 before
        // the review and 已认证 after, and the account's aInfoTag becomes AIU.
        hub = openHub(main);
        Screens.waitForText(hub, "审核中");
        review("rc", id, "authSuccess");
        VolunteerAuthActivity reviewed = openHub(main);
        waitForTextGone(reviewed, "审核中");
        assertEquals("已认证", ((TextView) reviewed.findViewById(R.id.tv_public_volunteer_status)).getText().toString());
        assertEquals("AIU", account(VOLUNTEER).getAsJsonObject("account_info").get("aInfoTag").getAsString());
    }

    @Test
    public void volunteerFamilyCertificateIsSubmittedWithItsPhotos() throws Exception {
        photo("family.png");
        MainActivity main = logIn(VOLUNTEER);
        VolunteerAuthActivity hub = openHub(main);
        Screens.waitForText(hub, "已认证");
        hub.findViewById(R.id.rl_body_artist).performClick();
        // Two dialogs in order: btn_been_volunteer, then btn_join_in, which opens the family
        // certificate screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_been_volunteer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_join_in).performClick(); // "我是志愿者家属"
        VolunteerFamilyActivity family = Screens.nextOf(VolunteerFamilyActivity.class);
        String id = rcId("sxRcAuthInfo");
        pick(family, R.id.iv_book_up);
        pick(family, R.id.iv_book_down);
        Screens.settle();
        family.findViewById(R.id.btn_result_submit).performClick();
        Screens.nextOf(Activity_tijiaoshenhe.class);
        // After the first submission the slot is applyAuth and the record lists one certificate.
        JsonObject slot = account(VOLUNTEER).getAsJsonObject("sxRcAuthInfo");
        assertEquals("RC--QGYT", slot.get("rcWay").getAsString());
        assertEquals("applyAuth", slot.get("authState").getAsString());
        JsonObject record = server.state().certifyRecord(id);
        assertEquals("applyCertify", record.get("rcForwardCertify").getAsString());
        assertEquals(1, record.getAsJsonArray("rcCiList").size());

        // failed in review, the record opens again: the certificate again, a photo in the revealed second row, one offline in the third
        review("rc", id, "authFailed", "证书照片不清晰");
        openHub(main).findViewById(R.id.rl_body_artist).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_been_volunteer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_join_in).performClick();
        VolunteerFamilyActivity again = Screens.nextOf(VolunteerFamilyActivity.class);
        Screens.settle();
        pick(again, R.id.tv_upload_again);
        pick(again, R.id.iv_book_up2);
        Screens.settle();
        // Pointing api.base at loopback port 9 makes the third photo's upload fail. The base is
        // restored before submitting, so only that row needs its retry.
        System.setProperty("api.base", "http://127.0.0.1:9");
        pick(again, R.id.iv_book_up3);
        Screens.settle();
        System.setProperty("api.base", server.base());
        again.findViewById(R.id.btn_result_submit).performClick(); // shows the third row's retry instead of sending
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_upload_again4).getVisibility());
        Screens.idle(100); // past the click debounce
        again.findViewById(R.id.tv_upload_again4).performClick();
        Screens.settle();
        again.findViewById(R.id.btn_result_submit).performClick();
        Screens.nextOf(Activity_tijiaoshenhe.class);
        assertEquals("applyAuth", server.state().certifyRecord(id).get("authState").getAsString());
        // After the retry the record is applyAuth again and lists three certificates, one per row.
        assertEquals(3, server.state().certifyRecord(id).getAsJsonArray("rcCiList").size());
    }

    @Test
    public void identityFailedInReviewShowsTheReasonAndIsSentAgain() throws Exception {
        photo("id.png");
        MainActivity main = logIn(MEMBER);
        openHub(main).findViewById(R.id.rl_real_name).performClick();
        Activity_wellatro_dianpushenhei identity = Screens.nextOf(Activity_wellatro_dianpushenhei.class);
        Screens.type(identity, R.id.text_bank_name, "张爱心");
        Screens.type(identity, R.id.et_bank_card_no, "43010219900101123X");
        pick(identity, R.id.iv_book_up);
        pick(identity, R.id.iv_book_down);
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        Screens.nextOf(Activity_tijiaoshenhe.class);
        // The identity card id comes from the sIdentityCardAuthInfo slot and is the id the review
        // endpoint takes.
        String id = account(MEMBER).getAsJsonObject("sIdentityCardAuthInfo").get("icId").getAsString();
        review("identity", id, "authFailed", "身份证照片不清晰");

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main); // back on the me tab, which reloads the profile
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        VolunteerAuthActivity hub = openHub(main);
        // The hub shows the failed state as a re-certify prompt.
        assertEquals("审核失败,重新认证", ((TextView) hub.findViewById(R.id.tv_real_name_status)).getText().toString());
        hub.findViewById(R.id.rl_real_name).performClick();
        Activity_wellatro_dianpushenhei again = Screens.nextOf(Activity_wellatro_dianpushenhei.class);
        Screens.settle();
        // Reopening the identity screen shows the reviewer's reason in a dialog. tv_upload_again
        // and tv_upload_again2 replace the two photos before resending.
        assertTrue(textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("身份证照片不清晰"));
        assertTrue(Screens.texts(again).contains("审核失败，重新上传"));
        pick(again, R.id.tv_upload_again);
        pick(again, R.id.tv_upload_again2);
        again.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        Screens.nextOf(Activity_tijiaoshenhe.class);
        assertEquals("applyAuth", server.state().certifyRecord(id).get("authState").getAsString());
        // The resent record is applyAuth again, with its back photo pending as applyCertify.
        assertEquals("applyCertify", server.state().certifyRecord(id).get("identityCardBackwardCertify").getAsString());
    }

    @Test
    public void identityRefusesAnEmptyNameOrNumberAndTheBackendAWrongNumber() throws Exception {
        VolunteerAuthActivity hub = openHub(logIn(MEMBER));
        hub.findViewById(R.id.rl_real_name).performClick();
        Activity_wellatro_dianpushenhei identity = Screens.nextOf(Activity_wellatro_dianpushenhei.class);
        // Each missing or bad field stops the submit with its own toast, checked in order: name,
        // then number, then number format.
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("请输入本人身份姓名");
        Screens.type(identity, R.id.text_bank_name, "张爱心");
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("请输入本人身份卡号");
        Screens.type(identity, R.id.et_bank_card_no, "1234");
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("身份证号码格式不正确");
        // The malformed number was refused without creating a record, so icId stays "0".
        assertEquals("0", account(MEMBER).getAsJsonObject("sIdentityCardAuthInfo").get("icId").getAsString());
        Screens.type(identity, R.id.et_bank_card_no, "43010219900101123X");
        identity.findViewById(R.id.button_dpsh_tijiao_true).performClick();
        AccountTest.waitForToast("请选择身份证正面照片"); // no photo picked: nothing to upload
    }

    @Test
    public void joinListsTheOrganisationsOfTheAreaPickedOnTheWheels() throws Exception {
        VolunteerAuthActivity hub = openHub(logIn(MEMBER));
        hub.findViewById(R.id.rl_stem_cell).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_join_in).performClick();
        VolunteerInActivity join = Screens.nextOf(VolunteerInActivity.class);
        // The default organisation list is the one loaded when the screen opens. Each wheel choice
        // reloads the list for the narrower area.
        Screens.waitForText(join, "长沙市红十字会");
        pickOnWheel(join, R.id.tv_address_province, R.id.id_province, "广东省");
        Screens.waitForText(join, "广州市红十字会");
        assertTrue(Screens.texts(join).contains("南山区红十字会"));
        pickOnWheel(join, R.id.tv_address_city, R.id.id_city, "深圳市");
        waitForTextGone(join, "广州市红十字会");
        assertTrue(Screens.texts(join).contains("深圳市红十字会"));
        pickOnWheel(join, R.id.tv_address_area, R.id.id_district, "南山区");
        waitForTextGone(join, "深圳市红十字会");
        // With the district chosen, the remaining rows belong to that district, shown here by its
        // phone number.
        assertTrue(Screens.texts(join).contains("0755-26651234"));
    }
}
