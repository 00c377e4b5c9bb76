/*
 * Robolectric tests of the web tab, the feedback tab and the feedback screen opened from the
 * settings. Each test starts on the main screen. openTab selects a bottom navigation item, runs
 * the transaction and returns the fragment shown. Both feedback forms go through one submit
 * helper, which fills the fields, sends them to the station server, waits for the thank-you toast
 * and then reads the server's received file. type and leave move focus around to trigger the
 * form's validation.
 */
package com.veldanex.dezplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.dezplay.data.network.responses.Settings;
import com.veldanex.dezplay.databinding.ActivityFeedbackBinding;
import com.veldanex.dezplay.databinding.FragmentFeedbackBinding;
import com.veldanex.dezplay.databinding.FragmentWebviewBinding;
import com.veldanex.dezplay.ui.feedback.FeedbackActivity;
import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Web and Feedback tabs, and the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class WebAndFeedbackTest extends StationTest {

    private MainActivity main;

    @Before
    public void launch() {
        main = launchMain().get();
    }

    private Fragment openTab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(id);
        // Runs the pending navigation so the returned fragment is the new tab and has a view.
        shadowOf(Looper.getMainLooper()).idle();
        return navHost(main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void webTabLoadsTheStoredLinkWithProgressUntilFinished() {
        FragmentWebviewBinding web = DataBindingUtil.findBinding(openTab(R.id.navigation_webview).getView());
        // The tab loads the link on the station server's port and shows its progress until the
        // page finishes.
        assertEquals("http://127.0.0.1:8765/site", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.llProgress.getVisibility());
        // The shadow WebView fetches nothing and fires no callbacks, so the test calls
        // onPageFinished on the app's client by hand.
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, "http://127.0.0.1:8765/site");
        assertEquals(View.GONE, web.llProgress.getVisibility());
    }

    @Test
    public void feedbackFieldsAreValidatedWhenLeft() {
        FragmentFeedbackBinding form = DataBindingUtil.findBinding(openTab(R.id.navigation_feedback).getView());
        // Sending stays disabled while the fields are empty.
        assertFalse(form.btnSubmit.isEnabled());
        type(form.emailTextField, "ouvinte.exemplo");
        // A field is checked when it loses focus: an address without @ is rejected, and the
        // subject and message get their errors even though they were never typed in.
        leave(form.emailTextField, form.subjectTextField);
        assertEquals("Informe um e-mail válido", String.valueOf(form.emailTextField.getError()));
        leave(form.subjectTextField, form.messageTextField);
        assertEquals("Informe o assunto", String.valueOf(form.subjectTextField.getError()));
        leave(form.messageTextField, form.emailTextField);
        assertEquals("Escreva a sua mensagem", String.valueOf(form.messageTextField.getError()));

        type(form.emailTextField, "ouvinte@exemplo.com");
        leave(form.emailTextField, form.subjectTextField);
        // A valid address clears the email error when that field is left again.
        assertNull(form.emailTextField.getError());
        type(form.subjectTextField, "Programação");
        // The button turns on only once all three fields hold valid input.
        assertFalse(form.btnSubmit.isEnabled());
        type(form.messageTextField, "Gosto muito da rádio.");
        assertTrue(form.btnSubmit.isEnabled());
    }

    @Test
    public void feedbackTabSendsTheFormAndClearsIt() throws Exception {
        FragmentFeedbackBinding form = DataBindingUtil.findBinding(openTab(R.id.navigation_feedback).getView());
        submit(form.emailTextField, form.subjectTextField, form.messageTextField, form.btnSubmit, "tab@exemplo.com");
    }

    @Test
    public void feedbackScreenFromTheSettingsSendsTheForm() throws Exception {
        SettingsFragment settings = (SettingsFragment) openTab(R.id.navigation_settings);
        // Calls the click handler directly with a FEEDBACK item, which starts FeedbackActivity.
        settings.onSettingsClicked(new Settings(0, "Feedback", "", SettingsFragment.FEEDBACK, false));
        Intent intent = shadowOf(main).getNextStartedActivity();
        FeedbackActivity screen = open(FeedbackActivity.class, intent).get();
        // The item's name becomes the screen's action bar title.
        assertEquals("Feedback", screen.getSupportActionBar().getTitle());
        // The activity's layout root is the first child of the content view, where getBinding
        // finds the binding.
        ActivityFeedbackBinding form = DataBindingUtil.getBinding(((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        submit(form.emailTextField, form.subjectTextField, form.messageTextField, form.btnSubmit, "tela@exemplo.com");
    }

    private static void submit(TextInputLayout email, TextInputLayout subject, TextInputLayout message, MaterialButton send, String address) throws Exception {
        type(email, address);
        type(subject, "Sugestão");
        type(message, "Toquem mais MPB.");
        send.performClick();
        // The toast appears once the server has answered, and waitFor keeps idling the looper
        // until it does.
        waitFor("the server's answer", () -> "Obrigado! Recebemos a sua mensagem.".equals(ShadowToast.getTextOfLatestToast()));
        // received reads the file the server process writes, so the exact JSON text, including
        // field order, is checked.
        assertTrue(received().contains("{\"email\":\"" + address + "\",\"subject\":\"Sugestão\",\"message\":\"Toquem mais MPB.\"}"));
        // Joining the three texts gives an empty string only if every field was cleared.
        assertEquals("", email.getEditText().getText().toString() + subject.getEditText().getText() + message.getEditText().getText());
        // A cleared form disables sending again.
        assertFalse(send.isEnabled());
    }

    private static void type(TextInputLayout field, String text) {
        EditText edit = field.getEditText();
        // Focusing first marks the field as visited, so a later loss of focus validates it.
        edit.requestFocus();
        edit.setText(text);
        // Runs the work that text changes post, such as updating the send button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void leave(TextInputLayout field, TextInputLayout next) {
        field.getEditText().requestFocus();
        // Moving focus to the next field takes it from this one and fires its focus-lost check.
        next.getEditText().requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
