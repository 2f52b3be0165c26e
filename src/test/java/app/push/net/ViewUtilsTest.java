package app.push.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.ClickSpan;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    @Test
    public void agreementNamesBecomeLinksThatReportTheirText() {
        List<String> opened = new ArrayList<>();
        SpannableString text = ViewUtils.highlightText("登录即同意《用户协议》和《隐私政策》", "《用户协议》|《隐私政策》",
                0xff4a7fee, (name, widget) -> opened.add(name));
        ClickSpan[] links = text.getSpans(0, text.length(), ClickSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(null);
        assertEquals(List.of("《隐私政策》"), opened);
    }

    @Test
    public void aSecondTapWithinHalfASecondIsDropped() {
        View button = new View(RuntimeEnvironment.getApplication());
        List<Long> taps = new ArrayList<>();
        ViewUtils.onClick(button, v -> {
            taps.add(SystemClock.uptimeMillis());
            return kotlin.Unit.INSTANCE;
        });
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        button.performClick();
        assertEquals(2, taps.size());
    }
}
