package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameDmToolsTest.tap;
import static com.yy.eco.ui.game.GameActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.eco.model.event.RoomEvent;
import com.yy.eco.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.ui.GameRoomHelper;
import app.ui.binding.GameFragmentBinding;
import server.Rooms;
import testutil.Seen;

/** What a player reads in the game screen: story text, story line, clues, role card (against the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class GameReadingTest {

    final GameActivityTest game = new GameActivityTest();
    GameActivity activity;

    /** A started room of the seed script with a second player as the heiress, its game screen showing the first act. */
    @Before
    public void openGame() throws Exception {
        game.playingRoom();
        Rooms.room(game.server.store, game.roomId).getJSONArray("players").add(new JSONObject().fluentPut("userId", GameControlsTest.OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 102).fluentPut("scriptId", 1));
        activity = game.open();
        game.textShown(activity, null);
    }

    @After
    public void reset() {
        game.reset();
    }

    /** The list row holding this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    Fragment dialog(String tag) throws InterruptedException {
        return await(() -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getView() != null ? dialog : null;
        });
    }

    /** The story dialog (the "剧本" button) on the tab of this word. */
    Fragment story(String tab) throws InterruptedException {
        Seen.tap(seen(((GameFragmentBinding) activity.getMBinding()).badgeRank));
        Fragment tabs = dialog("GameStoryDialog");
        tap(tabs.requireView().findViewById(R.id.tab_layout), tab);
        return tabs;
    }

    @Test
    public void theStoryTextAndStoryLineShowTheActsReached() throws Exception {
        Fragment tabs = story("文本");
        assertNotNull(await(() -> text(tabs.requireView(), "The guests arrive; the lights fail at eleven.")));
        tap(tabs.requireView().findViewById(R.id.tab_layout), "其他");
        assertNotNull(await(() -> text(tabs.requireView(), "第1幕")));
    }

    /** Whether the server holds the first clue for this user with this source (2 collected, 3 sent privately). */
    boolean marked(long user, int sourceType) {
        com.alibaba.fastjson.JSONArray marks = Rooms.player(Rooms.room(game.server.store, game.roomId), user).getJSONArray("clueMarks");
        return marks != null && marks.stream().anyMatch(m -> ((JSONObject) m).getLongValue("clueId") == 1001 && ((JSONObject) m).getIntValue("sourceType") == sourceType);
    }

    @Test
    public void aClueIsCollectedSentAndMadePublic() throws Exception {
        Fragment tabs = story("线索");
        tap(tabs.requireView(), "Study key");
        Fragment detail = dialog("GameCluesDetailDialog");
        tap(detail.requireView(), "收藏");
        assertTrue(await(() -> marked(GameActivityTest.ME, 2)));
        tap(detail.requireView(), "私发");
        Fragment select = dialog("GameSelectUsersDialog");
        Seen.tap(seen(row(await(() -> text(select.requireView(), "Heiress")))));
        Seen.tap(seen(select.requireView().findViewById(R.id.btn_ok)));
        assertTrue(await(() -> marked(GameControlsTest.OTHER, 3)));
        tap(detail.requireView(), "公开");
        assertTrue(await(() -> Rooms.room(game.server.store, game.roomId).getJSONArray("openClueSet") != null));
        assertEquals("[\"1001\"]", Rooms.room(game.server.store, game.roomId).getJSONArray("openClueSet").toJSONString());
        assertNotNull(await(() -> text(detail.requireView(), "已公开")));
    }

    /** Whether the server counts the first act as reached (so lays its clues on the players); the app then refreshes the room as on a room card. */
    void firstActReached(boolean reached) {
        Rooms.room(game.server.store, game.roomId).getJSONObject("game").getJSONArray("steps").getJSONArray(0).set(2, reached ? 4 : 0);
        LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameClueUpdate, game.roomId));
    }

    @Test
    public void aClueGroupGetsItsTabWhenItsFirstClueArrives() throws Exception {
        firstActReached(false);
        assertTrue(await(() -> GameRoomHelper.INSTANCE.getGameViewModel(activity).findSelfPlayerOrNull().clueVOGroupMap.isEmpty()));
        Fragment tabs = story("线索");
        firstActReached(true);
        assertNotNull(await(() -> text(tabs.requireView(), "Study key")));
    }

    @Test
    public void theRoleCardShowsTheRoleAndItsPropsAndSkills() throws Exception {
        Seen.tap(seen(((GameFragmentBinding) activity.getMBinding()).badgeGift));
        Fragment role = dialog("GameRoleInfoDialog");
        assertNotNull(await(() -> text(role.requireView(), "Butler")));
        assertNotNull(text(role.requireView(), "A servant of thirty years who knows every key."));
        tap(role.requireView().findViewById(R.id.tab_layout), "道具技能");
        assertNotNull(await(() -> text(role.requireView(), "Lantern")));
        assertNotNull(text(role.requireView(), "Keen eye"));
    }

    /** A prop's card stays open, with its prop, when the phone turns. */
    @Test
    public void aPropsCardStaysWhenThePhoneTurns() throws Exception {
        Seen.tap(seen(((GameFragmentBinding) activity.getMBinding()).badgeGift));
        Fragment role = dialog("GameRoleInfoDialog");
        tap(role.requireView().findViewById(R.id.tab_layout), "道具技能");
        tap(role.requireView(), "Lantern");
        Fragment tool = dialog("GameToolsDialog");
        assertNotNull(await(() -> text(tool.requireView(), "Lantern")));
        activity = GameActivityTest.recreated(activity);
        Fragment again = dialog("GameToolsDialog");
        assertNotNull(await(() -> text(again.requireView(), "Lantern")));
    }
}
