/*
 * Robolectric tests of the settings tab. Each test starts on the main screen with this tab
 * selected and its list loaded. A test either finds a row by the title it shows and clicks it,
 * then reads the intent the click started, or flips a row's switch and checks the stored
 * preference and its effect on push opt-in or night mode. The helpers build on the base class's
 * find and waitFor. installBrowserOnly changes which activities resolve link intents, so a test
 * can check the fallback links.
 */
package com.veldanex.dezplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OneSignal;
import com.onesignal.user.internal.PushSubscription;
import com.veldanex.dezplay.databinding.FragmentSettingsBinding;
import com.veldanex.dezplay.databinding.SingleSettingsMenuBinding;
import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.settings.SettingsFragment;
import com.veldanex.dezplay.ui.splash.SplashScreenActivity;
import com.veldanex.dezplay.ui.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

/** The Configurações tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SettingsTest extends StationTest {

    /**
     * Opened through launchMain; the base class closes it after each test.
     */
    private MainActivity main;
    /**
     * Binding of the settings fragment's view, set in openSettings once the tab is shown.
     */
    private FragmentSettingsBinding settings;

    @Before
    public void openSettings() {
        // launchMain follows the splash to the main screen, so the list can rely on what the
        // splash stored.
        main = launchMain().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        // Runs the pending navigation transaction so the primary navigation fragment has a view
        // before findBinding reads it.
        shadowOf(Looper.getMainLooper()).idle();
        settings = DataBindingUtil.findBinding(navHost(main).getChildFragmentManager().getPrimaryNavigationFragment().getView());
        // The progress bar hides once the social links have loaded; waitFor advances the looper
        // clock and fails after 20 s of real time.
        waitFor("the social links", () -> settings.progressBar.getVisibility() == View.GONE);
    }

    /**
     * Returns the parent of the TextView that shows the title, which is the row's root layout and
     * takes the click; an unknown title makes find return null and this throws
     * NullPointerException.
     */
    private View row(String title) {
        return (View) find(settings.settingsRecyclerView, title).getParent();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call reads the
     * intent of this click only, or null if the click started nothing.
     */
    private Intent clickAndGetIntent(String title) {
        row(title).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Leaves a web browser as the only app that opens links, so other links fall back to it. */
    private void installBrowserOnly() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // The component is made up; it exists only in the shadow package manager.
        packages.addActivityIfNotPresent(browser);
        // Matches VIEW intents in the default category for http and https only, so a market: link
        // still resolves to nothing.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // no registered activity resolves.
        shadowOf(main.getApplication()).checkActivities(true);
    }

    /** The user's choice held by the push subscription (getOptedIn also needs a push token). */
    private static boolean pushOptedIn() {
        // The cast to the internal PushSubscription exposes its model, whose flag holds the user's
        // choice without a token.
        return ((PushSubscription) OneSignal.getUser().getPushSubscription()).getModel().getOptedIn();
    }

    @Test
    public void switchesStoreTheirChoiceAndApplyIt() {
        // The category headers are TextViews in the same list, so find reaches them like the rows.
        for (String category : new String[] {"Geral", "Social", "Suporte"}) assertTrue(find(settings.settingsRecyclerView, category) != null);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // getBinding works only on the root of an item layout, which row returns.
        SingleSettingsMenuBinding notifications = DataBindingUtil.getBinding(row("Aceitar Notificações"));
        SingleSettingsMenuBinding night = DataBindingUtil.getBinding(row("Modo Noturno"));
        SingleSettingsMenuBinding facebook = DataBindingUtil.getBinding(row("Facebook"));
        // Only the toggle rows show a switch; a link row such as the first social one hides it.
        assertEquals(View.VISIBLE, notifications.settingSwitch.getVisibility());
        assertEquals(View.VISIBLE, night.settingSwitch.getVisibility());
        assertEquals(View.GONE, facebook.settingSwitch.getVisibility());
        // On fresh preferences notifications start on and night mode starts off.
        assertTrue(notifications.settingSwitch.isChecked());
        assertFalse(night.settingSwitch.isChecked());

        // setChecked runs the row's change listener at once, so the preference and opt-in can be
        // asserted without idling.
        notifications.settingSwitch.setChecked(false);
        // The default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check.
        assertFalse(prefs.getBoolean(SettingsFragment.NOTIFICATIONS_KEY, true));
        assertFalse(pushOptedIn());
        notifications.settingSwitch.setChecked(true);
        assertTrue(prefs.getBoolean(SettingsFragment.NOTIFICATIONS_KEY, false));
        assertTrue(pushOptedIn());

        night.settingSwitch.setChecked(true);
        assertTrue(prefs.getBoolean(SettingsFragment.DARK_MODE_KEY, false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        night.settingSwitch.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // commit writes at once; the night mode is then reset to follow the system, so only the
        // splash reading the stored flag can turn it to YES.
        prefs.edit().putBoolean(SettingsFragment.DARK_MODE_KEY, true).commit();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        open(SplashScreenActivity.class, null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void socialRowsOpenTheStationsLinks() {
        // Without a browser, the links below would stay unresolved under activity checking.
        installBrowserOnly();

        // Each social row starts a VIEW intent whose data is the row's link.
        assertEquals("https://www.facebook.com/n/?radiodez", clickAndGetIntent("Facebook").getDataString());
        assertEquals("https://twitter.com/#!/radiodez", clickAndGetIntent("Twitter").getDataString());
        assertEquals("http://instagram.com/radiodez", clickAndGetIntent("Instagram").getDataString());
        assertEquals("https://api.whatsapp.com/send?phone=5511999999999", clickAndGetIntent("Whatsapp").getDataString());

        // This row stays inside the app and opens WebViewActivity instead of an outside view.
        Intent youtube = clickAndGetIntent("Youtube");
        assertEquals(WebViewActivity.class.getName(), youtube.getComponent().getClassName());
        // Opening the activity with the started intent shows which page it loads; the shadow
        // WebView records the URL without fetching it.
        WebViewActivity page = open(WebViewActivity.class, youtube).get();
        ShadowWebView webView = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView));
        assertEquals("http://127.0.0.1:8765/youtube", webView.getLastLoadedUrl());
    }

    @Test
    public void supportRowsOpenPolicyStoreAndShare() {
        Intent policy = clickAndGetIntent("Politica de Privacidade");
        // The policy row passes its address as the "link" extra, and WebViewActivity loads that
        // extra.
        assertEquals(SettingsFragment.PRIVACY_POLICY_URL, policy.getStringExtra("link"));
        WebViewActivity page = open(WebViewActivity.class, policy).get();
        assertEquals(SettingsFragment.PRIVACY_POLICY_URL, shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent share = clickAndGetIntent("Compartilhar esse app");
        // Sharing wraps the real send intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.veldanex.dezplay"));

        // With no activity checking, the market: intent is started as is.
        assertEquals("market://details?id=com.veldanex.dezplay", clickAndGetIntent("Baixar o APP").getDataString());
        installBrowserOnly();
        // With only a browser installed, the market: intent cannot resolve and throws, and the row
        // falls back to the https store page for the same package.
        assertEquals("https://play.google.com/store/apps/details?id=com.veldanex.dezplay", clickAndGetIntent("Baixar o APP").getDataString());
    }
}
