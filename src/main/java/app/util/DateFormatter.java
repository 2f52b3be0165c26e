package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date pattern in a locale, safe to share between threads.
 */
public class DateFormatter {

    private final SimpleDateFormat format;

    private DateFormatter(SimpleDateFormat format) {
        this.format = format;
    }

    /** Throws IllegalArgumentException for a pattern SimpleDateFormat rejects. */
    public static DateFormatter getInstance(String pattern, Locale locale) {
        return new DateFormatter(new SimpleDateFormat(pattern, locale));
    }

    public synchronized String format(Date date) {
        return format.format(date);
    }

    public String format(long millis) {
        return format(new Date(millis));
    }
}
