package com.elvaren;

import android.app.Dialog;
import android.os.Environment;
import android.widget.GridView;

import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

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

    String info(String key) {
        return server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info").get(key).getAsString();
    }

    /** Logged in, on the me tab with the profile loaded. */
    static MainActivity meTab() throws Exception {
        final MainActivity main = AccountTest.logIn(AccountTest.openLogin(), AccountTest.MEMBER, "123456");
        MainActivity.tabhost.setCurrentTab(3);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(main).contains("爱心会员");
            }
        });
        return main;
    }

    @Test
    public void avatarPickedIsUploadedAndKeptInTheProfile() throws Exception {
        MainActivity main = meTab();
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "me.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        main.findViewById(R.id.relate_tuxiang).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.state().upTokens() == 1;
            }
        });
        sheet.findViewById(R.id.button_bdsc).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        GridView grid = (GridView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !info("aInfoPicture").isEmpty();
            }
        });
        assertEquals(info("aInfoPicture"), AccountTest.prefs("userinfo").getString("aInfoPicture", ""));
    }
}
