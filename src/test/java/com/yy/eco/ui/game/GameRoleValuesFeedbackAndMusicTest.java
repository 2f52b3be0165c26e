package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameControlsTest.control;
import static com.yy.eco.ui.game.GameDmToolsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.R;
import com.yy.eco.ui.music.MusicService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.ui.base.RouterApplication;
import server.Rooms;
import server.StandInServer;
import testutil.Seen;

/** The game screen's role values (DM tools), feedback and BGM notification, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameRoleValuesFeedbackAndMusicTest {

    final GameDmToolsTest tools = new GameDmToolsTest();

    /** A started room (roomType 2, every DM tool shown) of this seed script, the user holding this role. */
    void playing(long scriptId, long roleId) throws InterruptedException {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        tools.game.server = StandInServer.start();
        tools.game.roomId = GameActivityTest.startGame(scriptId, roleId);
        tools.room().put("roomType", 2);
    }

    @After
    public void reset() {
        tools.reset();
    }

    @Test
    public void theDmChangesARolesValue() throws Exception {
        playing(2, 201);
        tools.open();
        tools.menu("DM菜单", "用户角色");
        Fragment roles = tools.dialog("GameRoleControlDialog");
        tap(roles.requireView(), "角色控制");
        View row = await(() -> {
            ArrayList<View> found = new ArrayList<>();
            roles.requireView().findViewsWithText(found, "Captain", View.FIND_VIEWS_WITH_TEXT);
            for (View item : found) {
                while (testutil.Seen.seen(item) && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
                if (testutil.Seen.seen(item) && item.findViewById(R.id.image_more) != null) return item;
            }
            return null;
        });
        Seen.tap(seen(row.findViewById(R.id.image_more)));
        tap(row, "3");
        Fragment change = tools.dialog("ChangeRoleVarDialog");
        ((EditText) seen(change.requireView().findViewById(R.id.edit_msg))).setText("7");
        tap(change.requireView(), "确定");
        JSONObject captain = Rooms.player(tools.room(), GameActivityTest.ME);
        assertEquals(7, (int) await(() -> captain.getJSONArray("roleParamList").getInteger(0) == 7 ? 7 : null));
        assertNotNull(await(() -> GameActivityTest.text(row, "7")));
    }

    @Test
    public void aLoneMinusSignConfirmedClosesTheDialogAndKeepsTheValue() throws Exception {
        playing(2, 201);
        tools.open();
        tools.menu("DM菜单", "用户角色");
        Fragment roles = tools.dialog("GameRoleControlDialog");
        tap(roles.requireView(), "角色控制");
        View row = await(() -> {
            ArrayList<View> found = new ArrayList<>();
            roles.requireView().findViewsWithText(found, "Captain", View.FIND_VIEWS_WITH_TEXT);
            for (View item : found) {
                while (testutil.Seen.seen(item) && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
                if (testutil.Seen.seen(item) && item.findViewById(R.id.image_more) != null) return item;
            }
            return null;
        });
        Seen.tap(seen(row.findViewById(R.id.image_more)));
        tap(row, "3");
        Fragment change = tools.dialog("ChangeRoleVarDialog");
        ((EditText) seen(change.requireView().findViewById(R.id.edit_msg))).setText("-");
        tap(change.requireView(), "确定");
        assertEquals(Boolean.TRUE, await(() -> !change.isAdded()));
        assertEquals(3, Rooms.player(tools.room(), GameActivityTest.ME).getJSONArray("roleParamList").getIntValue(0));
    }

    @Test
    public void feedbackFromTheGameShowsTheRoomAndIsKept() throws Exception {
        playing(2, 201);
        tools.open();
        Seen.tap(control(tools.activity.getWindow().getDecorView(), "反馈"));
        Fragment feedback = tools.dialog("FeedbackFragment");
        assertEquals(String.valueOf(tools.game.roomId), ((TextView) feedback.requireView().findViewById(R.id.text_room_no)).getText().toString());
        ((app.ui.binding.RoomEditBinding) androidx.databinding.DataBindingUtil.getBinding(feedback.requireView())).roomNameEdit
                .setText("The vote dialog froze");
        tap(feedback.requireView(), "提交");
        JSONObject kept = await(() -> tools.game.server.store.find("feedback", f -> f.getLongValue("userId") == GameActivityTest.ME));
        assertEquals("The vote dialog froze", kept.getString("feedbackContent"));
    }

    @Test
    public void theBgmPlayingPostsItsNotification() throws Exception {
        playing(1, 101);
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), service.onBind(null));
        tools.seatDm();
        Seen.tap(control(tools.activity.getWindow().getDecorView(), "BGM"));
        tap(tools.dialog("GameMaterialBGMDialog").requireView(), "Storm at the manor");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = GameDmToolsTest.mail(() -> shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0));
        assertEquals("Storm at the manor", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Midnight Manor", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
