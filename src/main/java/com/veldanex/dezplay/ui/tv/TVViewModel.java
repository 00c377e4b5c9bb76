/*
 * Keeps the live TV item that the repository returns, requested once when the view model is built,
 * so the fragment observes the same live data again whenever its view is recreated.
 */
package com.veldanex.dezplay.ui.tv;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.dezplay.data.network.responses.LiveTV;
import com.veldanex.dezplay.data.repositories.TVRepository;

public class TVViewModel extends ViewModel {

    public MutableLiveData<LiveTV> mTVMutableLiveData;
    TVRepository mRepository;
    Context mContext;

    public TVViewModel(Context mContext,TVRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
        mTVMutableLiveData =mRepository.getTV();

    }

    public MutableLiveData<LiveTV> getTVMutableLiveData() {
        return mTVMutableLiveData;
    }




}
