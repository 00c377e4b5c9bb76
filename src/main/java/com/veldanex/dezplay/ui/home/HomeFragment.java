/*
 * Radio screen: builds the main view model, shows the radio it loads, and drives the play/stop
 * button through the hosting MainActivity. Playback state arrives as string events on the default
 * EventBus, which toggle the progress bar, button and animation. The fragment registers in
 * onCreate and unregisters in onDestroy. Stream metadata arrives through MetadataListener once
 * onResume binds the fragment to the activity's radio manager, and it updates the now-playing
 * title and artwork.
 */
package com.veldanex.dezplay.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;
import com.veldanex.dezplay.databinding.FragmentHomeBinding;
import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.main.MainActivityFactory;
import com.veldanex.dezplay.ui.main.MainActivityViewModel;
import com.veldanex.dezplay.ui.radio.MetadataListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements MetadataListener {

    private FragmentHomeBinding mBinding;
    private MainActivityViewModel mViewModel;
    /**
     * Starts as a fixed placeholder so the first real title differs from it and is shown.
     */
    private String oldTitle = "oldTitle";
    private static final String TAG = ">>>>>>>>>>>>";
    Handler playHandler;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        MainActivityRepository mainActivityRepository = new MainActivityRepository(getContext());
        MainActivityFactory factory = new MainActivityFactory(mainActivityRepository, getContext());
        mViewModel = new ViewModelProvider(this, factory).get(MainActivityViewModel.class);
        mBinding.setViewmodel(mViewModel);

        observeValues();

        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so playback events reach the fragment from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }

    private void observeValues() {

        /**
         * Play or pause radio
         * */
        mBinding.btnPlayStop.setOnClickListener(v -> ((MainActivity) getActivity()).onPlayClicked(mViewModel.radio));
        // Starts disabled because the click handler passes mViewModel.radio, which only the radio
        // observer below sets.
        mBinding.btnPlayStop.setEnabled(false);

        /**
         * Observe radio info
         * */
        mViewModel.getRadioLiveData().observe(getViewLifecycleOwner(), radio -> {
            if (radio != null) {
                // Stores the latest radio on the view model so later button clicks play this one.
                mViewModel.radio = radio;
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.setRadio(radio);
                mBinding.btnPlayStop.setEnabled(true);
                try {
                    // Starts playback automatically when radio data arrives and nothing is
                    // playing; a failing cast or a null activity throws, and the error is logged
                    // and dropped.
                    if (!((MainActivity) getActivity()).isPlaying()) ((MainActivity) getActivity()).onPlayClicked(radio);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "observeValues: " + e.getMessage());
                }
            }
        });

        /**
         * Observe background image
         * */
        mViewModel.getBackgroundImage().observe(getViewLifecycleOwner(), backgroundImage -> {
            if (backgroundImage != null) mBinding.setImage(backgroundImage);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every pending callback and message, so none runs after the fragment is
        // destroyed.
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Rebinds on each resume, so the fragment keeps receiving metadata after returning to the
     * foreground; MainActivity.bind swallows any failure.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).bind(this);
    }

    @Subscribe
    public void onEvent(String event) {

        // The bar is visible only for the loading event; every other string hides it with
        // INVISIBLE, which keeps its layout space, unlike the GONE set when radio data arrives.
        if (event.equals("PlaybackStatus_LOADING"))
            mBinding.progressBar.setVisibility(View.VISIBLE);
        else mBinding.progressBar.setVisibility(View.INVISIBLE);

        // Only these four strings change the button; any other event leaves it unchanged. Loading
        // disables it until an error, playing or paused event enables it again.
        switch (event) {
            case "PlaybackStatus_ERROR":
                mBinding.btnPlayStop.setEnabled(true);
                Toast.makeText(getContext(), "Erro para carregar a rádio", Toast.LENGTH_SHORT).show();
                break;

            case "PlaybackStatus_LOADING":
                mBinding.btnPlayStop.setEnabled(false);
                break;

            // Playing turns the button into a stop control and starts the animation; paused
            // restores the play icon and label and pauses the animation.
            case "PlaybackStatus_PLAYING":
                mBinding.btnPlayStop.setEnabled(true);
                mBinding.btnPlayStop.setIcon(getResources().getDrawable(R.drawable.ic_stop));
                mBinding.btnPlayStop.setText("PARAR");
                mBinding.animationView.playAnimation();
                break;

            case "PlaybackStatus_PAUSED":
                mBinding.btnPlayStop.setEnabled(true);
                mBinding.btnPlayStop.setIcon(getResources().getDrawable(R.drawable.ic_play));
                mBinding.btnPlayStop.setText("TOCAR");
                mBinding.animationView.pauseAnimation();
                break;
        }
    }

    @Override
    public void onMetadataUpdated(String title, String url) {
        // The title changes only when it differs, ignoring case, from the last one shown.
        if (!oldTitle.equalsIgnoreCase(title)) {
            oldTitle = title;
            mBinding.metaTitle.setText("Tocando agora: " + title);

            try {
                // A url with http in it is used as the image with quotes stripped; otherwise the
                // radio's own image is used. A null radio object throws and is silently ignored.
                String metaImg = url.contains("http") ? url.replace("\"", "") : mViewModel.radioObjectLiveData.getValue().getImage();
                // While loading, the placeholder is shown; if the metadata image fails, Glide
                // falls back to a second request for the radio's own image.
                Glide.with(this).load(metaImg).placeholder(R.drawable.placeholder)
                        .error(Glide.with(mBinding.imageView)
                                .load(mViewModel.radioObjectLiveData.getValue().getImage()))
                        .into(mBinding.imageView);
            } catch (Exception ignored) {
            }
        }
    }
}
