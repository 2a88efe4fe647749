package app.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Sets up the HUD clock's format. */
public class TimeUtil {
    public static SimpleDateFormat clockFormat;

    /** Called when the dashboard's ViewModel is created, before the clock is first shown. */
    public static void init() {
        clockFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    }
}
