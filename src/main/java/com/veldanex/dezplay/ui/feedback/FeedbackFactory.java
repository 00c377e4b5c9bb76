/*
 * Lets a ViewModelProvider build the feedback view model with the repository given to the
 * constructor, since the default factory can only call a no-argument constructor.
 */
package com.veldanex.dezplay.ui.feedback;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.data.repositories.MainActivityRepository;

public class FeedbackFactory extends ViewModelProvider.NewInstanceFactory {

    MainActivityRepository mRepository;

    public FeedbackFactory(MainActivityRepository repository) {
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked; every request returns a new FeedbackViewModel, cast unchecked
        // to T.
        return (T) new FeedbackViewModel(mRepository);
    }
}
