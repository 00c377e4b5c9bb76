/*
 * Builds MainActivityViewModel for a ViewModelProvider from a context and repository supplied at
 * construction, taking them in the opposite order to MainActivityFactory.
 */
package com.veldanex.dezplay.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.data.repositories.MainActivityRepository;

public class MainFactory extends ViewModelProvider.NewInstanceFactory {
    Context mContext;
    MainActivityRepository mRepository;

    public MainFactory(Context mContext, MainActivityRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns a new MainActivityViewModel for any requested class, cast unchecked to T.
        return (T) new MainActivityViewModel(mContext, mRepository);
    }
}
