package com.veldanex.dezplay.ui.feedback;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanex.dezplay.BR;
import com.veldanex.dezplay.R;

/**
 * The feedback form, filled by two-way binding and sent as the request body. Each error holds the
 * id of the string shown under its field, or null when the field is fine.
 */
public class Feedback extends BaseObservable {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("message")
    @Expose
    private String message;

    public final ObservableField<Integer> emailError = new ObservableField<>();
    public final ObservableField<Integer> subjectError = new ObservableField<>();
    public final ObservableField<Integer> messageError = new ObservableField<>();

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // The fields are not @Bindable themselves. Each setter notifies BR.valid so that bindings
        // on isValid are read again after every edit.
        notifyPropertyChanged(BR.valid);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
        notifyPropertyChanged(BR.valid);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.valid);
    }

    @Bindable
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike. A form that was never touched, or one that
        // was cleared, is therefore invalid.
        return isEmailAddress() && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(message);
    }

    private boolean isEmailAddress() {
        // The null check comes first because Pattern.matcher throws on a null input.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Sets or clears the error of each field; called when a field loses focus.
     */
    public void validateEmail() {
        // Unlike the two checks below, this condition is the passing case, so the error is the
        // else branch.
        emailError.set(isEmailAddress() ? null : R.string.error_email);
    }

    public void validateSubject() {
        subjectError.set(TextUtils.isEmpty(subject) ? R.string.error_subject : null);
    }

    public void validateMessage() {
        messageError.set(TextUtils.isEmpty(message) ? R.string.error_message : null);
    }
}
