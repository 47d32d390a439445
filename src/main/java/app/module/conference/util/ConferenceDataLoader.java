package app.module.conference.util;

import java.util.Locale;

/**
 * Texts of the live conference screens: watch time and sign-in count.
 */
public class ConferenceDataLoader {

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String formatDuration(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatCount(int count) {
        return count + "次";
    }
}
