package com.veldanex.dezplay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.splash.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the station server from stubs/ as its own process on the port that the base_url setting
 * names, and lets a test wait for the app while the main looper's clock moves on.
 */
public final class StationServerProcess {

    public static final File RECEIVED = new File("target/station-received.jsonl");
    private static Process process;
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private StationServerProcess() {
    }

    public static void start() throws Exception {
        RECEIVED.delete();
        requests.clear();
        process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "station.StationServer",
                "8765", "stubs/station/data.json", RECEIVED.getPath()).redirectErrorStream(true).start();
        CountDownLatch listening = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = out.readLine()) != null; ) {
                    if (line.startsWith("station server listening")) listening.countDown();
                    requests.add(line);
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        assertTrue("station server did not start: " + requests, listening.await(20, TimeUnit.SECONDS));
    }

    public static void stop() throws Exception {
        process.destroy();
        process.waitFor(10, TimeUnit.SECONDS);
    }

    public static String received() throws IOException {
        return RECEIVED.exists() ? Files.readString(RECEIVED.toPath()) : "";
    }

    /**
     * Starts the app from its launcher activity and follows the splash, once the server's status
     * has been stored, to the main screen.
     */
    public static ActivityController<MainActivity> launchMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor("the server's status", () -> PreferenceManager.getDefaultSharedPreferences(splash).contains("feedback-status"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Moves the main looper's clock on no faster than real time while the network and the player work. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
