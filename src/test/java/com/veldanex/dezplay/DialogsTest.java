/*
 * Checks how MainActivity requests the notification permission and handles the answer. It also
 * checks the exit dialog on back press, both while playing and when stopped, and the list of
 * durations in the sleep-timer dialog. View and dialog texts are matched with find, so the
 * Portuguese strings here must match the app's own.
 */
package com.veldanex.dezplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanex.dezplay.ui.feedback.FeedbackActivity;
import com.veldanex.dezplay.ui.main.MainActivity;
import com.veldanex.dezplay.ui.player.TimerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The notification permission, the exit dialog and the sleep-timer dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends StationTest {

    private static final String[] NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};

    @Test
    public void notificationPermissionIsAskedAndItsAnswerHandled() {
        MainActivity main = launchMain().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(NOTIFICATIONS, request.requestedPermissions);

        // A grant stores notifications_key as true in the default preferences.
        main.onRequestPermissionsResult(request.requestCode, NOTIFICATIONS, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("notifications_key", false));

        // A denial shows a message with a Settings action, which opens this app's details page in
        // the system settings.
        main.onRequestPermissionsResult(request.requestCode, NOTIFICATIONS, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        View decor = main.getWindow().getDecorView();
        assertTrue(find(decor, "Conceda permissão de notificação nas configurações do aplicativo") != null);
        find(decor, "Settings").performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.veldanex.dezplay", settings.getDataString());

        shadowOf(main.getApplication()).grantPermissions(NOTIFICATIONS);
        // Once the permission is held, a new MainActivity makes no request.
        assertNull(shadowOf(open(MainActivity.class, null).get()).getLastRequestedPermission());
    }

    @Test
    public void backPressAsksToLeaveOrMinimize() {
        MainActivity main = launchMain().get();
        waitFor("the radio to play", main::isPlaying);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        // From another tab, back first returns to the Rádio start destination and shows no dialog.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, navHost(main).getNavController().getCurrentDestination().getId());
        assertNull(ShadowDialog.getLatestDialog());

        // At the start destination, back asks before finishing, and while playing it shows the
        // warning text.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "A rádio está tocando. Sair vai parar a rádio; minimize para continuar ouvindo.") != null);
        // Minimizar moves the task to the back, so the radio keeps playing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(main).isTaskMovedToBack());

        // Once stopped, the dialog asks the plain question, and Sair finishes the activity.
        main.stopPlayer();
        main.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "Deseja sair do aplicativo?") != null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void sleepTimerReportsTheChosenDuration() {
        // FeedbackActivity only serves as a host for the dialog.
        FeedbackActivity activity = open(FeedbackActivity.class, null).get();
        List<String> chosen = new ArrayList<>();
        new TimerDialog(activity, (milliseconds, label) -> chosen.add(milliseconds + " " + label)).show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "Temporizador") != null);
        ListView choices = dialog.getListView();
        // Nine durations are offered. The seventh, at index 6, reports its label with 3600000
        // milliseconds, which is 60 × 60 × 1000.
        assertEquals(9, choices.getAdapter().getCount());
        assertEquals("1 hora", choices.getAdapter().getItem(6));
        choices.performItemClick(null, 6, 6);
        assertEquals("[3600000 1 hora]", chosen.toString());
    }
}
