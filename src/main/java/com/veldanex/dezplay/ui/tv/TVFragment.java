/*
 * Plays one live TV stream, either on an ExoPlayer in the view or on a Cast device, switching
 * between them as Cast sessions start and end. onCreateView builds the view model, wires the cast
 * button and a session listener, and observes the TV item. Each non-null item is bound to the
 * layout, a local player is built for its streaming link, and updatePlaybackLocation picks local
 * or remote from the current session. The session listener, registered between onResume and
 * onPause, calls the same method on connect and disconnect, and loadRemoteMedia sends the bound
 * item to the receiver. Orientation changes resize the player and set the full-screen state.
 */
package com.veldanex.dezplay.ui.tv;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.preferences.PrefManager;
import com.veldanex.dezplay.data.repositories.TVRepository;
import com.veldanex.dezplay.databinding.FragmentTVBinding;
import com.veldanex.dezplay.ui.main.MainActivity;

public class TVFragment extends Fragment implements Player.Listener {

    private static final String TAG = "TVFragment";
    FragmentTVBinding mBinding;
    TVViewModel mViewModel;
    private SimpleExoPlayer mPlayer;
    MediaRouteButton mediaRouteButton;
    /**
     * Changed only in onConfigurationChanged, so the full-screen button acts on the orientation
     * last reported, not on the one it last requested.
     */
    private Boolean isFullScreen = false;
    private ImageButton btnFullScreen;
    private ImageButton btnMute;
    /**
     * Starts true, so every new player is silent until the mute button is tapped; the button flips
     * this flag, the player volume and its icon together.
     */
    private Boolean isMute = true;
    /**
     * Volume restored on unmute; initPlayer overwrites it with the value the player reports after
     * being set to 100f.
     */
    private Float currentVolume = 100f;

