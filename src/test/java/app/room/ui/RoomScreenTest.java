package app.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.net.http.bean.NetworkRequest;
import com.yy.eco.LaunchActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkRequest.AddOrderReq;
import com.yy.eco.model.http.bean.NetworkRequest.ApplyExchangeRoleReq;
import com.yy.eco.model.http.bean.NetworkRequest.CheckMyRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.DealExchangeRoleReq;
import com.yy.eco.model.http.bean.NetworkRequest.EnterRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.GameStartReq;
import com.yy.eco.model.http.bean.NetworkRequest.GetRoomListReq;
import com.yy.eco.model.http.bean.NetworkRequest.LeaveRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.Player2Role;
import com.yy.eco.model.http.bean.NetworkRequest.ReadyActionReq;
import com.yy.eco.model.http.bean.NetworkRequest.SelectRoleByVipReq;
import com.yy.eco.model.http.bean.NetworkRequest.SendNewMessageReq;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.http.bean.NetworkResponse.CheckMyRoomResp;
import com.yy.eco.model.http.bean.NetworkResponse.RoomVO;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.message.NotificationObject.UserSendMessageNotification;
import com.yy.eco.ui.game.GameActivity;
import com.yy.eco.ui.game.GameActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.choosestatus.MineSteps;
import app.game.ui.GameRoomHelper;
import app.login.LoginResult;
import app.net.client.ApiClient;
import app.push.net.ViewUtils;
import app.dispatch.MessageDispatcher;
import app.util.AppUtils;
import testutil.Seen;
import app.ui.binding.RoomBinding2;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;

