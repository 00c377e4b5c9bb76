package com.veldanex.dezplay.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;
import com.veldanex.dezplay.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared Retrofit client: the base URL comes from the base_url setting, and every call
 * fails with NoConnectivityException while the device has no network.
 */
public class SetupRetrofit {

    /**
     * Static and replaced by every constructor call, so createService uses whichever client was
     * built last.
     */
    private static Retrofit retrofit;

    public SetupRetrofit(Context context) {
        // Only the application context is captured by the interceptor, so the client keeps no
        // activity alive.
        Context appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo network = manager.getActiveNetworkInfo();
                    // Checked before every request. An offline call fails here without opening a
                    // connection.
                    if (network == null || !network.isConnected()) throw new NoConnectivityException();
                    return chain.proceed(chain.request());
                })
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(appContext.getString(R.string.base_url))
                .client(client)
                // Only fields marked with Expose are read and sent, as the response models expect.
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .callbackExecutor(ContextCompat.getMainExecutor(appContext))
                .build();
    }

    /**
     * Throws NullPointerException if no SetupRetrofit has been constructed yet.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
