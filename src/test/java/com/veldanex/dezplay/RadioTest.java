/*
 * Drives the Rádio tab of a launched MainActivity, whose binding is found on the nav host's
 * primary fragment. Each test starts once the radio plays and the button reads PARAR. The tests
 * check the shown radio details and images, pausing and resuming, a stream that fails, ICY titles
 * sent to a bound listener, and the share and report buttons, using the recorded requests.
 */
package com.veldanex.dezplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.veldanex.dezplay.data.network.responses.Radio;
import com.veldanex.dezplay.databinding.FragmentHomeBinding;
import com.veldanex.dezplay.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Rádio tab. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest extends StationTest {

    private MainActivity main;
    private FragmentHomeBinding home;

    @Before
    public void openRadio() {
        main = launchMain().get();
        home = DataBindingUtil.findBinding(navHost(main).getChildFragmentManager().getPrimaryNavigationFragment().getView());
        // Waiting on both the player and the button text ensures the PLAYING status has reached
        // the screen, not just the player.
        waitFor("the radio to play", () -> main.isPlaying() && "PARAR".contentEquals(home.btnPlayStop.getText()));
    }

    @Test
    public void radioScreenShowsTheRadioAndPlaysIt() {
        assertEquals("Rádio Dez", home.radioNameTextView.getText().toString());
        assertEquals("Pop, MPB", home.genreTextView.getText().toString());
        assertEquals("Brasil", home.countryTextView.getText().toString());
        assertEquals("A rádio que toca o que você gosta, 24 horas por dia.", home.textView3.getText().toString());
        // Once playing, the progress bar is invisible rather than gone.
        assertEquals(View.INVISIBLE, home.progressBar.getVisibility());
        assertTrue(home.btnPlayStop.isEnabled());
        assertTrue(requests.contains("GET /stream/radio"));
        waitFor("the images", () -> requests.contains("GET /images/logo.png")
                && requests.contains("GET /images/background.png")
                && home.imageView.getDrawable() != null && home.bgImageView.getDrawable() != null);
    }

    @Test
    public void playButtonPausesAndPlaysAgain() {
        assertEquals(R.drawable.ic_stop, shadowOf(home.btnPlayStop.getIcon()).getCreatedFromResId());
        // A pause is applied at once: the button turns to TOCAR with the play icon without any
        // waiting.
        home.btnPlayStop.performClick();
        assertFalse(main.isPlaying());
        assertEquals("TOCAR", home.btnPlayStop.getText().toString());
        assertEquals(R.drawable.ic_play, shadowOf(home.btnPlayStop.getIcon()).getCreatedFromResId());

        home.btnPlayStop.performClick();
        waitFor("the radio to play again", () -> main.isPlaying() && "PARAR".contentEquals(home.btnPlayStop.getText()));
        main.stopPlayer();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isPlaying());
    }

    @Test
    public void streamThatCannotBeOpenedEndsInError() {
        // Pausing first makes onPlayClicked start the unreachable link instead of pausing. The
        // error toast follows, and the button stays enabled.
        home.btnPlayStop.performClick();
        main.onPlayClicked(new Gson().fromJson("{\"streaming_link\": \"http://127.0.0.1:8765/no-stream\"}", Radio.class));
        waitFor("the error toast", () -> "Erro para carregar a rádio".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(home.btnPlayStop.isEnabled());
        assertFalse(main.isPlaying());
    }

    @Test
    public void streamTitlesReachTheBoundListenerUntilUnbound() {
        waitFor("the title", () -> "Tocando agora: Banda Azul - Manhã de Sol".contentEquals(home.metaTitle.getText()));
        List<String> titles = new CopyOnWriteArrayList<>();
        // Each callback records whether it ran on the main looper, together with the title and
        // url.
        main.bind((title, url) -> titles.add((Looper.myLooper() == Looper.getMainLooper()) + " " + title + " " + url));
        waitFor("a title", () -> !titles.isEmpty());
        assertEquals("true Banda Azul - Manhã de Sol http://127.0.0.1:8765/images/cover1.png", titles.get(0));

        main.unbind();
        titles.clear();
        // After unbind, a second and a half without titles shows that updates are dropped, not
        // queued.
        long end = System.currentTimeMillis() + 1500;
        waitFor("a second and a half", () -> System.currentTimeMillis() > end);
        assertTrue(titles.isEmpty());
    }

    @Test
    public void shareButtonSharesTheRadioName() {
        home.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels inside the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Rádio Dez"));
    }

    @Test
    public void reportButtonReportsTheStream() throws Exception {
        home.reportButton.performClick();
        waitFor("the server's answer", () -> "Obrigado! Vamos verificar a transmissão.".equals(ShadowToast.getTextOfLatestToast()));
        // The body the server received must mark the request as a report.
        assertTrue(received().contains("\"kind\":\"report\""));
    }
}
