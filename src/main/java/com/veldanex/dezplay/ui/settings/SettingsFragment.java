/*
 * Builds the settings screen from a fixed, in-code list of three categories and reacts to what the
 * user picks. onCreateView gets a SettingsViewModel through SettingsFactory, fills the nested
 * adapters via setupSettings, then observes the social links, keeping the latest non-null value in
 * mSocialLink. The fragment is the click listener for every row. onSettingsClicked dispatches on
 * the row's type string to share, store, web or social-app intents, and onSwitchClicked persists
 * the notification and dark-mode toggles and applies them at once. The type constants here are the
 * same strings the adapter compares against.
 */
package com.veldanex.dezplay.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.Settings;
import com.veldanex.dezplay.data.network.responses.SettingsCategory;
import com.veldanex.dezplay.data.network.responses.SocialLink;
import com.veldanex.dezplay.data.preferences.PrefManager;
import com.veldanex.dezplay.data.repositories.SettingsRepository;
import com.veldanex.dezplay.databinding.FragmentSettingsBinding;
import com.veldanex.dezplay.ui.feedback.FeedbackActivity;
import com.veldanex.dezplay.ui.webview.WebViewActivity;
import com.veldanex.dezplay.util.AppUtil;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment implements SettingsAdapter.SettingsClickListener {

    public static final String WEBVIEW_LINK = "weblink";
    public static final String RATE_US = "rate_us";
    public static final String SHARE_APP = "share_app";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String FEEDBACK = "feedback";
    public static final String PRIVACY_POLICY_URL = "https://appsite.example/politica-de-privacidade";
    public static final String NOTIFICATIONS = "notifications";
    /**
     * Preference keys are distinct from row type strings. NOTIFICATIONS_KEY and DARK_MODE_KEY name
     * the stored flags, while NOTIFICATIONS and DARK_MODE identify rows.
     */
    public static final String NOTIFICATIONS_KEY = "notifications_key";

    public static final String FACEBOOK = "facebook";
    public static final String YOUTUBE = "youtube";
    public static final String TWITTER = "twitter";
    public static final String INSTAGRAM = "instagram";
    public static final String WHATSAPP = "whatsapp";
    public static final String TV_STATUS = "tv-status";
    public static final String RADIO_STATUS = "radio-status";
    public static final String WEB_STATUS = "web-status";
    public static final String FEEDBACK_STATUS = "feedback-status";
    /**
     * Also used as the row type for dark mode, which SettingsAdapter compares against.
     */
    public static final String DARK_MODE = "Modo Noturno";
    public static final String DARK_MODE_KEY = "dark_mode_key";

    /**
     * Set in onCreateView from the context's package name. It is used to build the share message
     * and both store links.
     */
    String appPackageName;

    FragmentSettingsBinding binding;
    private SettingsViewModel mViewModel;
    /**
     * Stays null until the observer receives a non-null social-link value. The Facebook and
     * YouTube branches check for this, so tapping those rows before loading does nothing.
     */
    private SocialLink mSocialLink = null;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        appPackageName = getContext().getPackageName();
        SettingsRepository settingsRepository = new SettingsRepository(getContext());
        SettingsFactory settingsFactory = new SettingsFactory(settingsRepository, getContext());
        // Scoping to this fragment lets the view model, and so its social-link LiveData, outlive
        // configuration changes. The factory built above is only used when no view model exists
        // yet.
        mViewModel = new ViewModelProvider(this, settingsFactory).get(SettingsViewModel.class);
        // Rows are built before observing, so the list appears immediately. Social rows only need
        // mSocialLink when they are tapped.
        setupSettings();

        observeValues();
        return binding.getRoot();
    }

    private void observeValues() {
        // The spinner stays up until a non-null value arrives; a null emission leaves it visible.
        binding.progressBar.setVisibility(View.VISIBLE);
        mViewModel.getSocialLinkMutableLiveData().observe(
                getViewLifecycleOwner(),
                mSocialLink -> {
                    if (mSocialLink != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        this.mSocialLink = mSocialLink;
                    }
                }
        );
    }

    private void setupSettings() {

        List<SettingsCategory> settingsCategoryList = new ArrayList<>();

        List<Settings> settingsList = new ArrayList<>();

        // Switch rows take their initial value from the same preference keys and defaults the
        // adapter reads on bind.
        settingsList.add(new Settings(
                R.drawable.notification_icon,
                "Aceitar Notificações",
                "",
                NOTIFICATIONS,
                new PrefManager<Boolean>(getContext()).get(NOTIFICATIONS_KEY, true))
        );

        settingsList.add(new Settings(
                R.drawable.dark_mode_icon,
                "Modo Noturno",
                "",
                DARK_MODE,
                new PrefManager<Boolean>(getContext()).get(DARK_MODE_KEY, false))
        );

        // Categories are added in display order: "Geral", "Social", then "Suporte".
        settingsCategoryList.add(new SettingsCategory("Geral",settingsList));

        // Starting a fresh list keeps these rows apart from the list already passed to the
        // previous category.
        settingsList = new ArrayList<>();

        settingsList.add(new Settings(
                R.drawable.facebook,
                "Facebook",
                "",
                FACEBOOK,
                false
        ));
        settingsList.add(new Settings(
                R.drawable.youtube,
                "Youtube",
                "",
                YOUTUBE,
                false
        ));
        settingsList.add(new Settings(
                R.drawable.instagram,
                "Instagram",
                "",
                INSTAGRAM,
                false
        ));
        settingsList.add(new Settings(
                R.drawable.whatsapp,
                "Whatsapp",
                "",
                WHATSAPP,
                false));
        settingsList.add(new Settings(
                R.drawable.twitter,
                "Twitter",
                "",
                TWITTER,
                false
        ));

        settingsCategoryList.add(new SettingsCategory("Social",settingsList));

        settingsList = new ArrayList<>();
        settingsList.add(new Settings(
                R.drawable.terms_icon,
                "Politica de Privacidade",
                "",
                PRIVACY_POLICY,
                false
        ));
        settingsList.add(new Settings(
                R.drawable.rate_us_icon,
                "Baixar o APP",
                "",
                RATE_US,
                false
        ));
        settingsList.add(new Settings(
                R.drawable.share_app_icon,
                "Compartilhar esse app",
                "",
                SHARE_APP,
                false
        ));

        settingsCategoryList.add(
                new SettingsCategory(
                        "Suporte",
                        settingsList
                )
        );

        setupRecyclerView(settingsCategoryList);
    }

    private void setupRecyclerView(List<SettingsCategory> settingsList) {
        binding.settingsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settingsRecyclerView.setHasFixedSize(true);
        // Passing this makes the fragment the listener for rows in all categories.
        SettingsCategoryAdapter settingsCategoryAdapter = new SettingsCategoryAdapter(
                settingsList,
                getContext(),
                this);

        binding.settingsRecyclerView.setAdapter(settingsCategoryAdapter);
    }

    @Override
    public void onSettingsClicked(Settings settings) {
        // Dispatch is on the type string. Types with no case here, such as notification and
        // dark-mode rows whose changes arrive through onSwitchClicked, fall to default and do
        // nothing.
        switch (settings.getType()){
            case SHARE_APP:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share text ends with appPackageName, so it points at the running app's own
                // store listing.
                String shareMessage = "Faça o download do nosso aplicativo agora: https://play.google.com/store/apps/details?id=" + appPackageName;
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser shows the picker each time instead of a default share target.
                startActivity(Intent.createChooser(shareIntent, "Share Via:"));
                break;
            case TWITTER:
                // The app-scheme URI is tried first. If starting it throws, for example because no
                // app handles that scheme, the web profile opens instead.
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + mSocialLink.getTwitter())));
                } catch (Exception e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + mSocialLink.getTwitter())));
                }
                break;
            case FACEBOOK:
                // Opens only after the social links have loaded; otherwise the tap is ignored.
                if (mSocialLink != null){
                    String facebookUrl = "https://www.facebook.com/n/?" + mSocialLink.getFacebook();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
                }
                break;
            case YOUTUBE:
                // YouTube opens inside WebViewActivity under the extra key "link", not in an
                // external app. It needs both the loaded links and a non-null YouTube value.
                if (mSocialLink != null && mSocialLink.getYoutube() != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", mSocialLink.getYoutube());
                    startActivity(intent);
                }
                break;
            case WHATSAPP:
                // The same URL is used on both paths; the package lookup only decides which branch
                // starts it.
                String whatsapp = "https://api.whatsapp.com/send?phone=" + mSocialLink.getWhatsapp();
                try {
                    PackageManager packageManager = getContext().getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which routes to the catch block. Its return value is not needed.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                    intent.setData(Uri.parse(whatsapp));
                    getContext().startActivity(intent);
                }catch (PackageManager.NameNotFoundException e){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsapp));
                    getContext().startActivity(intent);
                    e.printStackTrace();
                }
                break;
            case INSTAGRAM:
                // The "_u" path combined with setPackage targets the installed app. If that app is
                // missing, startActivity throws ActivityNotFoundException and the plain profile
                // URL opens in whatever handles it.
                Uri uri = Uri.parse("http://instagram.com/_u/" + mSocialLink.getInstagram());
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

                instagramIntent.setPackage("com.instagram.android");

                try {
                    getContext().startActivity(instagramIntent);
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + mSocialLink.getInstagram())));
                }
                break;
            case PRIVACY_POLICY:
                // AppUtil.loadWebView is given the fixed policy constant, not a server-supplied
                // link.
                AppUtil.loadWebView(getContext(),PRIVACY_POLICY_URL);
                break;
            case RATE_US:
                // The market scheme is tried first. If no activity handles it, the web listing for
                // the same package opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case FEEDBACK:
                // Opens FeedbackActivity with no extras.
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwitchClicked(Settings item, Boolean isChecked) {
        // The new state is saved first, then the current OneSignal user's push subscription is
        // opted in or out to match it.
        if (item.getType().equals(NOTIFICATIONS)){
            new PrefManager<Boolean>(getContext()).set(NOTIFICATIONS_KEY, isChecked);
        if (isChecked)
            OneSignal.getUser().getPushSubscription().optIn();
        else
            OneSignal.getUser().getPushSubscription().optOut();
        }

        // Each row has a single type, so at most one of these two blocks runs per call.
        if (item.getType().equals(DARK_MODE)) {
            if (isChecked) {
                new PrefManager<>(getContext()).set(DARK_MODE_KEY,true);
                // setDefaultNightMode applies app-wide and recreates started activities, so the
                // theme changes immediately. The saved flag lets the switch show the same state on
                // its next bind.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            else {
                new PrefManager<>(getContext()).set(DARK_MODE_KEY,false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }
}
