package com.veldanex.dezplay.data.network;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a call in the background and hands back a LiveData that receives the body on success, or
 * null after a toast on any failure.
 */
public class SafeApiRequest {

    /**
     * Returns at once with no value set. Observers see the body or null later, when the callback
     * runs.
     */
    public <T> MutableLiveData<T> callRetrofitObjectResponse(Context context, Call<T> call) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful()) {
                    // setValue needs the main thread, which the callback executor set in
                    // SetupRetrofit provides. A successful response may still carry a null body.
                    liveData.setValue(response.body());
                } else {
                    Toast.makeText(context, "Erro " + response.code(), Toast.LENGTH_SHORT).show();
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                liveData.setValue(null);
            }
        });
        return liveData;
    }
}
