/*
 * Formats a Unix-seconds message time for display, choosing one of three shared formats by its
 * distance from now; on any exception it logs and returns LOC_ERR.
 */
package app.chat2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.Logger;

public class ChatTimeFormatter {
   public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
   public static SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
   public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

   static {
      new SimpleDateFormat("HH:mm EEE", Locale.getDefault());
   }

   public static String formatMessageTime(long seconds) {
      try {
         Calendar calendar = Calendar.getInstance();
         int today = calendar.get(6);
         int thisYear = calendar.get(1);
         // unix seconds to milliseconds
         long millis = seconds * 1000L;
         calendar.setTimeInMillis(millis);
         int day = calendar.get(6);
         // Another year gives the full date, the same day of year the time, and yesterday the time
         // only while under 28800 seconds old: 23:00 seen at 02:00 is 10800 seconds old, so it
         // shows 23:00; other days show the day format.
         return thisYear != calendar.get(1)
                 ? fullDateFormat.format(new Date(millis))
                 : day - today != 0
                    && (day - today != -1 || (int)(System.currentTimeMillis() / 1000L) - seconds >= 28800L)
                 ? dayFormat.format(new Date(millis))
                 : timeFormat.format(new Date(millis));
      } catch (Exception e) {
         Logger.error("ChatTimeUtil", e);
         return "LOC_ERR";
      }
   }
}
