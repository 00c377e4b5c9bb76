/*
 * Robolectric tests of the TV tab. Setup launches the main screen and selects the tab, then waits
 * until the tab's player reaches READY on the stream served by the station server. The tests check
 * the channel data the tab shows, what the mute and fullscreen buttons do, and how a cast session
 * moves playback to the receiver and back. The last test also covers reopening the tab with no
 * network. openTvTab and shownBinding are reused whenever a test switches tabs, because switching
 * builds a new fragment view.
 */
package com.veldanex.dezplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.veldanex.dezplay.data.network.responses.LiveTV;
import com.veldanex.dezplay.databinding.FragmentTVBinding;
import com.veldanex.dezplay.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The TV tab. */
@RunWith(RobolectricTestRunner.class)
public class TvTest extends StationTest {

    /**
     * Kept to deliver configuration changes to the running activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FragmentTVBinding tv;

    @Before
    public void openTv() {
        controller = launchMain();
        main = controller.get();
        tv = openTvTab();
    }

    private FragmentTVBinding openTvTab() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tv);
        shadowOf(Looper.getMainLooper()).idle();
        // Read before waiting, as a local the lambda can capture.
        FragmentTVBinding binding = shownBinding();
        // The player is checked for null first, since the fragment attaches it only after its
        // stream has loaded.
        waitFor("the TV to play", () -> binding.playerView.getPlayer() != null
                && binding.playerView.getPlayer().getPlaybackState() == Player.STATE_READY);
        return binding;
    }

    private FragmentTVBinding shownBinding() {
        // The primary navigation fragment is the tab currently shown, so this returns whichever TV
        // view is current.
        return DataBindingUtil.findBinding(navHost(main).getChildFragmentManager().getPrimaryNavigationFragment().getView());
    }

    @Test
    public void tvScreenShowsTheChannelAndPlaysItsStream() {
        assertEquals("TV Dez", tv.textView4.getText().toString());
        assertEquals("Programação ao vivo da TV Dez.", tv.textView5.getText().toString());
        // Filled from the loaded channel; the next step shows that this text changes with the
        // item's genres.
        assertEquals("Brasil • ", tv.imageView3.getText().toString());
        assertEquals(View.GONE, tv.loaderMain.getVisibility());
        assertTrue(tv.playerView.getPlayer().getPlayWhenReady());
        // requests holds each line the server process printed, so these prove that the stream and
        // the image were fetched.
        assertTrue(requests.contains("GET /stream/tv"));
        assertTrue(requests.contains("GET /images/tv.png"));

        // Gson fills only genres and leaves the other fields unset; executePendingBindings applies
        // the new item without idling.
        tv.setItem(new Gson().fromJson("{\"genres\": \"Variedades\"}", LiveTV.class));
        tv.executePendingBindings();
        assertEquals("Variedades", tv.imageView3.getText().toString());
    }

    @Test
    public void muteButtonTogglesTheSoundAndStopsTheRadio() {
        // The radio started at launch is still playing while the TV plays.
        assertTrue(main.isPlaying());
        ImageButton mute = tv.getRoot().findViewById(R.id.btn_mute);
        mute.performClick();
        // The first click gives full volume and the ic_volume_2 icon, and stops the radio; the
        // second click gives volume 0 and ic_volume_x.
        assertEquals(1f, tv.playerView.getPlayer().getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_2, shadowOf(mute.getDrawable()).getCreatedFromResId());
        assertFalse(main.isPlaying());

        mute.performClick();
        assertEquals(0f, tv.playerView.getPlayer().getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_x, shadowOf(mute.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fullscreenButtonTurnsToLandscapeAndBack() {
        ImageButton fullscreen = tv.getRoot().findViewById(R.id.exo_fullscreen_icon);
        fullscreen.performClick();
        // The click only requests an orientation; the test sets the landscape qualifier and hands
        // the new configuration to the controller to act out the rotation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(main.getResources().getConfiguration());
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        // In landscape the player is sized to the whole display and the bottom navigation is
        // hidden.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, tv.playerView.getLayoutParams().width);
        assertEquals(main.getResources().getDisplayMetrics().heightPixels, tv.playerView.getLayoutParams().height);
        assertEquals(R.drawable.ic_minimize, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());

        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(main.getResources().getConfiguration());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
        // The portrait height is 205 dp in pixels, truncated by the cast: at density 2.625 it is
        // 538.125, giving 538.
        assertEquals((int) (205 * main.getResources().getDisplayMetrics().density), tv.playerView.getLayoutParams().height);
        assertEquals(R.drawable.ic_maximize, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void castSessionPlaysTheStreamOnTheReceiverAndBack() {
        // Kept to show that ending the session builds a new local player.
        Player local = tv.playerView.getPlayer();
        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        // The session connects inside startSession, so the assertions follow without waiting.
        sessions.startSession();
        assertTrue(main.showIntroductoryOverlay);
        assertEquals(View.VISIBLE, tv.chromecastConnected.getVisibility());
        // The local player is paused while the receiver plays.
        assertFalse(local.getPlayWhenReady());
        MediaInfo media = sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        // The receiver gets the live stream URL on the station server, with the channel's title,
        // description and image.
        assertEquals("http://127.0.0.1:8765/stream/tv", media.getContentId());
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.getStreamType());
        assertEquals("TV Dez", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("Programação ao vivo da TV Dez.", media.getMetadata().getString(MediaMetadata.KEY_SUBTITLE));
        assertEquals("http://127.0.0.1:8765/images/tv.png", media.getMetadata().getImages().get(0).getUrl().toString());

        // Ending the session hides the indicator and plays the stream again on a newly built local
        // player.
        sessions.endCurrentSession(true);
        assertEquals(View.GONE, tv.chromecastConnected.getVisibility());
        assertNotSame(local, tv.playerView.getPlayer());
        assertTrue(tv.playerView.getPlayer().getPlayWhenReady());

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        // Leaving the tab and coming back builds the fragment again, which then shows the
        // introductory overlay as the content view's second child.
        openTvTab();
        TextView overlay = (TextView) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals(main.getString(R.string.introductory_text), overlay.getText().toString());

        // With no active network, reselecting the tab rebuilds it, and loading fails with the
        // toast awaited below.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tv);
        waitFor("the failure", () -> "No connectivity exception".equals(ShadowToast.getTextOfLatestToast()));
        // A session started and ended after the failure leaves the indicator hidden and builds no
        // player, since there is no stream to play.
        sessions.startSession();
        sessions.endCurrentSession(true);
        FragmentTVBinding empty = shownBinding();
        assertEquals(View.GONE, empty.chromecastConnected.getVisibility());
        assertNull(empty.playerView.getPlayer());
    }
}
