package com.elvaren;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.Activity_Welcome;
import com.activity.Activity_yindao;

import server.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: drives the app's screens as the user and Android would. */
public final class Screens {

    private Screens() {
    }

    /** Starts the stand-in backend on a free port and points the app at it. */
    public static ShopServer backend() throws Exception {
        ShopServer server = new ShopServer(0, "stubs/server/seed.json").start();
        System.setProperty("api.base", server.base());
        return server;
    }

    /** Starts the app from its launcher activity, past the splash (and the guide on a first run). */
    public static MainActivity launch() throws Exception {
        start(Activity_Welcome.class, null);
        idle(1000);
        while (true) {
            Activity next = nextOf(Activity.class);
            if (next instanceof MainActivity) return (MainActivity) next;
            if (next instanceof Activity_yindao) next.findViewById(R.id.btn_start).performClick();
        }
    }

    /** Waits for the app to start an activity of the given type and starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextOf(final Class<T> type) throws Exception {
        final Activity[] found = new Activity[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = next();
                return found[0] != null;
            }
        });
        if (!type.isInstance(found[0])) throw new AssertionError("expected " + type.getSimpleName() + " but got " + found[0]);
        return (T) found[0];
    }

    /** Types into an EditText of the activity. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Starts an activity as Android would and brings it to the resumed state. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** The user leaves the app: every screen started so far is destroyed. */
    public static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle(); // work posted by now runs first (ButterKnife takes clicks again only after its post)
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Draws a gesture pattern through the given cells (0..8) of a 3x3 pattern view. */
    public static void draw(View view, int... cells) {
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        for (int k = 0; k < cells.length; k++) {
            float x = (view.getWidth() - 3 * cell) / 2 + cell * (cells[k] % 3 + 0.5f);
            float y = (view.getHeight() - 3 * cell) / 2 + cell * (cells[k] / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (k == cells.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** Starts the activity that the app asked Android to start last, or returns null. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** The texts a user sees in the activity's window, one per line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The child screen has finished: its result goes to the screen that started it, which comes to the front again. */
    public static void back(Activity parent, Activity child) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == child && !child.isDestroyed()) controller.pause().stop().destroy();
        }
        for (ActivityController<?> controller : started) {
            if (controller.get() != parent) continue;
            controller.pause();
            if (shadowOf(child).getResultIntent() != null) {
                shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            }
            controller.resume();
        }
    }

    /** The user taps the view where it shows on the screen (lists that take their clicks from touches need this). */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits until the activity's window shows the text. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return texts(activity).contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in:\n" + texts(activity));
        }
    }

    /** Waits until every request and upload the app made has been answered and its answer handled (an answer may start another). */
    public static void settle() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.qiniu")) return false;
                }
                return MyApp.getClient().dispatcher().queuedCallsCount() == 0 && MyApp.getClient().dispatcher().runningCallsCount() == 0
                        && shadowOf(Looper.getMainLooper()).isIdle();
            }
        });
        idle(100);
    }
}
