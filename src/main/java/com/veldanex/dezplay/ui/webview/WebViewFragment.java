package com.veldanex.dezplay.ui.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.preferences.PrefManager;
import com.veldanex.dezplay.databinding.FragmentWebviewBinding;
import com.veldanex.dezplay.ui.settings.SettingsFragment;

/**
 * The Web tab: loads the station's site link that the splash stored.
 */
public class WebViewFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWebviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        // The link defaults to "" when the key has not been stored.
        load(binding, new PrefManager<String>(getContext()).get(SettingsFragment.WEBVIEW_LINK, ""));
        return binding.getRoot();
    }

    /**
     * Loads the link in the binding's WebView, keeping links inside it, with the progress shown
     * until the page has finished.
     */
    static void load(FragmentWebviewBinding binding, String link) {
        // JavaScript is enabled so that pages relying on it render.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps link clicks inside this WebView instead of handing them
        // to a browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, and hiding again is harmless. Only load
                // shows the progress, so later in-page navigations show none.
                binding.llProgress.setVisibility(View.GONE);
            }
        });
        // The progress is shown before loadUrl so it is visible from the start.
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(link);
    }
}
