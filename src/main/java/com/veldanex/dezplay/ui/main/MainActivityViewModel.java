/*
 * Backs the Rádio screen. The constructor starts both repository requests at once, so the radio
 * and its background image are fetched a single time for each model and are kept in the LiveData
 * that the getters return. The report action sends a report and toasts the server's answer through
 * the stored context. The share action opens the system chooser with a text that names the radio
 * and links to the app's store page, built from the package name.
 */
package com.veldanex.dezplay.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.dezplay.data.network.responses.BackgroundImage;
import com.veldanex.dezplay.data.network.responses.Radio;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;

/**
 * Holds the radio and its background image, requested once when the model is created, and the
 * share and report actions of the Rádio screen.
 */
public class MainActivityViewModel extends ViewModel {

    public Radio radio;
    public MutableLiveData<Radio> radioObjectLiveData;
    private MutableLiveData<BackgroundImage> mBackgroundImageLiveData;
    private MainActivityRepository mRepository;
    private Context mContext;

    public MainActivityViewModel(Context context, MainActivityRepository repository) {
        mContext = context;
        mRepository = repository;
        // Both requests start here rather than in the getters, so observers that attach later get
        // the stored result instead of starting a new request.
        radioObjectLiveData = mRepository.getRadio();
        mBackgroundImageLiveData = mRepository.getBackgroundImage();
    }

    public MutableLiveData<Radio> getRadioLiveData() {
        return radioObjectLiveData;
    }

    public MutableLiveData<BackgroundImage> getBackgroundImage() {
        return mBackgroundImageLiveData;
    }

    public void onReportStreamClicked(View view) {
        // observeForever is not tied to a lifecycle, so the toast appears even after the screen is
        // gone; a null response shows nothing.
        mRepository.reportRadio().observeForever(response -> {
            if (response != null) Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    public void onShareClicked(View view, String radioName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The package name comes from the view's context, so the link follows the installed
        // application id.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Ouça a rádio " + radioName + " no nosso aplicativo: https://play.google.com/store/apps/details?id=" + view.getContext().getPackageName());
        view.getContext().startActivity(Intent.createChooser(shareIntent, "Share Via:"));
    }
}
