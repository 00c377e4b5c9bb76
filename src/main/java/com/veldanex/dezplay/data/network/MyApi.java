/*
 * Declares the HTTP calls the app makes through Retrofit, each returning a Call that sends nothing
 * until it is executed or enqueued. Every method takes the whole endpoint as its path string. That
 * string replaces the URL template as-is, because encoded = true stops Retrofit from escaping it.
 * The path is resolved against the Retrofit base URL.
 */
package com.veldanex.dezplay.data.network;

import com.veldanex.dezplay.data.network.responses.BackgroundImage;
import com.veldanex.dezplay.data.network.responses.LiveTV;
import com.veldanex.dezplay.data.network.responses.Radio;
import com.veldanex.dezplay.data.network.responses.Response;
import com.veldanex.dezplay.data.network.responses.SocialLink;
import com.veldanex.dezplay.data.network.responses.Status;
import com.veldanex.dezplay.ui.feedback.Feedback;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MyApi {

    /**
     * Sends the feedback object as the request body, written out by the converter Retrofit is
     * built with.
     */
    @POST("{path}")
    Call<Response> sendFeedback(
        @Path(encoded = true, value = "path") String path,
        @Body Feedback feedback
    );

    @GET("{path}")
    Call<LiveTV> getTV(@Path(encoded = true, value = "path") String path);

    @GET("{path}")
    Call<Status> getTvStatus(@Path(encoded = true, value = "path") String path);

    @GET("{path}")
    Call<SocialLink> getSocialLink(@Path(encoded = true, value = "path") String path);

    @GET("{path}")
    Call<BackgroundImage> getBackgroundImage(@Path(encoded = true, value = "path") String path);

    @GET("{path}")
    Call<Radio> getRadio(@Path(encoded = true, value = "path") String path);

    /**
     * A GET with no body, so anything the report needs has to be carried in the path string.
     */
    @GET("{path}")
    Call<Response> reportRadio(@Path(encoded = true, value = "path") String path);

}
