/*
 * Lets the view model provider build a TVViewModel whose constructor needs a repository and a
 * context, both held in fields here.
 */
package com.veldanex.dezplay.ui.tv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.data.repositories.TVRepository;

public class TVFactory extends ViewModelProvider.NewInstanceFactory {
    Context mContext;
    TVRepository mRepository;
    public TVFactory(TVRepository mRepository,Context mContext) {
        this.mRepository = mRepository;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // modelClass is not checked: every request returns a TVViewModel, with the arguments
        // passed in the opposite order from this factory's constructor.
        return (T) new TVViewModel(mContext,mRepository);
    }
}
