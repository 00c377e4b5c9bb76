/*
 * Shows the splash screen for a fixed delay while the TV status is fetched, then opens the main
 * screen. Each non-null status delivered to the observer is copied into preferences under fixed
 * keys, where later screens read it; the TV screen reads "radio-status" this way. The app version
 * is written into a text view, and the stored dark-mode flag sets the night mode. A 3000 ms timer
 * then starts the main activity, and onDestroy clears that timer.
 */
package com.veldanex.dezplay.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.preferences.PrefManager;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;
import com.veldanex.dezplay.ui.main.MainActivity;

public class SplashScreenActivity extends AppCompatActivity
{

    private static final String TAG = "SplashScreenActivity";
    private SplashViewModel mViewModel;
    Handler handler;
    /**
     * Stays null until the first non-null status, so a null emission before it logs null.
     */
    private Boolean feedbackStatus;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash_screen );

        // The repository takes this activity as its context; the factory hands it to the view
        // model, which asks it for the status in its constructor.
        MainActivityRepository repository = new MainActivityRepository( this );
        SplashFactory factory = new SplashFactory( repository );
        // The provider scopes the view model to this activity, so a recreated activity gets the
        // same instance and its constructor, with the status request, does not run again.
        mViewModel = new ViewModelProvider( this, factory ).get( SplashViewModel.class );


        mViewModel.getTvStatusLiveData().observe( this, status ->
        {
            if( status != null )
            {
                // Each key is written through its own PrefManager; the TV screen later reads
                // "radio-status" back with a default of false.
                new PrefManager( this ).set( "weblink", status.getWebsiteLink() );
                new PrefManager( this ).set( "radio-status", status.getRadioStatus() );
                new PrefManager( this ).set( "tv-status", status.getStatus() );
                new PrefManager( this ).set( "web-status", status.getWebsiteStatus() );
                new PrefManager( this ).set( "feedback-status", status.getFeedbackStatus() );
                feedbackStatus = status.getFeedbackStatus();

            }
            // Logs the last feedback status received.
            Log.e( TAG, "feedback status: " + feedbackStatus );
        } );

        try
        {
            // If getPackageInfo throws NameNotFoundException, the catch only prints the trace and
            // the text view keeps its layout text.
            String versionName = getPackageManager().getPackageInfo( getPackageName(), 0 ).versionName;
            TextView textView = findViewById( R.id.versionTextView );
            textView.setText( "v " + versionName );
        } catch( PackageManager.NameNotFoundException e )
        {
            e.printStackTrace();
        }


        // The default of false selects light mode when the key has never been stored.
        Boolean isDarkMode = (Boolean) new PrefManager( this ).get( "dark_mode_key", false );
        if( isDarkMode )
        {
            AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_YES );
        }
        else
        {
            AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_NO );
        }


        // The splash advances after 3000 ms, whether or not the status request has finished,
        // unless it is destroyed first, and finish() removes it from the back stack.
        handler = new Handler();
        handler.postDelayed( () ->
        {
            startActivity( new Intent( this, MainActivity.class ) );
            finish();
        }, 3000 );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A splash destroyed before its delay, by back or a rotation, starts nothing itself.
        handler.removeCallbacksAndMessages( null );
    }
}
