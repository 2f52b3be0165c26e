package com.yy.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jubens.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import testutil.Seen;

/** A web page opened with a title shows it in the header; without one the header reads the default. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private String headerOf(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:24400/page.html").putExtra("title", title);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return Seen.visible((TextView) activity.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void titleExtraReachesTheHeader() {
        assertEquals("Store rules", headerOf("Store rules"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.web), headerOf(null));
    }
}
