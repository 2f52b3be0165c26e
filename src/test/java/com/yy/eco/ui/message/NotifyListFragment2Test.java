package com.yy.eco.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

import app.choosestatus.MineSteps;
import app.login.LoginResult;
import app.push.net.ViewUtils;
import app.ui.ConfirmDialog;
import server.ChatArea;
import server.Rooms;
import server.StandInServer;
import testutil.Seen;

/** The notifications list as Home opens it, against the stand-in server: a new notice raises the flag, shows, opens and is read. */
@RunWith(RobolectricTestRunner.class)
public class NotifyListFragment2Test {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ActivityController<CommonActivity> screen;

    @Before
    public void loggedIn() {
        server = StandInServer.start();
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = 1001L;
        UserCenter.getInstance().loginSuccess(result);
    }

    @After
    public void reset() {
        if (screen != null) {
            screen.pause().stop().destroy(); // its list would reload on a later test's NotifyEvent(1) and post NotifyEvent(2)
        }
        MineSteps.logOut();
        StandInServer.stop(); // its mailboxes go, so later tests of user 1001 start empty
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("not seen within 20 s");
    }

    /** A finger drags the row from its right end most of the way left. */
    static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float[] xs = {row.getWidth() - 10f, row.getWidth() * 0.6f, row.getWidth() * 0.2f, row.getWidth() * 0.2f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, actions[i], xs[i], y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void newNoticeRaisesTheFlagShowsAndIsReadWhenOpened() throws Exception {
        JSONObject notice = ChatArea.notify(server.store, 1001L, 1, "Welcome", "Hello there");
        await(() -> ViewUtils.getBoolean(app, "NOTIFY_NEW", false));

        screen = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, NotifyListFragment2.class, null)).setup();
        CommonActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View row = await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            return holder == null || !Seen.seen(((ViewGroup) holder.itemView).getChildAt(1)) ? null : ((ViewGroup) holder.itemView).getChildAt(1);
        });
        assertEquals("Welcome", Seen.visible((TextView) row.findViewById(R.id.text_title)).getText().toString());
        Seen.rowsRightUnder(Seen.text(activity.getWindow().getDecorView(), "通知列表"));
        View delete = ((View) row.getParent()).findViewById(R.id.btn_del);
        assertFalse("the delete menu waits past the row's edge", delete.getGlobalVisibleRect(new Rect()));
        swipeLeft((View) row.getParent());
        assertTrue("a swipe brings the delete menu in", delete.getGlobalVisibleRect(new Rect()));

        Seen.tap(row);
        TextView desc = await(() -> Seen.seen(activity.findViewById(R.id.text_desc)) ? (TextView) activity.findViewById(R.id.text_desc) : null);
        assertTrue(desc.getText().toString().contains("Hello there"));
        await(() -> notice.getIntValue("ack") == NotifyListFragment2.NType.readed.getValue());
    }

    @Test
    public void aDmInvitationShowsItsSentenceAndIsAgreed() throws Exception {
        NetworkRequest.CreateRoomReq create = new NetworkRequest.CreateRoomReq();
        create.scriptId = 1;
        JSONObject room = StandInServer.send(1002L, create).getJSONObject("roomVO");
        NetworkRequest.InviteDMReq invite = new NetworkRequest.InviteDMReq();
        invite.roomId = room.getLong("roomId");
        invite.destId = 1001L;
        assertEquals(0, StandInServer.send(1002L, invite).getIntValue("errorCode"));

        screen = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, NotifyListFragment2.class, null)).setup();
        CommonActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Seen.tap(await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            return holder == null || !Seen.seen(((ViewGroup) holder.itemView).getChildAt(1)) ? null : ((ViewGroup) holder.itemView).getChildAt(1);
        }));
        String sentence = "Player 1002(乐ID: 1002)邀请你成为《" + room.getString("scriptTitle") + "》的DM，是否同意？";
        await(() -> Seen.text(activity.getWindow().getDecorView(), sentence));
        Seen.rowsRightUnder(Seen.text(activity.getWindow().getDecorView(), "通知详情"));
        Seen.tap(Seen.text(activity.getWindow().getDecorView(), "同意"));
        await(() -> Rooms.room(server.store, room.getLongValue("roomId")).getJSONObject("dmInfo") != null);
        assertEquals(1001L, Rooms.room(server.store, room.getLongValue("roomId")).getJSONObject("dmInfo").getLongValue("userId"));
    }

    @Test
    public void aSwipeDeleteAfterANewNoticeArrivedRemovesThatRow() throws Exception {
        ChatArea.notify(server.store, 1001L, 1, "Older", "first");
        screen = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, NotifyListFragment2.class, null)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        ChatArea.notify(server.store, 1001L, 1, "Newer", "second");
        await(() -> list.getAdapter().getItemCount() == 2);
        View older = await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
            return holder == null || !Seen.seen(holder.itemView) ? null : holder.itemView;
        });
        assertEquals("Older", ((TextView) older.findViewById(R.id.text_title)).getText().toString());
        swipeLeft(older);
        Seen.tap(older.findViewById(R.id.btn_del));
        Seen.tap(await(() -> {
            ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
            return confirm == null || !Seen.seen(confirm.confirmButton) ? null : confirm.confirmButton;
        }));
        await(() -> list.getAdapter().getItemCount() == 1);
        View left = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Newer", ((TextView) left.findViewById(R.id.text_title)).getText().toString());
    }
}
