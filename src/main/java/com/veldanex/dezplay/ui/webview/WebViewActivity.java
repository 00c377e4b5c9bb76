/*
 * Opens a single page in a full-screen WebView. The link comes from the "link" extra that
 * AppUtil.loadWebView sets. Loading is handed to WebViewFragment.load, so this screen and the Web
 * tab share the same WebView setup.
 */
package com.veldanex.dezplay.ui.webview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.databinding.FragmentWebviewBinding;

/**
 * Shows the page given in the "link" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWebviewBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_webview);
        WebViewFragment.load(binding, getIntent().getStringExtra("link"));
    }
}
