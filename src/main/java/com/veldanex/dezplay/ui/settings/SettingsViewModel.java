/*
 * Holds the social-link data for the settings screen across configuration changes. The LiveData is
 * taken from the repository once, in the constructor. Every later call returns that same instance.
 */
package com.veldanex.dezplay.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.dezplay.data.network.responses.SocialLink;
import com.veldanex.dezplay.data.repositories.SettingsRepository;

public class SettingsViewModel extends ViewModel {

    SettingsRepository mRepository;
    public MutableLiveData<SocialLink> mSocialLinkMutableLiveData;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        this.mRepository = settingsRepository;
        // Fetched only here, so a recreated fragment view observes this existing LiveData without
        // asking the repository again.
        mSocialLinkMutableLiveData = mRepository.getSocialLink();
    }

    public MutableLiveData<SocialLink> getSocialLinkMutableLiveData() {
        return mSocialLinkMutableLiveData;
    }

}
