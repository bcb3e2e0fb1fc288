package com.elvaren;

import android.app.Activity;

import com.activity.Activity_Welcome;
import com.activity.Activity_yindao;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as Android would: the manifest's launcher activity inside MyApp, under Robolectric;
 * lets the splash pass and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        if (!result.wasSuccessful()) System.err.println(result.getFailures());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Screens.backend();
        Activity screen = Screens.start(Activity_Welcome.class, null);
        Screens.idle(1000);
        for (Activity next = Screens.next(); next != null; next = Screens.next()) {
            screen = next;
            Screens.idle(500);
            if (screen instanceof Activity_yindao) {
                // first run: the user taps through the guide
                System.out.println("Screen: " + screen.getClass().getName() + "\n" + Screens.texts(screen));
                screen.findViewById(R.id.btn_start).performClick();
            }
        }
        System.out.println("Screen: " + screen.getClass().getName() + "  title: " + screen.getTitle());
        System.out.println(Screens.texts(screen));
    }
}
