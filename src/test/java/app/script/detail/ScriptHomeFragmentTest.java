package app.script.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.tangram.card.BannerCard;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.choosestatus.MineSteps;
import app.login.LoginResult;
import app.push.net.ViewUtils;
import app.ui.ConfirmDialog;
import app.room.ui.MyRoomFragment;
import app.qrcode.ScanQrFragment;
import server.StandInServer;
import testutil.Seen;

/** The scripts tab as a logged-in user opens it: the featured list, search and filters, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ScriptHomeFragmentTest {

    public static final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serverAndUser() {
        seed();
        logIn(7001L);
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    /** Two scripts in the stand-in's catalogue: a six-player one and a four-player one. */
    public static void seed() {
        StandInServer server = StandInServer.start();
        if (server.store.find("script", "scriptId", 501) == null) {
            server.store.add("script", new JSONObject().fluentPut("scriptId", 501).fluentPut("title", "雾都疑案").fluentPut("type", 1)
                    .fluentPut("roleNum", 6).fluentPut("costTime", 240).fluentPut("score", 8.5).fluentPut("summary", "一桩旧案").fluentPut("studioName", "雾都工作室"));
            server.store.add("script", new JSONObject().fluentPut("scriptId", 502).fluentPut("title", "山海之约").fluentPut("type", 0)
                    .fluentPut("roleNum", 4).fluentPut("costTime", 120).fluentPut("score", 7).fluentPut("summary", "山海间的约定"));
        }
    }

    public static void logIn(long userId) {
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = userId;
        result.getUser().nickName = "玩家" + userId;
        UserCenter.getInstance().loginSuccess(result);
        UserCenter.getInstance().updateDMId(7L);
    }

    /** Idles the main looper until the condition holds, for up to 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the screen the last tap asked for (a CommonActivity page). */
    public static Activity openNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        Activity activity = Robolectric.buildActivity(CommonActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the views with this id under root, in order, a list's rows read as a user scrolls through them. */
    public static List<String> texts(View root, int id) {
        frame();
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getId() == id && view instanceof TextView && Seen.seen(view)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (isList(view)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = scrollTo(list, i);
                if (row != null) {
                    collect(row.itemView, id, texts);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** The text view reading exactly this text that a user sees under root, once a frame has laid it out, or null; a list is scrolled to its row. */
    public static View find(View root, String text) {
        frame();
        View found = Seen.text(root, text);
        return found != null ? found : scrolledTo(root, text);
    }

    /** The text view reading this text once a list under view is scrolled to the row that holds it, or null. */
    private static View scrolledTo(View view, String text) {
        if (isList(view)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = scrollTo(list, i);
                View found = row == null ? null : Seen.text(row.itemView, text);
                found = found != null || row == null ? found : scrolledTo(row.itemView, text);
                if (found != null) {
                    return found;
                }
            }
        }
        for (int i = 0; !isList(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrolledTo(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view is a list a user sees and scrolls (not the inside of a page view). */
    static boolean isList(View view) {
        return view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2) && ((RecyclerView) view).getAdapter() != null
                && Seen.seen(view);
    }

    /** Scrolls the list to this row as a user does, and returns the row once a frame has laid it out, or null. */
    public static RecyclerView.ViewHolder scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row != null && Seen.seen(row.itemView) ? row : null;
    }

    /** Runs a frame of the main looper, so what changed is laid out. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps the view as a user does: only one that a user sees once a frame has laid it out. */
    public static void tap(View view) {
        frame();
        Seen.tap(view);
    }

    /** Opens the scripts tab, taps the script's row and returns its detail screen once loaded. */
    public static Activity openDetail(String title) {
        MainActivity main = openScriptsTab();
        waitFor("the featured scripts", () -> find(page(main, 0), title) != null);
        Seen.tap(row(find(page(main, 0), title))); // in the frame that shows it: a later load lays the list out again
        Activity detail = openNext();
        waitFor("the script's detail", () -> title.equals(((TextView) detail.findViewById(R.id.text_title)).getText().toString()));
        return detail;
    }

    private static MainActivity openScriptsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        tap(main.binding.tabLayout.getTabAt(1).getCustomView());
        return main;
    }

    static View page(MainActivity main, int index) {
        ScriptHomeFragment home = (ScriptHomeFragment) main.fragments.get(1);
        // the pager's pages, less the fragment the status bar's ImmersionBar adds to follow the page
        Fragment page = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> !(f instanceof SupportRequestBarManagerFragment)).collect(Collectors.toList()).get(index);
        return page.requireView();
    }

    @Test
    public void featuredScriptsShowAndARowOpensItsDetail() {
        MainActivity main = openScriptsTab();
        waitFor("the featured scripts", () -> texts(page(main, 0), R.id.text_title).containsAll(Arrays.asList("雾都疑案", "山海之约")));
        List<String> titles = texts(page(main, 0), R.id.text_title);
        assertEquals("[雾都疑案, 山海之约]", titles.subList(titles.size() - 2, titles.size()).toString());
        scrollTo(page(main, 0).findViewById(R.id.recycler_view), 0); // back to the top, where a user starts
        View first = row(find(page(main, 0), titles.get(0)));
        assertTrue("the first row starts on the screen", first.getTop() < main.getResources().getDisplayMetrics().heightPixels);
        // The header stands over the banner: its white words on the banner's mask, the first row below it.
        View header = main.fragments.get(1).requireView().findViewById(R.id.layout_header);
        Rect words = new Rect(), mask = new Rect(), top = new Rect(), row = new Rect();
        Seen.visible(Seen.text(header, "剧本")).getGlobalVisibleRect(words);
        Seen.visible(page(main, 0).findViewById(R.id.image_mask)).getGlobalVisibleRect(mask);
        header.getGlobalVisibleRect(top);
        first.getGlobalVisibleRect(row);
        assertTrue(words + " on the mask " + mask, mask.contains(words));
        assertTrue(row + " below the header " + top, row.top >= top.bottom);

        tap(row(find(page(main, 0), "雾都疑案")));
        Intent detail = shadowOf(app).peekNextStartedActivity();
        assertEquals(ScriptDetailFragment.class.getName(), detail.getStringExtra(CommonActivity.KEY_FRAGMENT));
        Activity screen = openNext();
        waitFor("the script's detail", () -> "雾都疑案".equals(((TextView) screen.findViewById(R.id.text_title)).getText().toString()));
    }

    /** The banner row under root that a user sees, or null. */
    static BannerCard.BannerView banner(View root) {
        if (root instanceof BannerCard.BannerView && Seen.seen(root)) {
            return (BannerCard.BannerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            BannerCard.BannerView found = banner(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theBannersDotsMarkTheBannerShown() {
        MainActivity main = openScriptsTab();
        waitFor("the featured scripts", () -> find(page(main, 0), "雾都疑案") != null);
        scrollTo(page(main, 0).findViewById(R.id.recycler_view), 0);
        waitFor("the banner", () -> banner(page(main, 0)) != null);
        RecyclerView banners = banner(page(main, 0));
        assertNotNull("the second banner", scrollTo(banners, 1));
        List<Integer> dots = new ArrayList<>();
        banners.draw(new Canvas(Bitmap.createBitmap(banners.getWidth(), banners.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                dots.add(paint.getColor());
            }
        });
        int marked = Color.parseColor("#50D1FB71"), plain = Color.parseColor("#50131419"); // the scripts page's dot colours
        assertEquals(Arrays.asList(plain, marked), dots);
    }

    /** The list row (the cell view) that holds this view. */
    public static View row(View view) {
        while (!(view instanceof com.yy.comm.tangram.widgets.TBaseItemViewKt)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theOngoingRoomOpensMyRoomsOrIsLeftAndTheScanButtonOpensTheScanner() {
        com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq create = new com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq();
        create.scriptId = 502;
        long roomId = StandInServer.send(7001L, create).getJSONObject("roomVO").getLongValue("roomId");
        create.scriptId = 501; // a second room of mine, which the server still lists once the first is left
        long other = StandInServer.send(7001L, create).getJSONObject("roomVO").getLongValue("roomId");
        MainActivity main = openScriptsTab();
        View tab = main.fragments.get(1).requireView();
        View online = tab.findViewById(R.id.layout_online_game);
        waitFor("the ongoing room", () -> online.getVisibility() == View.VISIBLE);
        tap(tab.findViewById(R.id.btn_enter_room));
        // Main's own room check may have opened the room before: the tab's button opens my rooms after it.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !MyRoomFragment.class.getName().equals(next.getStringExtra(CommonActivity.KEY_FRAGMENT))) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("my rooms opened", next);

        tap(tab.findViewById(R.id.btn_exit_game));
        waitFor("the exit dialog", () -> main.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog") != null);
        tap(main.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog").requireView().findViewById(R.id.btn_ok));
        waitFor("the first room left", () -> StandInServer.get().store.find("room", "roomId", roomId).getIntValue("status") == 3
                && main.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog") == null);
        long left = android.os.SystemClock.uptimeMillis();
        waitFor("a user's pause", () -> android.os.SystemClock.uptimeMillis() > left + 1000); // past the tap guard; the list is read again
        assertEquals("the bar stays for the other room", View.VISIBLE, online.getVisibility());
        tap(tab.findViewById(R.id.btn_exit_game));
        waitFor("the exit dialog", () -> main.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog") != null);
        tap(main.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog").requireView().findViewById(R.id.btn_ok));
        waitFor("the room left", () -> online.getVisibility() == View.GONE);
        assertEquals(3, StandInServer.get().store.find("room", "roomId", other).getIntValue("status"));

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        tap(tab.findViewById(R.id.btn_scan));
        assertEquals(ScanQrFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra(CommonActivity.KEY_FRAGMENT));
    }

    @Test
    public void searchAndFiltersNarrowTheList() {
        MainActivity main = openScriptsTab();
        tap(main.findViewById(R.id.btn_search));
        Activity search = openNext();
        View root = search.findViewById(android.R.id.content);
        waitFor("the whole list", () -> texts(root, R.id.text_title).containsAll(Arrays.asList("雾都疑案", "山海之约")));

        ((EditText) search.findViewById(R.id.edit_search)).setText("山海");
        waitFor("the search result", () -> texts(root, R.id.text_title).toString().equals("[山海之约]"));

        tap(find(root, "6人"));
        waitFor("the six-player filter", () -> texts(root, R.id.text_title).contains("雾都疑案") && !texts(root, R.id.text_title).contains("山海之约"));
        tap(find(root, "盒装"));
        waitFor("no box script", () -> search.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertTrue(texts(root, R.id.text_title).isEmpty());
    }

    @Test
    public void aFavouriteIsListedAndSwipedAway() {
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.btn_collect));
        waitFor("the favourite", () -> StandInServer.get().store.find("favourite", "scriptId", 501) != null);

        MainActivity main = openScriptsTab();
        ((com.google.android.material.tabs.TabLayout) main.fragments.get(1).requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor("the favourites page", () -> ((ScriptHomeFragment) main.fragments.get(1)).getChildFragmentManager().getFragments().size() > 2
                && texts(page(main, 1), R.id.text_title).contains("雾都疑案"));

        tap(page(main, 1).findViewById(R.id.btn_del));
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        tap(confirm.confirmButton);
        waitFor("the favourite removed", () -> texts(page(main, 1), R.id.text_title).isEmpty());
        assertEquals(null, StandInServer.get().store.find("favourite", "scriptId", 501));
    }

    @Test
    public void aFavouritesLoadTheServerRefusesShowsTheNetworkError() {
        server.Handlers.on(com.yy.eco.model.http.bean.NetworkRequest.GetFavouriteListReq.class, (call, req) -> server.Handlers.error(1, "busy"));
        MainActivity main = openScriptsTab();
        ((com.google.android.material.tabs.TabLayout) main.fragments.get(1).requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor("the failed load told", () -> ((ScriptHomeFragment) main.fragments.get(1)).getChildFragmentManager().getFragments().size() > 2
                && find(page(main, 1), app.getString(R.string.NetworkNotAvailable)) != null);
    }
}
