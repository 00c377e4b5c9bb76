/*
 * Fetches the social link from the social-link path and returns it as LiveData through the
 * inherited callRetrofitObjectResponse helper.
 */
package com.veldanex.dezplay.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanex.dezplay.data.network.MyApi;
import com.veldanex.dezplay.data.network.SafeApiRequest;
import com.veldanex.dezplay.data.network.SetupRetrofit;
import com.veldanex.dezplay.data.network.responses.SocialLink;

public class SettingsRepository extends SafeApiRequest {

    private MyApi api;
    private Context mContext;

    public SettingsRepository(Context mContext) {
        this.mContext = mContext;
        // The new instance is discarded, so only what its constructor does matters before the
        // static createService call.
        new SetupRetrofit(this.mContext);
        api = SetupRetrofit.createService(MyApi.class);
    }

    public MutableLiveData<SocialLink> getSocialLink() { return callRetrofitObjectResponse(mContext, api.getSocialLink("social-link")); }

}
