package com.yy.eco.ui.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.medium.voice.VoiceHelper;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.choosestatus.MineSteps;
import app.game.ui.GameRoomHelper;
import app.network.api.RequestSender;
import app.ui.base.RouterApplication;
import server.Rooms;
import server.StandInServer;
import testutil.Seen;

/** The puzzle game of a puzzle room (roomType 1) in game, opened as the room list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleGameActivityTest {

    static final long ME = 4301;
    StandInServer server;
    long roomId;

    static <T extends NetworkResponse> T send(NetworkRequest request, Class<T> type) {
        AtomicReference<T> answer = new AtomicReference<>();
        RequestSender.sendRequest(request, type).subscribe(answer::set, e -> { });
        return await(answer::get);
    }

    static <T> T await(Supplier<T> found) {
        T value = found.get();
        for (int i = 0; i < 800 && (value == null || Boolean.FALSE.equals(value)); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            value = found.get();
        }
        return value;
    }

    /** The user's room of the puzzle seed script, its game started and the room made a puzzle room. */
    @Before
    public void puzzleRoomInGame() {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        UserCenter.getInstance().userId = ME;
        UserCenter.getInstance().sessionId = 7;
        NetworkRequest.CreateRoomReq create = new NetworkRequest.CreateRoomReq();
        create.scriptId = 3;
        create.scriptDataType = 1;
        roomId = send(create, NetworkResponse.CreateRoomResp.class).roomVO.roomId;
        NetworkRequest.SelectRoleByVipReq role = new NetworkRequest.SelectRoleByVipReq();
        role.roomId = roomId;
        role.player2Role = new NetworkRequest.Player2Role();
        role.player2Role.roleId = 301;
        send(role, NetworkResponse.SelectRoleByVipResp.class);
        NetworkRequest.ReadyActionReq ready = new NetworkRequest.ReadyActionReq();
        ready.roomId = roomId;
        send(ready, NetworkResponse.ReadyActionResp.class);
        NetworkRequest.GameStartReq start = new NetworkRequest.GameStartReq();
        start.roomId = roomId;
        assertEquals(0, send(start, NetworkResponse.GameStartResp.class).errorCode);
        Rooms.room(server.store, roomId).put("roomType", 1);
    }

    @After
    public void reset() {
        MineSteps.logOut();
    }

    /** Opens the puzzle game as ScriptRoomItemView does for a puzzle room in game (GameRoomHelper.openPuzzleGame). */
    PuzzleGameActivity open() {
        NetworkRequest.CheckMyRoomReq check = new NetworkRequest.CheckMyRoomReq();
        check.roomId = roomId;
        NetworkResponse.RoomVO room = send(check, NetworkResponse.CheckMyRoomResp.class).roomVO;
        assertEquals(1, room.roomType);
        GameRoomHelper.INSTANCE.openPuzzleGame(RuntimeEnvironment.getApplication(), room);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PuzzleGameActivity.class, intent).setup().get();
    }

    /** The control a user sees showing this word or description. */
    static View control(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        return Seen.visible(await(() -> {
            found.clear();
            root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.stream().filter(Seen::seen).findFirst().orElse(null);
        }));
    }

    /** The view once a user sees it; the test fails when no user would. */
    static <T extends View> T seen(T view) {
        await(() -> Seen.seen(view));
        return Seen.visible(view);
    }

    static Fragment shown(FragmentManager manager, String tag) {
        return await(() -> {
            Fragment dialog = manager.findFragmentByTag(tag);
            return dialog != null && dialog.getView() != null ? dialog : null;
        });
    }

    static String text(Fragment dialog, int id) {
        return await(() -> {
            TextView view = dialog.requireView().findViewById(id);
            return !Seen.seen(view) || view.getText().length() == 0 ? null : view.getText().toString();
        });
    }

    @Test
    public void theStoryShowsAndTheCaseSummaryAndCluesOpen() {
        PuzzleGameActivity activity = open();
        Fragment story = shown(activity.gameFragment.getChildFragmentManager(), "GameTextDialog");
        assertEquals("The road closes; the radio wakes.", text(story, R.id.text_desc));

        Seen.tap(control(activity.getWindow().getDecorView(), "案情综述"));
        Fragment summary = shown(activity.getSupportFragmentManager(), "PuzzleTextDialog");
        assertEquals("The station chief was found in the radio room at dawn; the door was barred from inside.",
                text(summary, R.id.text_desc));

        Seen.tap(control(activity.getWindow().getDecorView(), "线索"));
        Fragment clues = shown(activity.getSupportFragmentManager(), "PuzzleClueDialog");
        assertTrue(await(() -> clues.requireView().findViewById(R.id.layout_empty).getVisibility() == View.GONE));
    }

    @Test
    public void aChatMessageReachesTheRoom() {
        PuzzleGameActivity activity = open();
        Seen.tap(control(activity.getWindow().getDecorView(), "发消息"));
        Fragment dialog = shown(activity.getSupportFragmentManager(), "SendMessageDialog");
        ((EditText) seen(dialog.requireView().findViewById(R.id.edit_msg))).setText("the tape is the key");
        Seen.tap(seen(dialog.requireView().findViewById(R.id.btn_send)));
        assertTrue(await(() -> server.store.mailbox(ME, 1, 100).stream()
                .anyMatch(m -> m.msgPreContent != null && m.msgPreContent.contains("the tape is the key"))));
    }

    @Test
    public void theVoiceButtonsMuteAndTheExitMenuLeavesTheRoom() {
        PuzzleGameActivity activity = open();
        boolean muted = VoiceHelper.INSTANCE.isManualMutePlayback();
        Seen.tap(seen(activity.findViewById(R.id.btn_playback)));
        assertEquals(!muted, VoiceHelper.INSTANCE.isManualMutePlayback());

        Seen.tap(control(activity.getWindow().getDecorView(), "退出"));
        Fragment menu = shown(activity.getSupportFragmentManager(), "GameMoreDialog");
        RecyclerView items = menu.requireView().findViewById(R.id.recycler_view);
        items.scrollToPosition(2);
        View exitItem = await(() -> items.findViewHolderForAdapterPosition(2) == null ? null : items.findViewHolderForAdapterPosition(2).itemView);
        Seen.tap(seen(exitItem));
        assertEquals("退出房间", ((TextView) control(exitItem, "退出房间")).getText().toString());
        Fragment exit = shown(activity.getSupportFragmentManager(), "ExitRoomDialog");
        Seen.tap(seen(exit.requireView().findViewById(R.id.btn_ok)));
        assertTrue(await(() -> Rooms.room(server.store, roomId).getIntValue("status") == Rooms.OVER));
        assertTrue(await(activity::isFinishing));
    }
}
