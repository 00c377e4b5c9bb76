package com.veldanex.dezplay.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to a feedback or a report; the message is shown to the user.
 */
public class Response {

    /**
     * Without Expose the shared converter would ignore this field, and the message would always
     * stay null.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
