/*
 * Static helpers for the screens: a Portuguese exit dialog whose two buttons answer through
 * AlertDialogListener, hiding the soft keyboard, and opening a link in WebViewActivity.
 */
package com.veldanex.dezplay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.veldanex.dezplay.ui.webview.WebViewActivity;

/**
 * Small helpers shared by the screens.
 */
public class AppUtil {

    /**
     * onPositive answers the "Sair" button and onCancel the "Minimizar" button; closing the dialog
     * any other way calls neither.
     */
    public interface AlertDialogListener {
        void onPositive();

        void onCancel();
    }

    /**
     * Asks whether to leave the app; while the radio plays it says that minimizing keeps it on.
     */
    public static void showExitDialog(Context context, boolean isPlaying, AlertDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Sair")
                .setMessage(isPlaying
                        ? "A rádio está tocando. Sair vai parar a rádio; minimize para continuar ouvindo."
                        : "Deseja sair do aplicativo?")
                .setPositiveButton("Sair", (dialog, which) -> listener.onPositive())
                .setNegativeButton("Minimizar", (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token, so the keyboard is still
        // hidden for this activity's window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void loadWebView(Context context, String url) {
        // The url goes into the "link" extra that WebViewActivity reads.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("link", url));
    }
}
