/*
 * Gson fills each field from the JSON key in its SerializedName, and each field is also marked
 * Expose because the shared converter ignores unmarked fields. Absent keys leave fields null.
 * There are getters only, so a Radio is read as received, and streamingLink comes from the key
 * streaming_link.
 */
package com.veldanex.dezplay.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The radio station that the Rádio screen shows and plays, read by Gson from the radio path.
 */
public class Radio {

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
