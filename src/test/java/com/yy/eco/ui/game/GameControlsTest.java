package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.R;
import com.yy.eco.model.medium.voice.VoiceHelper;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.game.ui.GameRoomHelper;
import server.Rooms;
import testutil.Seen;

/** The game screen's player controls: shield a player, voice, leave (against the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class GameControlsTest {

    static final long OTHER = 4209;
    final GameActivityTest game = new GameActivityTest();
    GameActivity activity;

    /** A started room of the seed script with a second player as the heiress, its game screen open. */
    @Before
    public void openGame() throws Exception {
        game.playingRoom();
        Rooms.room(game.server.store, game.roomId).getJSONArray("players").add(new JSONObject().fluentPut("userId", OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 102).fluentPut("scriptId", 1));
        activity = game.open();
    }

    @After
    public void reset() {
        game.reset();
    }

    /** The first view a user sees showing this word or description, or its clickable parent. */
    static View control(View root, String word) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        View view = await(() -> {
            found.clear();
            root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.stream().filter(Seen::seen).findFirst().orElse(null);
        });
        assertTrue(word + " is not seen", view != null);
        return Seen.visible(view.hasOnClickListeners() || !(view.getParent() instanceof View) ? view : (View) view.getParent());
    }

    Fragment dialog(String tag) throws InterruptedException {
        return await(() -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getView() != null ? dialog : null;
        });
    }

    @Test
    public void aPlayerIsShieldedFromTheMembersList() throws Exception {
        Seen.tap(control(activity.getWindow().getDecorView(), "成员"));
        Fragment members = dialog("GameUserControlDialog");
        RecyclerView rows = await(() -> {
            RecyclerView list = members.requireView().findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 6 ? list : null;
        });
        View other = control(rows, "Other player");
        while (other.getParent() != rows) other = (View) other.getParent();
        Seen.tap(seen(other.findViewById(R.id.text_jinyan)));
        assertTrue(GameRoomHelper.INSTANCE.isGroupClue(game.roomId, OTHER));
        assertEquals("解开", ((TextView) other.findViewById(R.id.text_jinyan)).getText().toString());
    }

    @Test
    public void theMicAndSpeakerToggle() throws InterruptedException {
        boolean record = VoiceHelper.INSTANCE.isManualMuteRecord();
        boolean playback = VoiceHelper.INSTANCE.isManualMutePlayback();
        Seen.tap(control(activity.getWindow().getDecorView(), "麦克风"));
        assertEquals(!record, VoiceHelper.INSTANCE.isManualMuteRecord());
        Seen.tap(control(activity.getWindow().getDecorView(), "扬声器"));
        assertEquals(!playback, VoiceHelper.INSTANCE.isManualMutePlayback());
    }

    /** The exit menu's item with this word, clicked. */
    void menuItem(String word) throws InterruptedException {
        Seen.tap(control(activity.getWindow().getDecorView(), "退出"));
        RecyclerView items = dialog("GameMoreDialog").requireView().findViewById(R.id.recycler_view);
        await(() -> items.getChildCount() == 3);
        View item = control(items, word);
        while (item.getParent() != items) item = (View) item.getParent();
        Seen.tap(seen(item));
    }

    @Test
    public void theExitMenuLeavesTheRoom() throws Exception {
        menuItem("退出房间");
        Seen.tap(seen(dialog("ExitRoomDialog").requireView().findViewById(R.id.btn_ok)));
        assertTrue(await(() -> Rooms.room(game.server.store, game.roomId).getIntValue("status") == Rooms.OVER));
        assertTrue(await(activity::isFinishing));
    }

    @Test
    public void aPlayerWhoDidNotMakeTheRoomLeavesIt() throws Exception {
        JSONObject room = Rooms.room(game.server.store, game.roomId);
        room.put("masterId", OTHER); // the heiress made the room: the user leaves it, the game goes on
        Rooms.player(room, GameActivityTest.ME).put("masterFlag", false);
        Rooms.player(room, OTHER).put("masterFlag", true);
        GameActivityTest.textShown(activity, null);
        mail(); // the room's cards so far, as the socket brings them
        menuItem("退出房间");
        Seen.tap(seen(dialog("ExitRoomDialog").requireView().findViewById(R.id.btn_ok)));
        assertTrue(await(activity::isFinishing));
        mail();
        for (int i = 0; i < 40; i++) { // a second on: the closing screen's delayed steps run
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertNull(Rooms.player(room, GameActivityTest.ME));
    }

    void mail() throws InterruptedException {
        GameDmToolsTest.mail(() -> UserCenter.getInstance().getMsgLastOffset() >= game.server.store.seqno(GameActivityTest.ME));
    }

    @Test
    public void leavingForAWhileClosesTheScreenAndKeepsTheSeat() throws Exception {
        menuItem("暂离房间");
        Seen.tap(seen(dialog("GamePopDialog").requireView().findViewById(R.id.btn_ok)));
        assertTrue(await(activity::isFinishing));
        assertEquals(Rooms.PLAYING, Rooms.room(game.server.store, game.roomId).getIntValue("status"));
    }
}
