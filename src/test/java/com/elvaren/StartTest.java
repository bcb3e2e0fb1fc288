/*
 * Robolectric test of a first launch: the welcome screen leads to the guide pager, the start
 * button on the last guide page opens MainActivity, and each of the four tabs is then checked to
 * show its own fragment on screen.
 */
package com.elvaren;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.activity.Activity_Welcome;
import com.activity.Activity_yindao;
import com.quarevex.Fragment_fuli;
import com.quarevex.Fragment_gonyi;
import com.quarevex.Fragment_me;
import com.quarevex.Fragment_wellatro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughGuideToFourTabs() {
        Screens.start(Activity_Welcome.class, null);
        // Gives the welcome screen a second of idle time before the next started activity is
        // taken.
        Screens.idle(1000);
        Activity guide = Screens.next();
        assertTrue(guide instanceof Activity_yindao);

        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        // The start button is tapped on the last page, index count - 1.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        guide.findViewById(R.id.btn_start).performClick();
        MainActivity main = (MainActivity) Screens.next();

        Class<?>[] tabs = {Fragment_gonyi.class, Fragment_wellatro.class, Fragment_fuli.class, Fragment_me.class};
        for (int i = 0; i < tabs.length; i++) {
            // tabhost is static on MainActivity; tab index i must show the fragment class tabs[i].
            MainActivity.tabhost.setCurrentTab(i);
            Screens.idle(100);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
            assertTrue(tabs[i].isInstance(shown));
            assertTrue(shown.getView().isShown());
        }
    }
}
