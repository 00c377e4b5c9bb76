/*
 * Shows the feedback form as its own activity, with an up arrow that closes it. A
 * FeedbackViewModel, built through FeedbackFactory with a repository on this activity, backs the
 * bound layout. A submit arrives through buttonClick. The activity then has the model send the
 * form and observes the response LiveData that the send produced. When the answer arrives, it
 * hides the keyboard, empties the three fields and toasts the server's message.
 */
package com.veldanex.dezplay.ui.feedback;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;
import com.veldanex.dezplay.databinding.ActivityFeedbackBinding;
import com.veldanex.dezplay.util.AppUtil;

/**
 * The feedback form as its own screen, opened from the settings; it works as FeedbackFragment does.
 */
public class FeedbackActivity extends AppCompatActivity {

    private ActivityFeedbackBinding mBinding;
    private FeedbackViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        getSupportActionBar().setTitle("Feedback");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The provider keeps the model across recreation, so the form's Feedback and its errors
        // survive a rotation.
        mViewModel = new ViewModelProvider(this, new FeedbackFactory(new MainActivityRepository(this))).get(FeedbackViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mViewModel.getButtonClick().observe(this, feedback -> {
            if (feedback != null) {
                mViewModel.init(feedback);
                // getResponseMutableLiveData is only assigned by init, so it must be read after
                // init and again after each submit, since each init replaces it.
                mViewModel.getResponseMutableLiveData().observe(this, response -> {
                    AppUtil.hideKeyboard(this);
                    // Clearing the text fields after the answer leaves the form empty for another
                    // message.
                    mBinding.emailTextField.getEditText().setText("");
                    mBinding.subjectTextField.getEditText().setText("");
                    mBinding.messageTextField.getEditText().setText("");
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
