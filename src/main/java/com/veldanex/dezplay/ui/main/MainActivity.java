/*
 * Hosts the bottom-navigation screens and the entry points for radio playback. onCreate reads four
 * feature switches from preferences and creates the RadioManager only when radio is enabled. It
 * then picks the start destination, adds a menu item for each enabled feature plus settings, and
 * asks for notification permission. Fragments reach playback through onPlayClicked, isPlaying,
 * bind and unbind, which forward to the RadioManager. Cast state listening is added in onResume
 * and removed in onPause.
 */
package com.veldanex.dezplay.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.Radio;
import com.veldanex.dezplay.data.preferences.PrefManager;
import com.veldanex.dezplay.databinding.ActivityMainBinding;
import com.veldanex.dezplay.ui.radio.MetadataListener;
import com.veldanex.dezplay.ui.radio.RadioManager;
import com.veldanex.dezplay.util.AppUtil;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    private RadioManager radioManager;
    boolean exitFlag = false, minimizeFlag = false;

    //Chromecast
    public boolean showIntroductoryOverlay;
    /**
     * Taken as the shared instance in onCreate; onResume and onPause attach and detach the
     * listener on it.
     */
    public CastContext castContext;
    public CastStateListener mCastStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavGraph navGraph = navHostFragment.getNavController().getNavInflater().inflate(R.navigation.nav_main);

        //Check bottomNavigation items
        boolean RADIO_ON = (boolean) new PrefManager(this).get("radio-status", false);
        boolean TV_ON = (boolean) new PrefManager(this).get("tv-status", false);
        boolean WEB_ON = (boolean) new PrefManager(this).get("web-status", false);
        boolean FEEDBACK_ON = (boolean) new PrefManager(this).get("feedback-status", false);

        // With radio disabled radioManager stays null, and the playback helpers below must
        // tolerate that.
        if (RADIO_ON) radioManager = RadioManager.with(this);

        // Net result of these branches: home if radio is on or all three are off, otherwise tv if
        // TV is on, otherwise webview. For example, radio off with TV and web on gives tv, and all
        // three on gives home.
        if (RADIO_ON && (!TV_ON || !WEB_ON)) navGraph.setStartDestination(R.id.navigation_home);
        else if (TV_ON && (!RADIO_ON || !WEB_ON)) navGraph.setStartDestination(R.id.navigation_tv);
        else if (WEB_ON && (!TV_ON || !RADIO_ON)) navGraph.setStartDestination(R.id.navigation_webview);

        else if (WEB_ON && TV_ON && RADIO_ON) navGraph.setStartDestination(R.id.navigation_home);
        else if (!WEB_ON && !TV_ON && !RADIO_ON) navGraph.setStartDestination(R.id.navigation_home);

        // Each menu id matches a navigation destination, which lets setupWithNavController
        // navigate on selection; items appear in this order, and settings is always added.
        if (RADIO_ON) binding.navView.getMenu().add(0, R.id.navigation_home, 0, "Rádio").setIcon(R.drawable.ic_radio);
        if (TV_ON) binding.navView.getMenu().add(0, R.id.navigation_tv, 0, "TV").setIcon(R.drawable.ic_tv);
        if (WEB_ON) binding.navView.getMenu().add(0, R.id.navigation_webview, 0, "Web").setIcon(R.drawable.ic_website);
        if (FEEDBACK_ON) binding.navView.getMenu().add(0, R.id.navigation_feedback, 0, "Feedback").setIcon(R.drawable.ic_message);
        binding.navView.getMenu().add(0, R.id.navigation_settings, 0, "Configurações").setIcon(R.drawable.ic_more);

        // The graph is set only after the start destination is chosen, and the intent extras
        // become the start destination's arguments.
        navHostFragment.getNavController().setGraph(navGraph, getIntent().getExtras());
        NavigationUI.setupWithNavController(binding.navView, navHostFragment.getNavController());

        castContext = CastContext.getSharedInstance(this);
        mCastStateListener = newState -> {
            // Marks the overlay flag once any state other than no devices is reported; the flag is
            // never cleared here.
            if (newState != CastState.NO_DEVICES_AVAILABLE) showIntroductoryOverlay = true;
        };

        // Notification permission is requested at every creation until it is granted.
        if (!checkPermission()) {
            requestPermission();
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    // Request for runtime notification permission
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Only has to match between the request and the check in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other codes, or empty results from a cancelled request, are ignored. A grant
        // stores notifications_key as true; a denial stores nothing and offers a shortcut to the
        // app's settings.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            // check if permission is granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) new PrefManager(this).set("notifications_key", true);
            else
            {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), "Conceda permissão de notificação nas configurações do aplicativo", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Settings", new MySettingsListener());
                snackbar.show();
            }
        }
    }

    public class MySettingsListener implements View.OnClickListener {
        @Override
        public void onClick(View v)
        {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Opens this package's system details page, where notification permission can be
            // granted by hand.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            i.setData(uri);
            startActivity(i);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while the activity is in the foreground, matching the removal in
        // onPause.
        castContext.addCastStateListener(mCastStateListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        castContext.removeCastStateListener(mCastStateListener);
    }

    @Override
    public void onBackPressed() {
        // The dialog sets a flag and calls this method again: positive sets exitFlag and finishes,
        // cancel sets minimizeFlag and moves the task to the back, each flag cleared after one
        // use. The default back handling runs only while a callback takes it, such as the
        // navigation going back to the start destination; there the dialog is shown instead.
        if (exitFlag) {
            exitFlag = false;
            finish();
        } else if (minimizeFlag) {
            minimizeFlag = false;
            moveTaskToBack(true);
        } else if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else {
            AppUtil.showExitDialog(this, isPlaying(), new AppUtil.AlertDialogListener() {
                @Override
                public void onPositive() {
                    exitFlag = true;
                    onBackPressed();
                }

                @Override
                public void onCancel() {
                    minimizeFlag = true;
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Does nothing when radio is disabled and radioManager is null.
     */
    public void onPlayClicked(Radio radio) {
        if (radioManager != null)
        radioManager.playOrPause(radio);
    }

    public boolean isPlaying() {
        // Reports false when radio is disabled rather than failing.
        return radioManager != null && radioManager.isPlaying();
    }

    public void bind(MetadataListener metadataListener) {
        try {
            // Any exception is swallowed, including the NullPointerException thrown when radio is
            // disabled and radioManager is null.
            radioManager.bind(metadataListener);
        } catch (Exception ignored) {
        }
    }

    public void unbind() {
        if (radioManager != null)
        radioManager.unbind();
    }

    public void stopPlayer() {
        // Requires radioManager, which exists only when radio-status was true during onCreate.
        radioManager.stopPlayer();
    }
}
