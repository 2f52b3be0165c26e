package app.game.ui;

import static com.yy.eco.ui.game.GameActivityTest.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.base.RouterApplication;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.R;
import testutil.Seen;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class GameTextFragmentTest {

    @Test
    public void fullTextShowsTheContentAndATapClosesIt() throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("title", "第一幕");
        args.putString("content", "夜里<strong>钟声</strong>响了三下");
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), GameTextFragment.class, args);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, started).setup().get();

        TextView text = seen(activity.fragment.requireView().findViewById(R.id.text));
        assertEquals("夜里钟声响了三下", text.getText().toString());
        assertFalse(activity.isFinishing());
        Seen.tap(seen(activity.fragment.requireView().findViewById(R.id.layout_container)));
        assertTrue(activity.isFinishing());
    }
}
