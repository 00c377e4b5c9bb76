/*
 * Gson fills the five fields from the JSON keys in their SerializedName, and each is marked Expose
 * so the shared converter reads it. Keys absent from the reply leave their fields null, so code
 * that builds links from these values has to handle null. There are getters only.
 */
package com.veldanex.dezplay.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The station's social profiles; each value is the part of the link that the settings screen completes.
 */
public class SocialLink {

    @SerializedName("facebook")
    @Expose
    private String facebook;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;

    @SerializedName("youtube")
    @Expose
    private String youtube;

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getYoutube() {
        return youtube;
    }

}
