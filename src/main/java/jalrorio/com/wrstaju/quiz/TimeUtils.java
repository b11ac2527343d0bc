/*
 * Formats the current moment in the device's time zone. A new SimpleDateFormat is made on each
 * call because the class is not thread-safe.
 */
package jalrorio.com.wrstaju.quiz;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time text for records, e.g. "2024-01-05 13:30:00".
 */
public class TimeUtils {
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