    /** Possible playback states */
    enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }
    /**
     * Null until the first TV item arrives; the observer and the session listener then set it to
     * IDLE.
     */
    private PlaybackState     mPlaybackState;
    /** Possible playback locations */
    enum PlaybackLocation {
        LOCAL, REMOTE
    }

    private CastContext castContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession                         mCastSession;

    /**
     * Set by updatePlaybackLocation and the disconnect handler; onResume restarts the local player
     * only while this is LOCAL.
     */
    private PlaybackLocation  mLocation;
    /** Introductory overlay shown over the cast button. */
    private IntroductoryOverlay mIntroductoryOverlay;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_t_v, container, false);
        // The cast button comes from the inflated root and is handed to the Cast framework to
        // drive its route selection.
        mediaRouteButton=mBinding.getRoot().findViewById(R.id.cast);
        CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);


        TVRepository repository = new TVRepository(getContext());
        TVFactory factory = new TVFactory(repository,getContext());
        // The provider scopes the view model to this fragment, so the TV item is requested once
        // and the same live data outlives view recreation.
        mViewModel = new ViewModelProvider(this, factory).get(TVViewModel.class);

        // The listener object must exist before onResume registers it.
        setupCastListener();
        // Requires the host to be MainActivity with its cast context set; the current session is
        // read once here so the first item can start on the receiver.
        castContext = ((MainActivity)getActivity()).castContext;
        mCastSession = castContext.getSessionManager().getCurrentCastSession();




        // The activity's flag decides whether the overlay is shown; setSingleTime in the builder
        // also keeps the framework from repeating it once seen.
        if(((MainActivity)getActivity()).showIntroductoryOverlay)
        {
            showIntroductoryOverlay();
        }


        // The mute handler uses mPlayer, which stays null until the first item builds a player.
        initPlayerControls();

        observeValues();

        return mBinding.getRoot();
    }

    private void initPlayerControls()
    {
        btnFullScreen  = mBinding.getRoot().findViewById(R.id.exo_fullscreen_icon);
        // Only requests an orientation; isFullScreen and the icon change in
        // onConfigurationChanged, not here.
        btnFullScreen.setOnClickListener( view ->
        {
            if(isFullScreen)
            {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
            else
            {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        } );


        btnMute = mBinding.getRoot().findViewById( R.id.btn_mute );
        btnMute.setOnClickListener( view ->
        {
            // Unmuting restores the saved volume and, when the stored radio flag is true and the
            // activity's radio is playing, stops the radio so two sources do not play at once.
            if(isMute)
            {
                isMute = false;
                mPlayer.setVolume(currentVolume);
                btnMute.setImageResource(R.drawable.ic_volume_2);


                // Written by the splash screen from the status response; false when the key was
                // never stored.
                Boolean radioStatus = (Boolean) new PrefManager(getContext()).get("radio-status",false);
                Boolean isPlaying = ((MainActivity) getActivity()).isPlaying();

                if (radioStatus && isPlaying) {
                    ((MainActivity) getActivity()).stopPlayer();
                }
            }
            else
            {
                isMute = true;
                mPlayer.setVolume(0f);
                btnMute.setImageResource(R.drawable.ic_volume_x);
            }
        } );
    }

    /**
     * Called on each item emission and on each switch to LOCAL, so the previous player is released
     * before the new one takes the view.
     */
    private void initPlayer(String streamingLink) {
        if (mPlayer != null) {
            mPlayer.release();
        }

        mPlayer = new SimpleExoPlayer.Builder(getContext())
                .build();


        // The volume is set to 100f and read back, so currentVolume keeps whatever the player
        // actually holds after the set.
        mPlayer.setVolume(100f);
        currentVolume = mPlayer.getVolume();
        // A new player keeps the mute state, starting silent like the first icon.
        if (isMute) mPlayer.setVolume(0f);

        mBinding.playerView.setPlayer(mPlayer);

        MediaItem mediaItem = MediaItem.fromUri(streamingLink);
        mPlayer.addMediaItem(mediaItem);
        mPlayer.prepare();
        mPlayer.setPlayWhenReady(true);
        // This fragment toggles the loader on buffering and ready states and toasts errors.
        mPlayer.addListener(this);
    }

    private void observeValues()
    {
        // Observed with the view's lifecycle, so each recreated view is given the current item
        // again and builds its own player.
        mViewModel.getTVMutableLiveData().observe(getViewLifecycleOwner(), tv -> {

            if(tv!=null)
            {
                // The loader hides once data exists; onPlaybackStateChanged shows it again while
                // buffering.
                mBinding.loaderMain.setVisibility( View.GONE );
                // Appends the separator to the model's country in place, once: the same object is
                // delivered again when the view is recreated.
                if (!String.valueOf(tv.getCountry()).endsWith(" • ")) tv.setCountry(tv.getCountry()+" • ");
                mBinding.setItem(tv);
                initPlayer(tv.getStreamingLink());

                // Picks the start location from the session kept so far; on REMOTE the
                // local player just built is paused.
                if (mCastSession != null && mCastSession.isConnected()) {
                    updatePlaybackLocation(PlaybackLocation.REMOTE);
                } else {
                    updatePlaybackLocation(PlaybackLocation.LOCAL);
                }

              // Set after the location choice, so the state is IDLE whichever branch ran.
              mPlaybackState = PlaybackState.IDLE;

             }

        } );
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e( TAG, "onConfigurationChanged: ==> "+newConfig.orientation );

        // Landscape hides the bottom navigation, switches the window to full screen and sizes the
        // player to the display's full pixel size.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            getActivity().findViewById(R.id.nav_view).setVisibility(View.GONE);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ViewGroup.LayoutParams params = mBinding.playerView.getLayoutParams();
            // On a display reporting 2340 by 1080 pixels in landscape, the player becomes 2340
            // wide and 1080 high.
            params.height = displayMetrics.heightPixels;
            params.width = displayMetrics.widthPixels;
            mBinding.playerView.setLayoutParams(params);

            isFullScreen = true;
            btnFullScreen.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_minimize));

        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            isFullScreen = false;
            getActivity().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Integer width = displayMetrics.widthPixels;
            Integer height = displayMetrics.heightPixels;
            Float dpiX = displayMetrics.xdpi;
            Float dpiY = displayMetrics.ydpi;
            // Pixels divided by dots per inch give inches: 1080 px at 420 xdpi is about 2.57 in,
            // 2340 px at 420 ydpi about 5.57 in, so the diagonal is about 6.1 in and the phone
            // branch is taken.
            Float widthInches = width / dpiX;
            Float heightInches = height / dpiY;
            Double diagonalInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);

            ViewGroup.LayoutParams params = mBinding.playerView.getLayoutParams();

            // Thresholds are checked from largest down, so a 10.1 in diagonal takes only this
            // first branch.
            if( diagonalInches >= 10 ){
                // 10" and larger tablet
                params.width = displayMetrics.widthPixels;
                params.height = (int)(440 * displayMetrics.density);
            }
            else if (diagonalInches >= 7) {
                // 7" tablet
                params.width = displayMetrics.widthPixels;
                params.height = (int)(550 * displayMetrics.density);
            }
            else {
                // phone
                params.width = displayMetrics.widthPixels;
                // Heights are in dp scaled by density: at density 2.625 a phone gets 205 × 2.625 =
                // 538 px, while the width stays the full screen width.
                params.height = (int)(205 * displayMetrics.density);
            }
            mBinding.playerView.setLayoutParams(params);

            btnFullScreen.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_maximize));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session events reach this fragment only while it is resumed, because onPause removes the
        // same listener.
        castContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        // Local playback paused in onPause goes on again; while casting it stays paused.
        if (mPlayer != null && mLocation == PlaybackLocation.LOCAL) {
            mPlayer.setPlayWhenReady( true );
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (mPlayer != null) {
            // Pausing through playWhenReady keeps the prepared stream, so onResume can continue
            // without rebuilding the player.
            mPlayer.setPlayWhenReady( false );
        }


        castContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulling the field lets initPlayer and the resume and pause checks see that no player
        // exists.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }



    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Other states, such as idle or ended, leave the loader as it was.
        if(state == Player.STATE_BUFFERING){
            mBinding.loaderMain.setVisibility( View.VISIBLE);
        }
        if(state == Player.STATE_READY){
            mBinding.loaderMain.setVisibility( View.GONE);
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Any exception from building or showing the toast is dropped.
        try {
            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }catch(Exception e){

        }

    }


    private void setupCastListener() {
        // Started and resumed sessions map to connect; ended sessions and both failure callbacks
        // map to disconnect; the transitional callbacks do nothing.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            private void onApplicationConnected(CastSession castSession) {

                Log.e("is inside ---->", "onApplicationConnected");
                // The session is kept even with no item yet, so the next emission's location check
                // finds it connected.
                mCastSession = castSession;


                // getItem() is null until the first TV emission; a session that connects before the
                // data arrives is only kept, and the emission then plays the item on it.
                if (null != mBinding.getItem() && null != mBinding.getItem().getStreamingLink()) {


                    // From PLAYING, local playback is paused through the fragment's own onPause
                    // unless the activity is finishing, and the item is loaded on the receiver
                    // without going through updatePlaybackLocation.
                    if (mPlaybackState == PlaybackState.PLAYING) {
                        if (!getActivity().isFinishing()) {
                            onPause();
                        }
                        loadRemoteMedia(true);

                        return;
                    } else {
                        mPlaybackState = PlaybackState.IDLE;
                        // Otherwise the switch goes through updatePlaybackLocation, which loads
                        // the remote media and pauses the local player.
                        updatePlaybackLocation(PlaybackLocation.REMOTE);
                    }
                }
            }

            private void onApplicationDisconnected() {
                Log.e("is inside ---->", "onApplicationDisconnected");
                 // Rebuilds the local player for the bound item and hides the cast banner.
                 updatePlaybackLocation(PlaybackLocation.LOCAL);
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
            }
        };
    }


    /**
     * REMOTE loads the cast media only while the session is connected and always pauses the local
     * player; LOCAL hides the cast banner and builds a fresh player once there is an item.
     */
    private void updatePlaybackLocation(PlaybackLocation location) {
        // Stored first, so onResume sees the new location even if loading or rebuilding below
        // fails.
        mLocation = location;
        if (location == PlaybackLocation.REMOTE) {
            mBinding.chromecastConnected.setVisibility( View.VISIBLE );
            Log.e("inside","----REMOTE--->>");
            // A REMOTE request without a connected session only shows the banner and pauses the
            // local player.
            if (mCastSession != null && mCastSession.isConnected()) {
                loadRemoteMedia(true);
            }
            if (mPlayer != null) {
                mPlayer.setPlayWhenReady( false );
            }

        } else {
            Log.e("inside","----LOCAL--->>");

            mBinding.chromecastConnected.setVisibility( View.GONE );
            // With no item yet there is nothing to play; the first emission builds the player.
            if (mBinding.getItem() != null) initPlayer(mBinding.getItem().getStreamingLink());
        }
    }


    private void loadRemoteMedia(Boolean autoPlay) {

        // With no session nothing is sent; buildMediaInfo reads the bound item, and each caller
        // here runs only after an item has been bound.
        if (mCastSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        remoteMediaClient.load( new MediaLoadRequestData.Builder()
                .setMediaInfo( buildMediaInfo() )
                .setAutoplay( autoPlay )

                .build() );
    }

    private MediaInfo buildMediaInfo()
    {
        // The receiver shows the item's name as title, its description as subtitle and its image,
        // while the streaming link becomes the content id of a live stream.
        MediaMetadata movieMetadata =
                new MediaMetadata( MediaMetadata.MEDIA_TYPE_MOVIE );


        movieMetadata.putString(MediaMetadata.KEY_TITLE, mBinding.getItem().getName());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, mBinding.getItem().getDescription());
        movieMetadata.addImage(new WebImage(Uri.parse( mBinding.getItem().getImage() )));


        return new MediaInfo
                .Builder(  mBinding.getItem().getStreamingLink() )
                .setStreamType( MediaInfo.STREAM_TYPE_LIVE )
                .setContentType( "video/mp4" )
                .setMetadata( movieMetadata )
                .build();
    }

    /**
     * Shows the {@link IntroductoryOverlay} on the cast button.
     */
    private void showIntroductoryOverlay() {
        // An earlier overlay is removed first; posting defers the build until after onCreateView
        // has returned the view that holds the cast button.
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                    getActivity(), mediaRouteButton )
                    .setTitleText(R.string.introductory_text)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(
                            () -> mIntroductoryOverlay = null)
                    .build();
            mIntroductoryOverlay.show();
        });
    }
}
