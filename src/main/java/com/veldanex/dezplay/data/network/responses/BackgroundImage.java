package com.veldanex.dezplay.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The image shown blurred behind the Rádio screen.
 */
public class BackgroundImage {

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Gson leaves this null when the key is missing from the JSON.
     */
    public String getImage() {
        return image;
    }

}
