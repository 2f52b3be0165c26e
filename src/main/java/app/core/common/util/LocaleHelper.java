package app.core.common.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Whether the device's language is written right to left. */
public class LocaleHelper {

    public static boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    /** Reads the direction again, after the device's language has changed. */
    public static void init() {
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
