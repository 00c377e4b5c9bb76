/*
 * Builds the splash view model with the repository passed in, so the view model provider can
 * create a view model whose constructor takes an argument.
 */
package com.veldanex.dezplay.ui.splash;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.data.repositories.MainActivityRepository;

public class SplashFactory extends ViewModelProvider.NewInstanceFactory
{
    MainActivityRepository mRepository;

    public SplashFactory( MainActivityRepository mRepository )
    {
        this.mRepository = mRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create( @NonNull Class<T> modelClass )
    {
        // modelClass is ignored: every request yields a SplashViewModel built on the stored
        // repository.
        return (T) new SplashViewModel( mRepository );
    }
}
