/*
 * Drives a single launch with native graphics, so that drawing the decor view gives real pixels.
 * It takes the intent the splash starts as the next screen rather than naming that screen. It
 * waits on the main screen's progress bar and stream title, and walks the view tree to print the
 * visible text of each screen.
 */
package com.veldanex.dezplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldanex.dezplay.ui.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of the start command (see README.md), not a test: starts the station server,
 * opens the launcher activity as the launcher icon would, follows it to the main screen, prints
 * what the screen shows and saves a screenshot of it in target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp extends StationTest {

    @Test
    public void start() throws Exception {
        // An explicit launcher intent, as the home screen sends it, so the splash sees the same
        // action and category as on a device.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.veldanex.dezplay", SplashScreenActivity.class.getName());
        Activity splash = open(SplashScreenActivity.class, launch).get();
        print(splash.getWindow().getDecorView());
        // Three seconds of looper time let the splash start its next activity, which
        // getNextStartedActivity then reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the started intent, so whatever activity the splash chose is the
        // one opened.
        Activity main = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).get();
        waitFor("the radio", () -> main.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        waitFor("the stream's title", () -> ((TextView) main.findViewById(R.id.meta_title)).length() > 0);
        // Image loading sends no signal here, so the wait is a fixed two seconds of real time,
        // with the looper idled along the way.
        long imagesLoaded = System.currentTimeMillis() + 2000;
        waitFor("the images", () -> System.currentTimeMillis() > imagesLoaded);
        View screen = main.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size; draw fills it only because native
        // graphics mode is on.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    /**
     * Depth-first in child order; a view that is GONE or INVISIBLE is skipped with all of its
     * children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
