package com.veldanex.dezplay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.radio.RadioManager;
import com.veldanex.dezplay.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: runs the station server from stubs/ as its own process on the port that the
 * base_url setting names, opens the app's activities and closes them after each test (with the
 * radio they started), and lets a test wait for the app while the main looper's clock moves on.
 */
public abstract class StationTest {

    /**
     * The server writes the requests it received here; the file is deleted before each class, so
     * received() sees only this class's requests.
     */
    public static final File RECEIVED = new File("target/station-received.jsonl");
    private static Process process;
    /**
     * Every line the server prints, including request lines such as "GET /stream/tv" that tests
     * look for.
     */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Filled by open and emptied after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        RECEIVED.delete();
        requests.clear();
        // Uses the same java binary and class path so that station.StationServer is found. Its
        // arguments are the port, the data file and the output file.
        process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "station.StationServer",
                "8765", "stubs/station/data.json", RECEIVED.getPath()).redirectErrorStream(true).start();
        CountDownLatch listening = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = out.readLine()) != null; ) {
                    // Counts down on the ready line; every line, including later ones, still goes
                    // into requests.
                    if (line.startsWith("station server listening")) listening.countDown();
                    requests.add(line);
                }
            } catch (IOException ignored) {
            }
        });
        // Daemon, so it never keeps the JVM alive.
        reader.setDaemon(true);
        reader.start();
        // On a timeout, the message lists what the server printed so far.
        assertTrue("station server did not start: " + requests, listening.await(20, TimeUnit.SECONDS));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Waits up to 10 seconds after destroy and never forces a kill.
        process.destroy();
        process.waitFor(10, TimeUnit.SECONDS);
    }

    /** Destroys what the test opened, so that nothing of it runs on into the next test. */
    @After
    public void closeActivities() {
        // The player is reached through the application rather than an activity, so it is stopped
        // on its own.
        RadioManager.with(RuntimeEnvironment.getApplication()).stopPlayer();
        // Closes in reverse order, last opened first.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).close();
        opened.clear();
        // Clears Glide's singleton so the next test starts with a fresh one.
        Glide.tearDown();
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** The TextView under view that shows text, or null. */
    public static TextView find(View view, String text) {
        // Depth first; the first exact text match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static String received() throws IOException {
        // Empty until the server has written something.
        return RECEIVED.exists() ? Files.readString(RECEIVED.toPath()) : "";
    }

    /**
     * Starts the app from its launcher activity and follows the splash, once the server's status
     * has been stored, to the main screen.
     */
    public static ActivityController<MainActivity> launchMain() {
        SplashScreenActivity splash = open(SplashScreenActivity.class, null).get();
        // The splash stores "feedback-status" once the server has answered.
        waitFor("the server's status", () -> PreferenceManager.getDefaultSharedPreferences(splash).contains("feedback-status"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    /** The main screen's navigation host, which holds the tab shown. */
    public static NavHostFragment navHost(MainActivity main) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Moves the main looper's clock on no faster than real time while the network and the player work. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is 20 seconds of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Advances the looper by 25 ms, then sleeps 25 ms, so looper time never runs ahead of
            // real time that network and player threads need.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
