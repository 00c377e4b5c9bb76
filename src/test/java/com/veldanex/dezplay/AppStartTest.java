/*
 * Runs the splash and the main screen under Robolectric against the local test server. The splash
 * must store each feature flag and the web link it gets from the server. It must then open
 * MainActivity after three seconds of main-looper time and finish, and do so exactly once even
 * when recreated. With no network, it must toast the failure and send nothing. The bottom
 * navigation must list only the enabled sections and start at the first of them.
 */
package com.veldanex.dezplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.settings.SettingsFragment;
import com.veldanex.dezplay.ui.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash and the main navigation. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StationTest {

    @Test
    public void splashStoresTheServerFlagsAndOpensMain() {
        SplashScreenActivity splash = open(SplashScreenActivity.class, null).get();
        // The version label and the forced light mode are already in place once the splash is
        // created.
        assertEquals("v 1.0", ((TextView) splash.findViewById(R.id.versionTextView)).getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // feedback-status is awaited as the sign that the server's status answer has been stored.
        waitFor("the server's status", () -> prefs.contains("feedback-status"));
        assertEquals("http://127.0.0.1:8765/site", prefs.getString("weblink", null));
        assertTrue(prefs.getBoolean("radio-status", false) && prefs.getBoolean("tv-status", false)
                && prefs.getBoolean("web-status", false) && prefs.getBoolean("feedback-status", false));

        // Advancing the paused main looper by three seconds runs the splash's delayed start of
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // recreate rebuilds the activity as a rotation would. Afterwards exactly one start must be
        // recorded, the second read coming back null, so the delayed start is not queued twice.
        SplashScreenActivity rotated = open(SplashScreenActivity.class, null).recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(shadowOf(rotated).getNextStartedActivity());
        assertNull(shadowOf(rotated).getNextStartedActivity());
    }

    @Test
    public void offlineRequestFailsBeforeReachingTheServer() {
        // Removing the active network makes the request fail locally. The unchanged request count
        // shows that the server was never reached, and no flag is stored.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int served = requests.size();
        SplashScreenActivity splash = open(SplashScreenActivity.class, null).get();
        waitFor("the failure", () -> "No connectivity exception".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(splash).contains("radio-status"));
        assertEquals(served, requests.size());
    }

    @Test
    public void bottomNavigationHoldsTheEnabledSectionsAndOpensEach() {
        MainActivity main = launchMain().get();
        // With every flag on, all five sections appear in this order, and the Rádio tab is the
        // start.
        assertEquals("[Rádio, TV, Web, Feedback, Configurações]", titles(main));
        assertEquals(R.id.navigation_home, navHost(main).getNavController().getCurrentDestination().getId());

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_settings, navHost(main).getNavController().getCurrentDestination().getId());
        assertTrue(navHost(main).getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment);
    }

    @Test
    public void startScreenFollowsTheFlags() {
        // Feedback is off in each case, so its tab never shows. The first enabled tab among Rádio,
        // TV and Web becomes the start. With none enabled, the start stays at the home destination
        // even though its tab is hidden.
        assertStart(false, true, true, "[TV, Web, Configurações]", R.id.navigation_tv);
        assertStart(false, false, true, "[Web, Configurações]", R.id.navigation_webview);
        assertStart(false, false, false, "[Configurações]", R.id.navigation_home);
    }

    private static void assertStart(boolean radio, boolean tv, boolean web, String titles, int start) {
        // commit writes at once, so MainActivity reads these flags when it builds its menu.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("radio-status", radio).putBoolean("tv-status", tv)
                .putBoolean("web-status", web).putBoolean("feedback-status", false).commit();
        MainActivity main = open(MainActivity.class, null).get();
        assertEquals(titles, titles(main));
        assertEquals(start, navHost(main).getNavController().getGraph().getStartDestination());
    }

    private static String titles(MainActivity main) {
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder titles = new StringBuilder("[");
        // Joins the menu titles as "[A, B]" so that a whole menu is compared in one assertion.
        for (int i = 0; i < menu.size(); i++) titles.append(i > 0 ? ", " : "").append(menu.getItem(i).getTitle());
        return titles.append("]").toString();
    }
}
