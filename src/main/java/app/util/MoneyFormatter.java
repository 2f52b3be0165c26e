/*
 * Converts money between decimal strings and long values counted in thousandths of a unit, and
 * formats timestamps.
 */
package app.util;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.ui.base.RouterApplication;

import java.math.BigDecimal;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MoneyFormatter {

    static {
        // Runs once when the class is first loaded, so RouterApplication.appContext must be set
        // before any method here is used.
        DisplayMetrics displayMetrics = RouterApplication.appContext.getResources().getDisplayMetrics();

        float scale = displayMetrics.density;
    }




    public static String formatTime(long timestamp) {
        // Creates a new formatter on each call, using the default locale and time zone.
        Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateTime = formatter.format(new Date(timestamp));
        return dateTime;
    }


    public static long parsePriceToLong(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }

        // Scales by 1000 and drops any remaining fraction, so "12.3456" becomes 12345. Text that
        // is not a number throws NumberFormatException.
        return new BigDecimal(amount).multiply(new BigDecimal(1000)).longValue();
    }

    public static String formatPriceByLong(long t) {
        BigDecimal amount = new BigDecimal(t);
        // Truncates to two decimals: 12345 gives "12.34".
        amount = amount.divide(new BigDecimal(1000), 2, BigDecimal.ROUND_DOWN);

        return amount.toEngineeringString();
    }

    public static String formatAmount(long t) {
        BigDecimal amount = new BigDecimal(t);
        // Whole units, truncated: 12999 gives "12".
        amount = amount.divide(new BigDecimal(1000), 0, BigDecimal.ROUND_DOWN);

        return amount.toEngineeringString();
    }

    public static String formatAmount(long t, int precision) {
        // With a fractional part, truncates to precision places, so 12345 with precision 1 gives
        // "12.3". An exact multiple prints as whole units, so 12000 gives "12".
        if (t % 1000 > 0) {
            BigDecimal amount = new BigDecimal(t);
            amount = amount.divide(new BigDecimal(1000), precision, BigDecimal.ROUND_DOWN);
            return amount.toEngineeringString();
        } else {
            BigDecimal amount = new BigDecimal(t);
            amount = amount.divide(new BigDecimal(1000), 0, BigDecimal.ROUND_UP);
            return amount.toEngineeringString();
        }
    }

}
