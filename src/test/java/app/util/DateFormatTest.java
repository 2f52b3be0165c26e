package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import app.ui.base.RouterApplication;

/**
 * The times the ticket and room screens show, and the durations of voice and video clips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class DateFormatTest {

    @Test
    public void startTimesShowDayAndMinuteInTheLocalZone() {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2026, Calendar.DECEMBER, 4, 9, 5, 59);
        assertEquals("2026-12-04 09:05", AppUtils.formatDateMinute(start.getTimeInMillis()));
    }

    @Test
    public void durationsKeepHoursOrDropThem() {
        assertEquals("01:02:05", AppUtils.formatDuration(3725000));
        assertEquals("02:05", TimeUtil.formatDuration(3725000));
        assertEquals("00:09", TimeUtil.formatDuration(9999));
    }
}
