/*
 * Each method passes one MyApi call, made with a fixed string argument, to
 * callRetrofitObjectResponse and returns that LiveData at once. The value arrives later on the
 * main thread: either the body, or null after a failure toast. The constructor must run
 * SetupRetrofit before createService, because createService reads the static Retrofit that the
 * SetupRetrofit constructor assigns.
 */
package com.veldanex.dezplay.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanex.dezplay.data.network.MyApi;
import com.veldanex.dezplay.data.network.SafeApiRequest;
import com.veldanex.dezplay.data.network.SetupRetrofit;
import com.veldanex.dezplay.data.network.responses.BackgroundImage;
import com.veldanex.dezplay.data.network.responses.Radio;
import com.veldanex.dezplay.data.network.responses.Response;
import com.veldanex.dezplay.data.network.responses.Status;
import com.veldanex.dezplay.ui.feedback.Feedback;

/**
 * Server status, the radio, its background image, feedback and stream reports, each through the
 * shared request helper.
 */
public class MainActivityRepository extends SafeApiRequest {

    private MyApi api;
    private Context mContext;

    public MainActivityRepository(Context mContext) {
        this.mContext = mContext;
        // Kept only for its side effect: each new repository rebuilds the shared static client
        // from this Context's application context.
        new SetupRetrofit(this.mContext);
        api = SetupRetrofit.createService(MyApi.class);
    }

    public MutableLiveData<Status> getTvStatus() {
        return callRetrofitObjectResponse(mContext, api.getTvStatus("status"));
    }

    public MutableLiveData<Radio> getRadio() {
        return callRetrofitObjectResponse(mContext, api.getRadio("radio"));
    }

    public MutableLiveData<BackgroundImage> getBackgroundImage() {
        return callRetrofitObjectResponse(mContext, api.getBackgroundImage("background-image"));
    }

    public MutableLiveData<Response> sendFeedback(Feedback feedback) {
        return callRetrofitObjectResponse(mContext, api.sendFeedback("feedback", feedback));
    }

    public MutableLiveData<Response> reportRadio() {
        return callRetrofitObjectResponse(mContext, api.reportRadio("report-radio"));
    }

}