/**
 * The room screen as a member reaches it from the start, against the stand-in server; the test plays the other
 * users (master B, player C) through the same requests the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {

    static final long A = 3001L, B = 3002L, C = 3003L;
    private final Application app = RuntimeEnvironment.getApplication();
    private RoomVO room;

    @Before
    public void loggedIn() {
        StandInServer server = StandInServer.start();
        if (server.store.find("script", "scriptId", 77) == null) server.store.add("script", JSON.parseObject("{\"scriptId\":77,\"title\":\"Harbour Lights\",\"summary\":\"A storm, a harbour, a lost light.\",\"roleNum\":4,"
                + "\"roleList\":[{\"id\":201,\"title\":\"Captain\"},{\"id\":202,\"title\":\"Singer\"}]}"));
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = A;
        UserCenter.getInstance().loginSuccess(result);
        UserCenter.getInstance().updateDMId(7L);
    }

    @After
    public void reset() {
        for (RoomVO mine : as(A, new GetRoomListReq(), NetworkResponse.GetRoomListResp.class).roomList) {
            LeaveRoomReq leave = new LeaveRoomReq();
            leave.roomId = mine.roomId;
            as(A, leave, NetworkResponse.GameOverResp.class);
        }
        RxJavaPlugins.reset();
        MineSteps.logOut();
        GameRoomHelper.pendingKey = "";
    }

    /** The master makes a room of the script "Harbour Lights" (roles 201, 202). */
    void roomOf(long master) {
        CreateRoomReq create = new CreateRoomReq();
        create.scriptId = 77;
        create.roomName = "Harbour night";
        room = as(master, create, NetworkResponse.CreateRoomResp.class).roomVO;
    }

    /** Sends a request as another user, the way the app sends it (plain form to the dispatcher). */
    public static <T> T as(long userId, NetworkRequest req, Class<T> type) {
        req.userId = userId;
        FormBody form = new FormBody.Builder().add("cmdId", String.valueOf(req.getConstructor()))
                .add("keyIndex", "-1").add("data", JSON.toJSONString(req)).build();
        try {
            String body = new OkHttpClient().newCall(new Request.Builder()
                    .url(ApiClient.BASE_URL + "app/larpgw/dispatcher").post(form).build()).execute().body().string();
            return JSON.parseObject(JSON.parseObject(body).getString("response"), type);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    SelectRoleByVipReq pick(long roleId) {
        SelectRoleByVipReq req = new SelectRoleByVipReq();
        req.roomId = room.roomId;
        req.player2Role = new Player2Role();
        req.player2Role.roleId = roleId;
        return req;
    }

    CheckMyRoomResp check(long userId) {
        CheckMyRoomReq req = new CheckMyRoomReq();
        req.roomId = room.roomId;
        return as(userId, req, CheckMyRoomResp.class);
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the activity the app has just started (null when it started none). */
    Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app as the launcher (or a link) does and returns the main screen it opens. */
    MainActivity launch(Intent intent) {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        time.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        return (MainActivity) next();
    }

    /** Waits for the room screen the app starts, opens it and waits for the room's data. */
    RoleSelectFragment roomScreen() throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(app).peekNextStartedActivity()) != null
                && CommonActivity.class.getName().equals(started[0].getComponent().getClassName()));
        RoleSelectFragment screen = (RoleSelectFragment) ((CommonActivity) next()).fragment;
        until(() -> screen.getViewModel().findSelfPlayer() != null);
        return screen;
    }

    /** A launches the app and enters the one room it is in from home's "enter room" button. */
    RoleSelectFragment myRoomFromHome() throws InterruptedException {
        View myRoom = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).findViewById(R.id.btn_enter_room);
        until(() -> myRoom.getTag() != null);
        tap(myRoom);
        return roomScreen();
    }

    static RoomBinding2 binding(RoleSelectFragment screen) {
        ViewGroup container = screen.requireView().findViewById(R.id.container);
        return (RoomBinding2) DataBindingUtil.getBinding(container.getChildAt(0));
    }

    /** Taps More and then the given entry of its menu. */
    static void more(RoleSelectFragment screen, int entry) {
        tap(binding(screen).iconThree);
        tap(screen.requireActivity().getSupportFragmentManager().findFragmentByTag("RoomMoreDialog").requireView()
                .findViewById(entry));
    }

    /** A launches the app from the room's invitation link and lands in the room screen. */
    RoleSelectFragment enterByKey() throws Exception {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("jubens://room?qrstring=" + room.qrString)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        return roomScreen();
    }

    /**
     * A user's tap on a view a user can see: taps closer than 500 ms apart count as one (AppUtils.isFastClick,
     * ViewUtils.onClick), a user's are farther.
     */
    static void tap(View view) {
        AppUtils.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Seen.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fetches the user's new cards, as the app does on the socket's NewMessageNotification (or its pay polling). */
    static void fetchMail() {
        MessageDispatcher.getInstance().onNewMessage(null);
    }

    /** The row of a list on the room screen, once a user can see it. */
    static View row(RoleSelectFragment screen, int list, int position) throws InterruptedException {
        RecyclerView rows = screen.requireView().findViewById(list);
        until(() -> rows.findViewHolderForAdapterPosition(position) != null && Seen.seen(rows.findViewHolderForAdapterPosition(position).itemView));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static View owner(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView owner = rows.getChildAt(i).findViewById(R.id.text_room_owner);
            if (owner != null && name.contentEquals(owner.getText()) && Seen.seen(owner)) {
                return owner;
            }
        }
        return null;
    }

    /** With two rooms, home's button lists them and a row opens its room. */
    @Test
    public void myRoomsListsBothRoomsAndARowOpensItsRoom() throws Exception {
        roomOf(B);
        long theirs = room.roomId;
        EnterRoomReq enter = new EnterRoomReq();
        enter.roomId = theirs;
        as(A, enter, NetworkResponse.EnterRoomResp.class);
        roomOf(A);
        UserCenter.getInstance().verifiedFlag = true;
        View myRooms = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).findViewById(R.id.btn_enter_room);
        until(() -> myRooms.getVisibility() == View.VISIBLE);
        tap(myRooms);
        Activity list = next();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        until(() -> rows.getChildCount() > 1 && owner(rows, "Player 3001") != null && owner(rows, "Player 3002") != null);
        tap((View) owner(rows, "Player 3002").getParent());
        assertEquals(theirs, roomScreen().getViewModel().getRoomId());
    }

    /** From the host's side: the master of a room without DM starts once the other player is ready. */
    @Test
    public void theMasterStartsTheGameFromTheReadyButton() throws Exception {
        roomOf(A);
        EnterRoomReq enter = new EnterRoomReq();
        enter.roomId = room.roomId;
        as(C, enter, NetworkResponse.EnterRoomResp.class);
        as(C, pick(202), NetworkResponse.SelectRoleByVipResp.class);
        ReadyActionReq ready = new ReadyActionReq();
        ready.roomId = room.roomId;
        as(C, ready, NetworkResponse.ReadyActionResp.class);
        TextView start = myRoomFromHome().requireView().findViewById(R.id.btn_ready);
        until(() -> { // the script's load state settles 200 ms after the download (GameRoomHelper.postLoadState)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            return "开始\n剧本".contentEquals(start.getText());
        });
        tap(start);
        until(() -> check(A).roomVO.status == 2);
        fetchMail();
        until(() -> {
            Intent game = shadowOf(app).peekNextStartedActivity();
            return game != null && GameActivity.class.getName().equals(game.getComponent().getClassName());
        });
    }

    /** Read a role, give my role up, take the DM seat and open the DM manual. */
    @Test
    public void aMemberReadsARoleGivesItUpAndTakesTheDmSeat() throws Exception {
        roomOf(B);
        as(B, pick(201), NetworkResponse.SelectRoleByVipResp.class);
        RoleSelectFragment screen = enterByKey();
        tap(row(screen, R.id.recycler_view, 0).findViewById(R.id.image_role_avatar));
        View info = screen.getChildFragmentManager().findFragmentByTag("RoomRoleInfoDialog").requireView();
        assertEquals("Captain", ((TextView) info.findViewById(R.id.text_name)).getText().toString());

        View singer = row(screen, R.id.recycler_view, 1);
        tap(singer);
        until(() -> "Player 3001".contentEquals(((TextView) singer.findViewById(R.id.text_player_name)).getText()));
        tap(singer);
        View mine = screen.getChildFragmentManager().findFragmentByTag("RoomUserAvatarDialog").requireView();
        until(() -> "关注".contentEquals(((TextView) mine.findViewById(R.id.text_follow)).getText()));
        assertFalse(Seen.seen(mine.findViewById(R.id.text_follow))); // no following oneself: only others' cards show it
        tap(mine.findViewById(R.id.btn_cancel_role));
        until(() -> check(B).roomVO.players.stream().anyMatch(p -> p.userId == A && p.roleId == 0));

        tap(screen.requireView().findViewById(R.id.layout_dm_user));
        until(() -> check(B).roomVO.dmInfo != null && check(B).roomVO.dmInfo.userId == A);
        TextView dm = screen.requireView().findViewById(R.id.text_dm_name);
        fetchMail();
        until(() -> "Player 3001".contentEquals(dm.getText()));
        View manual = screen.requireView().findViewById(R.id.btn_dm);
        assertEquals(View.VISIBLE, manual.getVisibility());
        tap(manual);
        View manualPage = screen.requireActivity().getSupportFragmentManager().findFragmentByTag("GameDMManualDialog").requireView();
        until(() -> Seen.text(manualPage, "Harbour LightsDM手册") != null); // the manual the server made from the script
    }

    /** With a role's card open, the room screen is made again when the phone turns (the card goes with the page under it). */
    @Test
    public void theRoomScreenWithARolesCardOpenIsMadeAgainWhenThePhoneTurns() throws Exception {
        roomOf(B);
        as(B, pick(201), NetworkResponse.SelectRoleByVipResp.class);
        RoleSelectFragment screen = enterByKey();
        tap(row(screen, R.id.recycler_view, 0).findViewById(R.id.image_role_avatar));
        assertNotNull(screen.getChildFragmentManager().findFragmentByTag("RoomRoleInfoDialog"));
        assertTrue(GameActivityTest.recreated((CommonActivity) screen.requireActivity()).fragment instanceof RoleSelectFragment);
    }

    /** I ask to swap roles and the other agrees; then the other asks and I agree. */
    @Test
    public void twoPlayersSwapRolesEachWay() throws Exception {
        roomOf(B);
        as(B, pick(201), NetworkResponse.SelectRoleByVipResp.class);
        RoleSelectFragment screen = enterByKey();
        View captain = row(screen, R.id.recycler_view, 0);
        View singer = row(screen, R.id.recycler_view, 1);
        tap(singer);
        until(() -> "Player 3001".contentEquals(((TextView) singer.findViewById(R.id.text_player_name)).getText()));
        tap(captain);
        tap(screen.getChildFragmentManager().findFragmentByTag("RoomUserAvatarDialog").requireView().findViewById(R.id.btn_switch_role));
        FragmentActivity activity = screen.requireActivity();
        tap(activity.getSupportFragmentManager().findFragmentByTag("RoomSwitchRoleDialog").requireView().findViewById(R.id.text_ok));
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("RoomSwitchRoleDialog") == null);
        DealExchangeRoleReq deal = new DealExchangeRoleReq();
        deal.roomId = room.roomId;
        deal.applyUserId = A;
        deal.dealStatus = 1;
        as(B, deal, NetworkResponse.DealExchangeRoleResp.class);
        fetchMail();
        until(() -> "Player 3001".contentEquals(((TextView) captain.findViewById(R.id.text_player_name)).getText()));

        ApplyExchangeRoleReq apply = new ApplyExchangeRoleReq();
        apply.roomId = room.roomId;
        apply.exchangeUserId = A;
        as(B, apply, NetworkResponse.ApplyExchangeRoleResp.class);
        fetchMail();
        until(() -> screen.getChildFragmentManager().findFragmentByTag("RoomSwitchRoleDialog") != null);
        TextView agree = screen.getChildFragmentManager().findFragmentByTag("RoomSwitchRoleDialog").requireView().findViewById(R.id.text_ok);
        assertEquals("同意", agree.getText().toString());
        tap(agree);
        until(() -> check(B).roomVO.players.stream().anyMatch(p -> p.userId == A && p.roleId == 202));
    }

    @Test
    public void aJoinerPicksARoleGetsReadyAndTheMasterStartsTheGame() throws Exception {
        roomOf(B);
        assertEquals(0, as(B, pick(201), NetworkResponse.SelectRoleByVipResp.class).errorCode);
        RoleSelectFragment screen = enterByKey();
        View singer = row(screen, R.id.recycler_view, 1);
        tap(singer);
        until(() -> check(B).roomVO.players.stream().anyMatch(p -> p.userId == A && p.roleId == 202));
        until(() -> "Player 3001".contentEquals(((TextView) singer.findViewById(R.id.text_player_name)).getText()));

        tap(screen.requireView().findViewById(R.id.btn_ready));
        until(() -> check(B).roomVO.players.stream().anyMatch(p -> p.userId == A && p.readyFlag));
        ReadyActionReq ready = new ReadyActionReq();
        ready.roomId = room.roomId;
        as(B, ready, NetworkResponse.ReadyActionResp.class);
        GameStartReq start = new GameStartReq();
        start.roomId = room.roomId;
        assertEquals(0, as(B, start, NetworkResponse.GameStartResp.class).errorCode);
        fetchMail();
        until(() -> {
            Intent game = shadowOf(app).peekNextStartedActivity();
            return game != null && GameActivity.class.getName().equals(game.getComponent().getClassName());
        });
        assertEquals(2, JSON.parseObject(shadowOf(app).getNextStartedActivity().getStringExtra("data"), RoomVO.class).status);
    }

    /** With an unpaid order: ready shows the room's bill, and 确认支付 hands the order to WeChat. */
    @Test
    public void anUnpaidPlayersReadyShowsTheBillAndPaysThroughWeChat() throws Exception {
        roomOf(B);
        AddOrderReq order = new AddOrderReq();
        order.roomId = room.roomId;
        order.scriptId = 77L;
        order.openScriptMoney = 4500L;
        order.serviceMoney = 500L;
        as(A, order, NetworkResponse.AddOrderResp.class);
        RoleSelectFragment screen = enterByKey();
        View singer = row(screen, R.id.recycler_view, 1);
        tap(singer);
        until(() -> "Player 3001".contentEquals(((TextView) singer.findViewById(R.id.text_player_name)).getText()));
        tap(screen.requireView().findViewById(R.id.btn_ready));
        FragmentActivity activity = screen.requireActivity();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("RoomReadyInfoDialog") != null);
        View bill = activity.getSupportFragmentManager().findFragmentByTag("RoomReadyInfoDialog").requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(Seen.text(bill, "4.50元(开本费) + 0.50元(服务费)"));
        assertNotNull(Seen.text(bill, "5.00元"));
        assertTrue("the pay tip's icon shows", Seen.seen(bill.findViewById(R.id.btn_pay_tip)));
        tap(bill.findViewById(R.id.btn_ok));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roomChatGoesBothWays() throws Exception {
        roomOf(B);
        RoleSelectFragment screen = enterByKey();
        FragmentActivity activity = screen.requireActivity();
        RecyclerView chat = screen.requireView().findViewById(R.id.recycler_view_chat);
        assertNotNull("the chat stands on the room's backdrop", ((ImageView) screen.requireView().findViewById(R.id.image_bg)).getDrawable());

        tap(binding(screen).getTextRoomName());
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("SendMessageDialog").requireView();
        assertFalse("发送 is disabled while the field is empty", dialog.findViewById(R.id.btn_send).isEnabled());
        ((EditText) dialog.findViewById(R.id.edit_msg)).setText("我先到了");
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog.findViewById(R.id.btn_send));
        until(() -> said(screen, "我先到了"));

        SendNewMessageReq say = new SendNewMessageReq();
        say.roomId = room.roomId;
        say.msg = "马上来";
        as(B, say, NetworkResponse.SendNewMessageResp.class);
        until(() -> said(screen, "马上来"));
        assertEquals(screen.getViewModel().getMessages().size(), chat.getAdapter().getItemCount());
    }

    /** Whether the room's chat holds this message (the app fetches its new cards, as on a socket notice). */
    static boolean said(RoleSelectFragment screen, String words) {
        fetchMail();
        return screen.getViewModel().getMessages().stream().anyMatch(m -> m.mediaObject instanceof UserSendMessageNotification
                && words.equals(((UserSendMessageNotification) m.mediaObject).content));
    }

    /** The master's own screen takes role 1 for a master without one; a member entering such a room takes none. */
    @Test
    public void aMemberEnteringLeavesTheFirstRoleToTheMaster() throws Exception {
        roomOf(B);
        enterByKey();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check(B).roomVO.players.stream().allMatch(p -> p.roleId == 0));
    }

    @Test
    public void theMasterKicksAPlayerOutWithOneRequest() throws Exception {
        roomOf(A);
        EnterRoomReq enter = new EnterRoomReq();
        enter.roomId = room.roomId;
        as(C, enter, NetworkResponse.EnterRoomResp.class);
        RoleSelectFragment screen = myRoomFromHome();
        // The master takes role 1 on entering (a request of its own): until then the master's avatar waits first in the row.
        RecyclerView waiting = screen.requireView().findViewById(R.id.recycler_view_avatar);
        until(() -> waiting.getAdapter().getItemCount() == 1);

        tap(row(screen, R.id.recycler_view_avatar, 0));
        View card = screen.getChildFragmentManager().findFragmentByTag("RoomUserAvatarDialog").requireView();
        until(() -> "关注".contentEquals(((TextView) card.findViewById(R.id.text_follow)).getText())); // the server's followFlag
        assertFalse(Seen.seen(card.findViewById(R.id.btn_cancel_role))); // only the user's own card with a role has it
        tap(card.findViewById(R.id.btn_kickout));
        tap(screen.requireActivity().getSupportFragmentManager().findFragmentByTag("GameRemoveRoleDialog").requireView()
                .findViewById(R.id.btn_ok));
        until(() -> check(A).roomVO.players.stream().noneMatch(p -> p.userId == C));
        until(() -> screen.getViewModel().getPlayerList().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowToast.showedToast("only the DM, or the master (not the DM), kicks a member out"));
    }

    @Test
    public void aDissolvedRoomClosesForItsMembers() throws Exception {
        roomOf(B);
        RoleSelectFragment screen = enterByKey();
        Activity activity = screen.requireActivity();
        LeaveRoomReq leave = new LeaveRoomReq();
        leave.roomId = room.roomId;
        as(B, leave, NetworkResponse.GameOverResp.class);
        until(activity::isFinishing);
        assertEquals("房间被解散", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberLeavesFromTheMoreMenuAndReadyNeedsARole() throws Exception {
        roomOf(B);
        as(B, pick(201), NetworkResponse.SelectRoleByVipResp.class);
        RoleSelectFragment screen = enterByKey();
        View ready = screen.requireView().findViewById(R.id.btn_ready);
        until(() -> { // ready is enabled once the script's download settles (200 ms after, GameRoomHelper.postLoadState)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            return ready.isEnabled();
        });
        tap(ready);
        until(() -> "准备游戏需要选择角色".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        FragmentActivity activity = screen.requireActivity();
        more(screen, R.id.text_exit);
        View exit = activity.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog").requireView();
        assertEquals("退出房间", ((TextView) exit.findViewById(R.id.text_title)).getText().toString());
        tap(exit.findViewById(R.id.btn_ok));
        until(activity::isFinishing);
        assertTrue(check(B).roomVO.players.stream().noneMatch(p -> p.userId == A));
    }

    /** As a member: More -> 房间信息 shows the room's name and its script. */
    @Test
    public void aMemberReadsTheRoomsInfo() throws Exception {
        long made = System.currentTimeMillis() / 1000 * 1000;
        roomOf(B);
        RoleSelectFragment screen = enterByKey();
        more(screen, R.id.text_room_info);
        View info = screen.requireActivity().getSupportFragmentManager().findFragmentByTag("RoomInfoDialog").requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(Seen.text(info, "Harbour night"));
        assertNotNull(Seen.text(info, "Harbour Lights | 4人"));
        assertTrue(room.scheduleTime >= made); // made without a time: its creation time
        assertNotNull(Seen.text(info, new java.text.SimpleDateFormat("MM月dd日 HH:mm", java.util.Locale.getDefault()).format(room.scheduleTime)));
    }

    @Test
    public void theMasterRenamesTheRoom() throws Exception {
        roomOf(A);
        RoleSelectFragment screen = myRoomFromHome();
        more(screen, R.id.text_room_info);
        View edit = screen.requireActivity().getSupportFragmentManager().findFragmentByTag("CreateRoomDialog").requireView();
        View ok = edit.findViewById(R.id.btn_ok);
        assertTrue(!ok.isEnabled());
        ((EditText) edit.findViewById(R.id.edit_name)).setText("Lighthouse night");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok.isEnabled()); // a name edit alone enables OK
        tap(ok);
        until(() -> "Lighthouse night".equals(check(A).roomVO.roomName));
        until(() -> "Lighthouse night".contentEquals(binding(screen).text1.getText()));
    }
}
