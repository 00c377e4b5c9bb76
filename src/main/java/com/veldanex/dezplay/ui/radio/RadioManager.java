/*
 * Plays a radio's stream with a single ExoPlayer that is created on first use, reused, and
 * listened to by this manager itself. Callers toggle playback with playOrPause and end it with
 * stopPlayer. Each status goes out as a PlaybackStatus posted to the default EventBus. PAUSED and
 * STOPPED come straight from those calls. LOADING, PLAYING and ERROR come from the player's
 * callbacks. ICY stream metadata goes to whichever MetadataListener is bound and is dropped while
 * none is.
 */
package com.veldanex.dezplay.ui.radio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.veldanex.dezplay.data.network.responses.Radio;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the radio stream with ExoPlayer, one player per application, and posts each change as a
 * PlaybackStatus string on EventBus. The stream's ICY titles go to the bound MetadataListener.
 */
public class RadioManager implements Player.Listener {

    private static RadioManager instance;

    private final Context context;
    private ExoPlayer player;
    private MetadataListener metadataListener;

    private RadioManager(Context context) {
        this.context = context;
    }

    public static RadioManager with(Context context) {
        Context appContext = context.getApplicationContext();
        // The singleton is keyed on the application context, so every activity shares one manager
        // and one player; a different application context replaces it with a fresh manager that
        // has no player.
        if (instance == null || instance.context != appContext) instance = new RadioManager(appContext);
        return instance;
    }

    public void playOrPause(Radio radio) {
        // A playing stream is only paused, but the next call sets and prepares the media item
        // again, so resuming reloads the stream of the radio passed in.
        if (isPlaying()) {
            player.pause();
            EventBus.getDefault().post(PlaybackStatus.PAUSED);
            return;
        }
        // The player is built on the first play, so isPlaying and stopPlayer must tolerate a null
        // player until then.
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            player.addListener(this);
        }
        // The order is media item, prepare, then play; PLAYING is posted later, once
        // onIsPlayingChanged reports true.
        player.setMediaItem(MediaItem.fromUri(radio.getStreamingLink()));
        player.prepare();
        player.play();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopPlayer() {
        // STOPPED is posted even when no player was ever built.
        if (player != null) player.stop();
        EventBus.getDefault().post(PlaybackStatus.STOPPED);
    }

    public void bind(MetadataListener listener) {
        metadataListener = listener;
    }

    public void unbind() {
        metadataListener = null;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Only buffering is reported; the ready, ended and idle states post nothing.
        if (state == Player.STATE_BUFFERING) EventBus.getDefault().post(PlaybackStatus.LOADING);
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        // A false value is ignored, because pauses are already posted by playOrPause.
        if (playing) EventBus.getDefault().post(PlaybackStatus.PLAYING);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        EventBus.getDefault().post(PlaybackStatus.ERROR);
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            // Each IcyInfo entry is passed on separately with its title and url, and either of
            // these may be null; other entry types are skipped.
            if (metadata.get(i) instanceof IcyInfo && metadataListener != null) {
                IcyInfo icy = (IcyInfo) metadata.get(i);
                metadataListener.onMetadataUpdated(icy.title, icy.url);
            }
        }
    }
}
