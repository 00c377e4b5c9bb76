/*
 * Holds the status live data that the repository returns, requested once when the view model is
 * built, so the splash activity observes the same stream after recreation.
 */
package com.veldanex.dezplay.ui.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.dezplay.data.network.responses.Status;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;

public class SplashViewModel extends ViewModel
{
    private MainActivityRepository mRepository;
    private MutableLiveData<Status> mTvStatusLiveData;

    public SplashViewModel( MainActivityRepository mRepository )
    {
        this.mRepository = mRepository;
        // The request starts in the constructor, as soon as the provider first creates this view
        // model.
        mTvStatusLiveData = mRepository.getTvStatus();
    }

    public MutableLiveData<Status> getTvStatusLiveData()
    {
        return mTvStatusLiveData;
    }
}
