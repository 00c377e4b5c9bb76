/*
 * Shows a titled list dialog of timer durations and turns the tapped item into a duration in
 * milliseconds plus a short label for the listener. The same object builds the dialog and handles
 * its clicks, so the item order in show() must match the cases in onClick.
 */
package com.veldanex.dezplay.ui.player;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class TimerDialog implements DialogInterface.OnClickListener {
    Context context;
    TimerListener timerListener;

    public TimerDialog(Context context, TimerListener timerListener) {

        this.context = context;
        this.timerListener = timerListener;
    }

    public void show(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Temporizador");
        // Each item's position is the which value matched in onClick, so adding or reordering
        // entries means changing both.
        String[] items = { "Nenhum", "5 minutos", "10 minutos", "20 minutos", "30 minutos", "45 minutos", "1 hora", "2 horas", "3 horas" };
        builder.setItems(items, this);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onClick(DialogInterface dialog , int which) {
        // Any index outside 0 to 8 reports nothing.
        switch (which) {
            // Zero milliseconds with the label "Nenhum" is the no-timer choice.
            case 0: timerListener.onTimerSelected(0, "Nenhum");
                break;
            case 1: timerListener.onTimerSelected(1000 * 60 * 5, "5 min");
                break;
            case 2: timerListener.onTimerSelected(1000 * 60 * 10, "10 min");
                break;
            case 3: timerListener.onTimerSelected(1000 * 60 * 20, "20 min");
                break;
            case 4: timerListener.onTimerSelected(1000 * 60 * 30, "30 min");
                break;
            case 5: timerListener.onTimerSelected(1000 * 60 * 45, "45 min");
                break;
            case 6: timerListener.onTimerSelected(1000 * 60 * 60, "1 hora");
                break;
            case 7: timerListener.onTimerSelected(1000 * 60 * 120, "2 horas");
                break;
            // 1000 * 60 * 180 = 10,800,000 ms, the largest value, which fits easily in an int.
            case 8: timerListener.onTimerSelected(1000 * 60 * 180, "3 horas");
                break;
        }
    }

}
