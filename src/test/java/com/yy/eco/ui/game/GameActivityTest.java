package com.yy.eco.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import app.game.ui.GameRoomHelper;
import app.network.api.RequestSender;
import app.ui.base.RouterApplication;
import server.Rooms;
import server.StandInServer;

/** The game screen of a room whose game has started, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    static final long ME = 4201;
    StandInServer server;
    long roomId;

    /** The app's own request and its answer, the main looper idling meanwhile. */
    static <T extends NetworkResponse> T send(NetworkRequest request, Class<T> type) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<T> answer = new java.util.concurrent.atomic.AtomicReference<>();
        RequestSender.sendRequest(request, type).subscribe(answer::set, e -> { });
        return await(answer::get);
    }

    /** The user creates a room of the seed script, takes the butler, gets ready and starts the game (as the room screen sends it). */
    @Before
    public void playingRoom() throws InterruptedException {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        UserCenter.getInstance().userId = ME;
        UserCenter.getInstance().sessionId = 7;
        NetworkRequest.CreateRoomReq create = new NetworkRequest.CreateRoomReq();
        create.scriptId = 1;
        create.scriptDataType = 1;
        roomId = send(create, NetworkResponse.CreateRoomResp.class).roomVO.roomId;
        NetworkRequest.SelectRoleByVipReq role = new NetworkRequest.SelectRoleByVipReq();
        role.roomId = roomId;
        role.player2Role = new NetworkRequest.Player2Role();
        role.player2Role.roleId = 101;
        send(role, NetworkResponse.SelectRoleByVipResp.class);
        NetworkRequest.ReadyActionReq ready = new NetworkRequest.ReadyActionReq();
        ready.roomId = roomId;
        send(ready, NetworkResponse.ReadyActionResp.class);
        NetworkRequest.GameStartReq start = new NetworkRequest.GameStartReq();
        start.roomId = roomId;
        assertEquals(0, send(start, NetworkResponse.GameStartResp.class).errorCode);
    }

    @After
    public void reset() {
        UserCenter.getInstance().clear();
    }

    static <T> T await(Supplier<T> found) throws InterruptedException {
        T value = found.get();
        for (int i = 0; i < 800 && (value == null || Boolean.FALSE.equals(value)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            value = found.get();
        }
        return value;
    }

    /** Opens the game screen the way home and the room screen do (GameRoomHelper.openGameActivity). */
    GameActivity open() throws InterruptedException {
        NetworkRequest.CheckMyRoomReq check = new NetworkRequest.CheckMyRoomReq();
        check.roomId = roomId;
        NetworkResponse.RoomVO room = send(check, NetworkResponse.CheckMyRoomResp.class).roomVO;
        GameRoomHelper.INSTANCE.openGameActivity(RuntimeEnvironment.getApplication(), room);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    Fragment shown(GameActivity activity, String tag) throws InterruptedException {
        return await(() -> activity.getGameFragment().getChildFragmentManager().findFragmentByTag(tag));
    }

    /** The text of the story element shown, once it is not the one given. */
    String textShown(GameActivity activity, String before) throws InterruptedException {
        return await(() -> {
            Fragment dialog = activity.getGameFragment().getChildFragmentManager().findFragmentByTag("GameTextDialog");
            String text = dialog == null || dialog.getView() == null ? null
                    : ((TextView) dialog.requireView().findViewById(R.id.text_desc)).getText().toString();
            return text == null || text.equals(before) ? null : text;
        });
    }

    @Test
    public void theStoryShowsItsActsAndNextStepMovesOn() throws Exception {
        GameActivity activity = open();
        String first = textShown(activity, null);
        assertEquals("The guests arrive; the lights fail at eleven.", first);
        activity.findViewById(R.id.layout_next_step).performClick();
        assertEquals("The host lies in the study; the door was locked from inside.", textShown(activity, first));
    }

    @Test
    public void theVoteComesAfterTheActsAndIsSent() throws Exception {
        JSONObject game = null;
        GameActivity activity = open();
        textShown(activity, null);
        for (int step = 0; step < 3; step++) {
            int counter = step;
            activity.findViewById(R.id.layout_next_step).performClick();
            await(() -> Rooms.player(Rooms.room(server.store, roomId), ME).getIntValue("nextStepCounter") > counter);
            await(() -> activity.findViewById(R.id.layout_next_step).isEnabled());
        }
        Fragment vote = shown(activity, "GameVoteDialog");
        assertNotNull(vote);
        RecyclerView roles = await(() -> vote.getView() == null ? null : vote.requireView().findViewById(R.id.recycler_view_role));
        await(() -> roles.getChildCount() > 1);
        roles.getChildAt(1).performClick();
        vote.requireView().findViewById(R.id.btn_vote).performClick();
        game = await(() -> Rooms.player(Rooms.room(server.store, roomId), ME).getJSONObject("vote"));
        assertEquals(102, game.getIntValue("suspect"));
    }
}
