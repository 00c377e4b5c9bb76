/*
 * Lets a ViewModelProvider build MainActivityViewModel with a repository and a context passed in
 * at construction, which the default no-argument factory cannot supply.
 */
package com.veldanex.dezplay.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.data.repositories.MainActivityRepository;

public class MainActivityFactory extends ViewModelProvider.NewInstanceFactory {

    MainActivityRepository mMainActivityRepository;
    Context context;

    public MainActivityFactory(MainActivityRepository mainActivityRepository, Context context) {
        mMainActivityRepository = mainActivityRepository;
        this.context = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored; each call returns a new MainActivityViewModel, with the context
        // passed first.
        return (T) new MainActivityViewModel(context, mMainActivityRepository);
    }
}
