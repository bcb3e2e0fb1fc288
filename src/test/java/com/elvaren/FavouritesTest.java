/*
 * Walks a member through the favourites list against a local shop backend. One collect record is
 * seeded into the backend, the list is opened from the me tab, its row opens the good's details,
 * the row is deleted, and the shopping button leads back to the mall tab. Each test gets a fresh
 * backend from AddressTest.backendWithMember, and tearDown closes every screen before stopping
 * that backend.
 */
package com.elvaren;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.activity.Activity_me_wodesouchang;
import com.google.gson.JsonObject;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Created anew for each test in setUp and stopped in tearDown; the test reads and changes its
     * state tables directly.
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AddressTest.backendWithMember();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void openRemoveThenGoShopping() throws Exception {
        // coId 6 is the good that the details screen must receive as goodId when the row is
        // tapped.
        JsonObject favourite = new JsonObject(); // the member has collected one good
        favourite.addProperty("cId", "1");
        favourite.addProperty("aiId", "1");
        favourite.addProperty("coWay", "good");
        favourite.addProperty("coId", "6");
        server.state().table("collects").add(favourite);
        MainActivity main = Screens.launch();
        // Tab 3 holds the me page with the favourites entry.
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.textview_me_wodesouchang).performClick();
        Activity_me_wodesouchang favourites = Screens.nextOf(Activity_me_wodesouchang.class);
        Screens.waitForText(favourites, "宁夏枸杞");
        ListView rows = (ListView) favourites.findViewById(R.id.listview_wodesouchang);
        View row = AddressTest.layout(rows).getChildAt(0);

        rows.performItemClick(row, 0, 0);
        Activity_wellatro_shangpingxiangqing details = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        assertEquals("6", details.getIntent().getStringExtra("goodId"));
        Screens.back(favourites, details);

        favourites.findViewById(R.id.toolbar_right).performClick();
        AddressTest.layout(rows).getChildAt(0).findViewById(R.id.iv_collect_delete).performClick();
        AccountTest.waitForToast("取消商品收藏");
        assertFalse(Screens.texts(favourites).contains("宁夏枸杞"));
        // The removal must reach the backend too, not only the list on screen.
        assertEquals(0, server.state().table("collects").size());

        favourites.findViewById(R.id.tv_bug_product).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        Screens.back(main, favourites); // REORDER_TO_FRONT: the running MainActivity comes to the front
        // Tab 1 is the mall tab, the same one MallTest.mallPage selects.
        assertEquals(1, MainActivity.tabhost.getCurrentTab());
    }
}
