package com.veldanex.dezplay.ui.player;

/**
 * Handler for the timer dialog item selection.
 */
public interface TimerListener {
    /**
     * Milliseconds is 0 when no timer is chosen; label is a short text for display.
     */
    void onTimerSelected(int milliseconds, String label);
}
