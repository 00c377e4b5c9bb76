/*
 * Fetches live TV data from the livetv path and returns it as MutableLiveData through the
 * inherited callRetrofitObjectResponse helper.
 */
package com.veldanex.dezplay.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanex.dezplay.data.network.MyApi;
import com.veldanex.dezplay.data.network.SafeApiRequest;
import com.veldanex.dezplay.data.network.SetupRetrofit;
import com.veldanex.dezplay.data.network.responses.LiveTV;

public class TVRepository extends SafeApiRequest {

    private MyApi api;
    private Context mContext;

    public TVRepository(Context mContext) {
        this.mContext = mContext;
        // Only this constructor's side effects count, since the instance is dropped before the
        // static createService call.
        new SetupRetrofit(this.mContext);
        api = SetupRetrofit.createService(MyApi.class);
    }

    public MutableLiveData<LiveTV> getTV() {
        return callRetrofitObjectResponse(mContext, api.getTV("livetv"));
    }

}
