package app.dm.booking;

import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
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

import app.net.client.ApiClient;
import server.Store;

/** The home tab as the main screen opens it: the hot activities strip and pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    Store store;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
    }

    @After
    public void reset() {
        HomeTesting.reset();
    }

    /** Pulls to refresh as the swipe layout does: it shows the spinner and reloads the page. */
    private static void pull(HomeFragment home, SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        home.getCurrentPage().refresh();
    }

    @Test
    public void hotStripShowsTheAdvertsAndRefreshGoesOnAfterAFailedLoad() throws Exception {
        store.add("advert", new JSONObject().fluentPut("bannerType", 0).fluentPut("title", "Spring festival"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home;
        }
        View hot = activity.findViewById(R.id.recycler_view_hot);
        waitFor(() -> findText(hot, "Spring festival") != null);

        HomeFragment shown = home;
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        pull(shown, swipe);
        waitFor(() -> !swipe.isRefreshing());

        ApiClient.BASE_URL = System.getProperty("api.url", "http://127.0.0.1:24400/");
        store.add("advert", new JSONObject().fluentPut("bannerType", 0).fluentPut("title", "Summer festival"));
        pull(shown, swipe);
        waitFor(() -> !swipe.isRefreshing() && findText(hot, "Summer festival") != null);
        assertNotNull(findText(hot, "Spring festival"));
    }
}
