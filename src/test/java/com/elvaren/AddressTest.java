/*
 * Robolectric tests of the shipping-address screens against the local backend, with the seeded
 * member logged in automatically at launch. They add, edit, set as default and delete addresses.
 * They also check that an empty name or a short phone number is refused, and that the address
 * chosen from the order-confirmation screen ends up in the submitted order. The pick, layout and
 * row helpers find rows in dialogs and lists by their text. The address helper reads the backend's
 * stored addresses, where the changes are checked.
 */
package com.elvaren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activity.Activity_me_shouhuodizhi;
import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.activity.Activity_me_shouhuodizhi_zengjia;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Each test gets its own backend, stopped in tearDown.
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = backendWithMember();
    }

    /** The backend, with the app set to log the seed member in at its start. */
    static ShopServer backendWithMember() throws Exception {
        ShopServer server = Screens.backend();
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
        // With isLogin and these credentials stored, the app logs the member in by itself at
        // launch.
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
        return server;
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    static Activity_me_shouhuodizhi openAddresses() throws Exception {
        MainActivity main = Screens.launch();
        // Index 3 is the "me" tab, where the address entry lives.
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.textview_me_shouhuodizhi).performClick();
        return Screens.nextOf(Activity_me_shouhuodizhi.class);
    }

    /** Picks the item with the text in the list dialog now showing. */
    static void pick(String text) {
        Screens.idle(100);
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog's list has no child views until it is measured and laid out. Width 480 is
        // exact and height is at most 2000, so only rows that fit within that height can be found.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 480, items.getMeasuredHeight());
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            // The row title id comes from the material-dialogs library's own item layout.
            TextView title = (TextView) row.findViewById(com.afollestad.materialdialogs.R.id.md_title);
            if (title.getText().toString().equals(text)) {
                // The first matching row wins and the method returns. A name that appears in two
                // successive dialogs, like "北京市" for both province and city, therefore needs one
                // pick call per dialog.
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Lays the list out on a tall screen, so that every row has its view. */
    static ListView layout(ListView rows) {
        // An exact 2000-pixel height makes the list create a view for every row that fits, so
        // row() can search the children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        return rows;
    }

    static View row(Activity_me_shouhuodizhi list, String name) {
        ListView rows = layout((ListView) list.findViewById(R.id.listview_ddfk));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Rows are matched by the name text view.
            if (((TextView) row.findViewById(R.id.textview_shdz_name)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no address of " + name);
    }

    /**
     * Returns null when no stored address has this name, which is how the deletion is checked.
     */
    JsonObject address(String name) {
        for (com.google.gson.JsonElement e : server.state().shippers()) {
            if (e.getAsJsonObject().get("shipperName").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() throws Exception {
        Activity_me_shouhuodizhi list = openAddresses();
        // Waits for the seeded address to appear before going on.
        Screens.waitForText(list, "广东省 广州市 天河区天河路123号");

        list.findViewById(R.id.toolbar_right).performClick();
        Activity_me_shouhuodizhi_zengjia add = Screens.nextOf(Activity_me_shouhuodizhi_zengjia.class);
        Screens.type(add, R.id.et_shdz_name, "李雷");
        Screens.type(add, R.id.et_shdz_phone, "13911112222");
        add.findViewById(R.id.tv_shdz_area).performClick();
        // Province, city and district come in three dialogs, one after another.
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        Screens.type(add, R.id.et_shdz_location, "文三路8号");
        add.findViewById(R.id.btn_shdz_save).performClick();
        AccountTest.waitForToast("保存成功");
        // Going back to the list makes it show the new address, which the next wait relies on.
        Screens.back(list, add);
        Screens.waitForText(list, "浙江省 杭州市 西湖区文三路8号");
        // The backend stores the picked district's serial with the address.
        assertEquals("330106", address("李雷").get("saSerial").getAsString());

        list.findViewById(R.id.toolbar_right).performClick();
        add = Screens.nextOf(Activity_me_shouhuodizhi_zengjia.class);
        Screens.type(add, R.id.et_shdz_name, "韩梅梅");
        Screens.type(add, R.id.et_shdz_phone, "13933334444");
        add.findViewById(R.id.tv_shdz_area).performClick();
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        Screens.type(add, R.id.et_shdz_location, "建国路1号");
        add.findViewById(R.id.btn_shdz_save).performClick();
        AccountTest.waitForToast("保存成功");
        Screens.back(list, add);
        Screens.waitForText(list, "韩梅梅");

        row(list, "李雷").findViewById(R.id.textview_shdz_bj).performClick();
        Activity_me_shouhuodizhi_zengjia edit = Screens.nextOf(Activity_me_shouhuodizhi_zengjia.class);
        // The edit screen opens filled with the stored address.
        assertEquals("文三路8号", ((TextView) edit.findViewById(R.id.et_shdz_location)).getText().toString());
        Screens.type(edit, R.id.et_shdz_location, "文三路10号");
        edit.findViewById(R.id.btn_shdz_save).performClick();
        AccountTest.waitForToast("保存成功");
        Screens.back(list, edit);
        Screens.waitForText(list, "浙江省 杭州市 西湖区文三路10号");

        row(list, "韩梅梅").findViewById(R.id.iv_tacitly_approve).performClick();
        AccountTest.waitForToast("默认地址设置成功");
        // After making the second new address the default, it holds state "S" and the seeded
        // address holds "A".
        assertEquals("S", address("韩梅梅").get("sState").getAsString());
        assertEquals("A", address("王芳").get("sState").getAsString());
        // The default button is disabled on the row that is already the default.
        assertFalse(row(list, "韩梅梅").findViewById(R.id.iv_tacitly_approve).isEnabled());

        row(list, "王芳").findViewById(R.id.textview_shdz_sc).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountTest.waitForToast("收货地址删除成功");
        assertFalse(Screens.texts(list).contains("王芳"));
        assertEquals(null, address("王芳"));
        // Seed plus two added addresses makes three; one deleted leaves two.
        assertEquals(2, server.state().shippers().size());
    }

    @Test
    public void emptyNameOrBadPhoneIsRefused() throws Exception {
        Activity_me_shouhuodizhi list = openAddresses();
        list.findViewById(R.id.toolbar_right).performClick();
        Activity_me_shouhuodizhi_zengjia add = Screens.nextOf(Activity_me_shouhuodizhi_zengjia.class);
        Screens.type(add, R.id.et_shdz_phone, "13911112222");
        // With the name empty and a valid phone, the name check fires first.
        add.findViewById(R.id.btn_shdz_save).performClick();
        AccountTest.waitForToast("请输入收货人姓名");
        Screens.type(add, R.id.et_shdz_name, "李雷");
        // A seven-digit number is refused as a phone number.
        Screens.type(add, R.id.et_shdz_phone, "1391111");
        add.findViewById(R.id.btn_shdz_save).performClick();
        AccountTest.waitForToast("请输入正确的手机号码");
        assertFalse(add.isFinishing());
        // Nothing was saved; only the seeded address remains.
        assertEquals(1, server.state().shippers().size());
    }

    @Test
    public void orderConfirmationTakesTheAddressChosen() throws Exception {
        // A second address is added straight to the backend's state: a copy of the seeded one with
        // a new id, name and place, and state "A".
        JsonObject other = address("王芳").deepCopy(); // the member's second address
        other.addProperty("sId", "2");
        other.addProperty("shipperName", "李雷");
        other.addProperty("saLine", "浙江省 杭州市 西湖区");
        other.addProperty("shipperLocation", "文三路8号");
        other.addProperty("sState", "A");
        server.state().shippers().add(other);
        // The price argument is the one the order-confirmation screen is expected to show.
        Activity_shangpingxiangqing_lijigoumai confirm = PayTest.buyNow(CartTest.openGood(PayTest.launchAsMember(), 1, 1), null, "￥29.80");

        confirm.findViewById(R.id.relate_gwxq_ggdz).performClick();
        Activity_me_shouhuodizhi list = Screens.nextOf(Activity_me_shouhuodizhi.class);
        Screens.waitForText(list, "李雷");
        ListView rows = (ListView) list.findViewById(R.id.listview_ddfk);
        View row = row(list, "李雷");
        // The item position is the row's child index, which equals the adapter position here
        // because the tall layout keeps the list at its top.
        rows.performItemClick(row, rows.indexOfChild(row), 0);
        Screens.back(confirm, list);
        String shown = Screens.texts(confirm);
        // The confirmation screen must now show the chosen name and full address.
        assertTrue(shown, shown.contains("李雷") && shown.contains("浙江省 杭州市 西湖区文三路8号"));
        PayTest.submit(confirm);
        List<JsonObject> orders = server.state().orders();
        // The newest order's express info must carry the chosen address's name.
        assertEquals("李雷", orders.get(orders.size() - 1).getAsJsonObject("osExpressInfo").get("oeSsName").getAsString());
    }
}
