package app.dm.booking;

import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.scrollTo;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.eco.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import app.net.client.ApiClient;
import server.Store;
import testutil.Seen;

/**
 * The home tab as the main screen opens it: the hot activities strip and pull to refresh. The swipe layout tells its
 * listener once its spinner's animation ends on a drawn frame, so the screen is drawn as a device draws it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    Store store;

    @Before
    public void loggedIn() {
        ShadowView.setUseRealDrawTraversals(true);
        store = HomeTesting.loggedIn();
    }

    @After
    public void reset() {
        HomeTesting.reset();
        ShadowView.setUseRealDrawTraversals(false);
    }

    /** Pulls the page down as a user does: a finger down on the swipe layout, dragged 200dp down and lifted. */
    private static void pull(SwipeRefreshLayout swipe) {
        int[] at = new int[2];
        Seen.visible(swipe).getLocationInWindow(at);
        float x = at[0] + swipe.getWidth() / 2f, y = at[1] + swipe.getHeight() / 4f, dp = swipe.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        View window = swipe.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + 20 * dp * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + 200 * dp, 0));
        assertTrue(swipe.isRefreshing());
    }

    @Test
    public void hotStripShowsTheAdvertsAndRefreshGoesOnAfterAFailedLoad() throws Exception {
        store.add("advert", new JSONObject().fluentPut("bannerType", 0).fluentPut("title", "Spring festival"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recycler_view_hot);
        waitFor(() -> scrollTo(hot, "Spring festival") != null);
        assertNotNull(findText(activity.findViewById(R.id.app_bar_layout), "热门"));

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());

        ApiClient.BASE_URL = System.getProperty("api.url", "http://127.0.0.1:24400/");
        store.add("advert", new JSONObject().fluentPut("bannerType", 0).fluentPut("title", "Summer festival"));
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing() && scrollTo(hot, "Summer festival") != null);
        assertNotNull(scrollTo(hot, "Spring festival"));
        Seen.tap((View) scrollTo(hot, "Weekend mystery night").getParent()); // the seed's advert links its script
        HomeTesting.openStarted(app.script.detail.ScriptDetailFragment.class);
    }
}
