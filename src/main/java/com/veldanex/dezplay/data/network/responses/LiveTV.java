/*
 * Each private field is filled from the JSON key named in its SerializedName, and only because it
 * also carries Expose, since the shared Gson converter skips fields without it. A key missing from
 * the reply leaves its field null. Fields are read through getters, and country alone also has a
 * setter.
 */
package com.veldanex.dezplay.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live TV channel that the TV screen shows and plays, read by Gson from the livetv path.
 */
public class LiveTV {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("genres")
    @Expose
    private String genres;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("streaming_link")
    @Expose
    private String streamingLink;

    public String getName() {
        return name;
    }

    public String getGenres() {
        return genres;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getStreamingLink() {
        return streamingLink;
    }

}
