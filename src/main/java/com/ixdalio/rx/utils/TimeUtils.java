package com.ixdalio.rx.utils;

import java.util.Locale;

public class TimeUtils {

    /** A length of time (ms) as mm:ss, or h:mm:ss from an hour on. */
    public static String getShortTimeStr(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
