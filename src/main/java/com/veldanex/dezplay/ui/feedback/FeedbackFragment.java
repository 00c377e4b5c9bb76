/*
 * Shows the feedback form and sends it through a view model built with its own repository. A click
 * value emitted by the view model triggers init with the feedback. The fragment then observes the
 * response data to hide the keyboard, clear the three text fields and toast the response message.
 */
package com.veldanex.dezplay.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.repositories.MainActivityRepository;
import com.veldanex.dezplay.databinding.FragmentFeedbackBinding;
import com.veldanex.dezplay.util.AppUtil;

public class FeedbackFragment extends Fragment {

    private FragmentFeedbackBinding mBinding;
    private FeedbackViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

        MainActivityRepository mainActivityRepository = new MainActivityRepository(getContext());
        FeedbackFactory feedbackFactory = new FeedbackFactory(mainActivityRepository);
        mViewModel = new ViewModelProvider(this, feedbackFactory).get(FeedbackViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Lets the binding's LiveData expressions refresh the layout only while the fragment's
        // view exists.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mViewModel.getButtonClick().observe(getViewLifecycleOwner(), feedback -> {
            if (feedback != null) {
                // Null click values are skipped; each non-null one calls init and registers
                // another response observer on the view lifecycle.
                mViewModel.init(feedback);
                /**
                 * Receives network response and notify UI
                 * */
                mViewModel.getResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    AppUtil.hideKeyboard(requireActivity());
                    // The email, subject and message fields are cleared for any response, since
                    // the response is not inspected before this runs.
                    mBinding.emailTextField.getEditText().setText("");
                    mBinding.subjectTextField.getEditText().setText("");
                    mBinding.messageTextField.getEditText().setText("");
                    Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });

        return mBinding.getRoot();
    }
}
