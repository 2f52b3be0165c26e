package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameControlsTest.control;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Supplier;

import app.dispatch.MessageDispatcher;
import server.Rooms;

/** The DM tools of the game screen (any user opens them there), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameDmToolsTest {

    final GameActivityTest game = new GameActivityTest();
    GameActivity activity;

    /** A started room of the seed script (a mock open, roomType 2, which shows every DM tool), its game screen open. */
    @Before
    public void openGame() throws Exception {
        game.playingRoom();
        Rooms.room(game.server.store, game.roomId).put("roomType", 2);
        activity = game.open();
    }

    @After
    public void reset() {
        game.reset();
    }

    /** Waits as GameActivityTest.await does, fetching the user's new cards each second as the app does on a socket push. */
    static <T> T mail(Supplier<T> found) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 1600 && (value == null || Boolean.FALSE.equals(value)); i++) {
            if (i % 40 == 0) MessageDispatcher.getInstance().onNewMessage(null);
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            value = found.get();
        }
        return value;
    }

    JSONObject room() {
        return Rooms.room(game.server.store, game.roomId);
    }

    /** The shown dialog of this tag (in the screen or under one of its fragments), laid out. */
    Fragment dialog(String tag) throws InterruptedException {
        return await(() -> {
            Fragment dialog = GameActivityTest.find(activity.getSupportFragmentManager(), tag);
            if (dialog == null || dialog.getView() == null) return null;
            View root = dialog.requireView().getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return dialog;
        });
    }

    /** The shown view under root reading this word, clicked (its clickable parent when it has no listener). */
    static void tap(View root, String word) throws InterruptedException {
        View found = await(() -> GameActivityTest.text(root, word));
        assertNotNull(word, found);
        View view = found;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps a control of the game screen, then the item of the menu it opens. */
    Fragment menu(String control, String item) throws InterruptedException {
        control(activity.getWindow().getDecorView(), control).performClick();
        Fragment menu = dialog("GameMoreDialog");
        tap(menu.requireView(), item);
        return menu;
    }

    @Test
    public void theDmHandsOutAMaterialThatThePlayerReceivesAndReads() throws Exception {
        menu("DM菜单", "线索素材");
        Fragment materials = dialog("GameMaterialDialog");
        tap(materials.requireView(), "发放");
        JSONObject butler = Rooms.player(room(), GameActivityTest.ME);
        assertTrue(await(() -> butler.getJSONObject("offlinePlayerInfo") != null
                && butler.getJSONObject("offlinePlayerInfo").getJSONArray("actBasicList").contains(2001L)));
        Fragment acquired = mail(() -> GameActivityTest.find(activity.getSupportFragmentManager(), "GameAcquireDialog"));
        assertNotNull(await(() -> GameActivityTest.text(acquired.requireView(), "The guest list")));
    }
}
