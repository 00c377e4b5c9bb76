/*
 * Holds one status reply: boxed boolean switches for the overall service, the radio, the website
 * and feedback, plus the website link. Gson fills each field from the snake_case JSON key in its
 * SerializedName annotation. Expose keeps the fields in Gson builds that only accept exposed
 * fields. A key missing from the JSON leaves its field null, so unboxing a getter result into a
 * boolean without a null check throws NullPointerException.
 */
package com.veldanex.dezplay.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("radio_status")
    @Expose
    private Boolean radioStatus;

    @SerializedName("website_status")
    @Expose
    private Boolean websiteStatus;

    @SerializedName("website_link")
    @Expose
    private String websiteLink;

    @SerializedName("feedback_status")
    @Expose
    private Boolean feedbackStatus;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getRadioStatus() {
        return radioStatus;
    }

    public void setRadioStatus(Boolean radioStatus) {
        this.radioStatus = radioStatus;
    }

    public Boolean getWebsiteStatus() {
        return websiteStatus;
    }

    public void setWebsiteStatus(Boolean websiteStatus) {
        this.websiteStatus = websiteStatus;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public Boolean getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(Boolean feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

}
