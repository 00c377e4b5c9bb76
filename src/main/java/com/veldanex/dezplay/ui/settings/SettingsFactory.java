/*
 * Supplies SettingsViewModel instances to ViewModelProvider, passing in the repository given at
 * construction. The cast in create is unchecked: whatever class is requested, a SettingsViewModel
 * is returned. The stored context is not used.
 */
package com.veldanex.dezplay.ui.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.data.repositories.SettingsRepository;

public class SettingsFactory extends ViewModelProvider.NewInstanceFactory {

    Context mContext;
    SettingsRepository mRepository;

    public SettingsFactory(SettingsRepository repository, Context context) {
        this.mRepository = repository;
        this.mContext = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SettingsViewModel(mRepository);
    }
}
