/*
 * Renders a millisecond position as M:SS or H:MM:SS, dropping any part of a second; Locale.US
 * keeps the digits Western whatever the device locale.
 */
package app.util.time;

import java.util.Locale;

/**
 * Formats a playback position for the duration labels.
 */
public class TimeFormatter {

    /**
     * Gives M:SS below an hour and H:MM:SS from an hour up, such as 4:05 or 1:02:03.
     */
    public String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        // Minutes wrap at 60 once hours show: 3,723,000 ms is 3723 s, so 1 hour, 62 % 60 = 2
        // minutes and 3 seconds, giving 1:02:03.
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }
}
