/*
 * Holds one Feedback for the model's whole life and links the layout's focus and click events to
 * it. Each focus listener validates its field only on losing focus, so an error appears after the
 * user leaves the field, not while typing. onSubmit only publishes the Feedback on buttonClick.
 * The observer must then call init, which asks the repository to send the form and stores the
 * LiveData that getResponseMutableLiveData returns; that LiveData is null until init runs.
 */
package com.veldanex.dezplay.ui.feedback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.dezplay.data.network.responses.Response;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;

/**
 * Backs the feedback form: validates a field when it loses focus, reports a submit through
 * buttonClick, and sends the feedback when init is called.
 */
public class FeedbackViewModel extends ViewModel {

    private final MainActivityRepository mRepository;
    /**
     * The same instance is bound to the form, validated by the listeners and handed out on submit,
     * so all of them see the same text.
     */
    private final Feedback feedback = new Feedback();
    /**
     * Each submit sets the same Feedback object again, and LiveData keeps it as its latest value.
     */
    private final MutableLiveData<Feedback> buttonClick = new MutableLiveData<>();
    private MutableLiveData<Response> responseMutableLiveData;

    private final View.OnFocusChangeListener onFocusEmail = (view, hasFocus) -> {
        if (!hasFocus) feedback.validateEmail();
    };
    private final View.OnFocusChangeListener onFocusSubject = (view, hasFocus) -> {
        if (!hasFocus) feedback.validateSubject();
    };
    private final View.OnFocusChangeListener onFocusMessage = (view, hasFocus) -> {
        if (!hasFocus) feedback.validateMessage();
    };

    public FeedbackViewModel(MainActivityRepository repository) {
        mRepository = repository;
    }

    /**
     * The response LiveData is replaced on each call, and the caller must fetch it again
     * afterwards.
     */
    public void init(Feedback feedback) {
        responseMutableLiveData = mRepository.sendFeedback(feedback);
    }

    public void onSubmit(View view) {
        buttonClick.setValue(feedback);
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public MutableLiveData<Feedback> getButtonClick() {
        return buttonClick;
    }

    public MutableLiveData<Response> getResponseMutableLiveData() {
        return responseMutableLiveData;
    }

    public View.OnFocusChangeListener getOnFocusEmail() {
        return onFocusEmail;
    }

    public View.OnFocusChangeListener getOnFocusSubject() {
        return onFocusSubject;
    }

    public View.OnFocusChangeListener getOnFocusMessage() {
        return onFocusMessage;
    }
}
