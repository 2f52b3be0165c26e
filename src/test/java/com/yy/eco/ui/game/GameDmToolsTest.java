package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameControlsTest.control;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import app.dispatch.MessageDispatcher;
import server.Rooms;
import testutil.Seen;

/** The DM tools of the game screen (any user opens them there), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameDmToolsTest {

    final GameActivityTest game = new GameActivityTest();
    GameActivity activity;

    /** A started room of the seed script (a mock open, roomType 2, which shows every DM tool). */
    @Before
    public void startGame() throws Exception {
        game.playingRoom();
        Rooms.room(game.server.store, game.roomId).put("roomType", 2);
    }

    /** Opens the room's game screen as the app does. */
    void open() throws InterruptedException {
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

    /** The dialog of this tag (in the screen or under one of its fragments) once its view is made. */
    Fragment dialog(String tag) throws InterruptedException {
        return await(() -> {
            Fragment dialog = GameActivityTest.find(activity.getSupportFragmentManager(), tag);
            return dialog == null || dialog.getView() == null ? null : dialog;
        });
    }

    /** The view a user sees under root reading this word, clicked (its clickable parent when it has no listener). */
    static void tap(View root, String word) throws InterruptedException {
        View found = await(() -> GameActivityTest.text(root, word));
        assertNotNull(word, found);
        View view = found;
        while (!view.hasOnClickListeners() && !(view instanceof com.google.android.material.tabs.TabLayout.TabView) && view.getParent() instanceof View) view = (View) view.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a control takes one tap each half second
        Seen.tap(seen(view));
    }

    /** Taps a control of the game screen, then the item of the menu it opens. */
    Fragment menu(String control, String item) throws InterruptedException {
        Seen.tap(control(activity.getWindow().getDecorView(), control));
        Fragment menu = dialog("GameMoreDialog");
        tap(menu.requireView(), item);
        return menu;
    }

    /** Closes a dialog by its close control. */
    static void close(Fragment dialog) throws InterruptedException {
        Seen.tap(seen(dialog.requireView().findViewById(com.yy.eco.R.id.image_close)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDmHandsOutAMaterialThatThePlayerReceivesReadsAndLosesAgain() throws Exception {
        open();
        menu("DM菜单", "线索素材");
        Fragment materials = dialog("GameMaterialDialog");
        tap(materials.requireView(), "发放");
        JSONObject butler = Rooms.player(room(), GameActivityTest.ME);
        assertTrue(await(() -> butler.getJSONObject("offlinePlayerInfo") != null
                && butler.getJSONObject("offlinePlayerInfo").getJSONArray("actBasicList").contains(2001L)));
        Fragment acquired = mail(() -> GameActivityTest.find(activity.getSupportFragmentManager(), "GameAcquireDialog"));
        assertNotNull(await(() -> GameActivityTest.text(acquired.requireView(), "The guest list")));
        tap(materials.requireView(), "撤回");
        assertTrue(await(() -> !butler.getJSONObject("offlinePlayerInfo").getJSONArray("actBasicList").contains(2001L)));
        assertNotNull(mail(() -> GameActivityTest.text(materials.requireView(), "发放")));
    }

    @Test
    public void theDmHandsOutAllTheActsMaterialsAtOnce() throws Exception {
        open();
        menu("DM菜单", "线索素材");
        Fragment materials = dialog("GameMaterialDialog");
        tap(materials.requireView(), "批量发放");
        tap(materials.requireView(), "全选");
        tap(materials.requireView(), "发放所选");
        JSONObject butler = Rooms.player(room(), GameActivityTest.ME);
        assertTrue(await(() -> butler.getJSONObject("offlinePlayerInfo") != null
                && butler.getJSONObject("offlinePlayerInfo").getJSONArray("actBasicList").contains(2001L)));
        Fragment acquired = mail(() -> GameActivityTest.find(activity.getSupportFragmentManager(), "GameAcquireDialog"));
        assertNotNull(await(() -> GameActivityTest.text(acquired.requireView(), "The guest list")));
    }

    @Test
    public void thePlayerReadsTheMaterialsHandedToTheirRole() throws Exception {
        open();
        NetworkRequest.DMGiveOutMaterialReq give = new NetworkRequest.DMGiveOutMaterialReq();
        give.roomId = game.roomId;
        give.basicElementId = 2001L;
        give.type = 4;
        give.belongRoleList = java.util.Arrays.asList(101L, 102L);
        GameActivityTest.send(give, NetworkResponse.DMGiveOutMaterialResp.class);
        mail(() -> GameActivityTest.find(activity.getSupportFragmentManager(), "GameAcquireDialog"));
        Seen.tap(seen(((app.ui.binding.GameFragmentBinding) activity.getMBinding()).badgeCount));
        Fragment materials = dialog("GameMaterialDialog");
        tap(materials.requireView(), "The guest list");
        assertNotNull(await(() -> {
            Fragment text = activity.getSupportFragmentManager().findFragmentByTag("GameTextDialog");
            return text == null || text.getView() == null ? null : GameActivityTest.text(text.requireView(), "Six names, one crossed out in red.");
        }));
        assertTrue(await(() -> game.server.store.find("room", "roomId", game.roomId).getJSONObject("game").getJSONArray("given")
                .getJSONObject(0).getBooleanValue("readyFlag")));
    }

    /** The DM's materials come back as the DM's when the system restores the screen: a handed-out one still names its holders. */
    @Test
    public void theDmsMaterialsStayTheDmsWhenTheScreenIsRestored() throws Exception {
        room().getJSONArray("players").add(new JSONObject().fluentPut("userId", GameControlsTest.OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 102).fluentPut("scriptId", 1));
        seatDm();
        menu("DM菜单", "线索素材");
        View given = dialog("GameMaterialDialog").requireView();
        tap(given, "发放");
        assertNotNull(mail(() -> GameActivityTest.text(given, "撤回")));
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved);
        activity = Robolectric.buildActivity(GameActivity.class, activity.getIntent()).setup(saved).get();
        View materials = dialog("GameMaterialDialog").requireView();
        assertNotNull(await(() -> {
            android.widget.TextView holders = materials.findViewById(com.yy.eco.R.id.text_users);
            return holders != null && Seen.seen(holders) && holders.getText().toString().contains("Butler") ? holders : null;
        }));
    }

    @Test
    public void theDmSetsTheSceneBackground() throws Exception {
        open();
        menu("DM菜单", "背景设置");
        Fragment materials = dialog("GameMaterialDialog");
        tap(materials.requireView(), "The manor hall");
        Intent browse = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        GameMaterialImageActivity images = Robolectric.buildActivity(GameMaterialImageActivity.class, browse).setup().get();
        tap(images.getWindow().getDecorView(), "设为背景");
        assertEquals("hall.png", await(() -> room().getString("currentBackground")));
        assertNotNull(await(() -> GameActivityTest.text(images.getWindow().getDecorView(), "取消背景")));
    }

    @Test
    public void theBackgroundImageStaysUpWhenTheScreenTurns() throws Exception {
        open();
        menu("DM菜单", "背景设置");
        tap(dialog("GameMaterialDialog").requireView(), "The manor hall");
        Intent browse = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        GameMaterialImageActivity images = Robolectric.buildActivity(GameMaterialImageActivity.class, browse).setup().recreate().get();
        assertTrue(images.getSupportFragmentManager().getFragments().get(0) instanceof app.game.ui.BackgroundFragment);
    }

    @Test
    public void theDmOpensTheFirstActThenRatesTheScriptAndEndsIt() throws Exception {
        open();
        UserCenter.getInstance().nickName = "Butler player";
        Seen.tap(control(activity.getWindow().getDecorView(), "剧情控制"));
        tap(dialog("GameTipTextDialog").requireView(), "Act 1: The storm");
        tap(dialog("GameSegmentSetDialog").requireView(), "开启环节");
        assertEquals(11, (long) await(() -> room().getLongValue("currentAct") == 11 ? 11L : null));
        Fragment act = dialog("GameDMMaterialSendDialog");
        assertNotNull(GameActivityTest.text(act.requireView(), "Act 1: The storm"));
        mail(() -> activity.getGameViewModel().getRoomLiveData().getValue().currentAct == 11);
        close(act);
        menu("DM菜单", "剧情控制");
        tap(dialog("GameTipTextDialog").requireView(), "玩本评分");
        Fragment rating = await(() -> {
            Fragment set = GameActivityTest.find(activity.getSupportFragmentManager(), "GameSegmentSetDialog");
            return set != null && set.getView() != null && GameActivityTest.text(set.requireView(), "玩本评分") != null ? set : null;
        });
        assertNotNull("a row of the DM tools' 剧情控制 opens its act", rating);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Seen.tap(seen(rating.requireView().findViewById(com.yy.eco.R.id.btn_setup)));
        Fragment score = dialog("GameDMScoreDialog");
        Seen.tap(control(score.requireView(), "4星"));
        ((EditText) seen(score.requireView().findViewById(com.yy.eco.R.id.edit_comment))).setText("A gripping evening at the manor");
        tap(score.requireView(), "提交评分");
        tap(dialog("GamePopDialog").requireView(), activity.getString(com.yy.eco.R.string.ok));
        JSONObject comment = await(() -> game.server.store.find("comment", "roomId", game.roomId));
        assertEquals("A gripping evening at the manor", comment.getString("textContent"));
        assertEquals(4, comment.getIntValue("scriptScore"));
        assertEquals(Rooms.OVER, (int) await(() -> room().getIntValue("status") == Rooms.OVER ? Rooms.OVER : null));
    }

    /** The user in the room's DM seat (the BGM a DM plays is the DM's). */
    void seatDm() throws InterruptedException {
        JSONObject me = Rooms.player(room(), GameActivityTest.ME);
        room().getJSONArray("players").remove(me);
        room().put("dmInfo", me.fluentPut("DMFlag", true).fluentPut("roleId", 0));
        open();
    }

    @Test
    public void theDmPlaysABgmThatThePlayersHear() throws Exception {
        seatDm();
        Seen.tap(control(activity.getWindow().getDecorView(), "BGM"));
        Fragment bgm = dialog("GameMaterialBGMDialog");
        View list = bgm.requireView().findViewById(com.yy.eco.R.id.recycler_view);
        assertTrue("both tracks' rows are seen whole in the list at once", await(() -> java.util.stream.Stream.of("Storm at the manor", "Rain on the study window").allMatch(word -> {
            View row = GameActivityTest.text(list, word);
            while (row != null && row.getParent() != list) row = (View) row.getParent();
            android.graphics.Rect shown = new android.graphics.Rect();
            return row != null && row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight();
        })));
        tap(bgm.requireView(), "Storm at the manor");
        JSONObject dm = room().getJSONObject("dmInfo");
        assertEquals(2002L, (long) await(() -> dm.getJSONObject("offlinePlayerInfo") == null ? null : dm.getJSONObject("offlinePlayerInfo").getLong("playAudioId")));
        assertEquals(1, dm.getJSONObject("offlinePlayerInfo").getIntValue("musicPlayerStatus"));
        View bar = mail(() -> Seen.seen(activity.findViewById(com.yy.eco.R.id.layout_play_music)) ? activity.findViewById(com.yy.eco.R.id.layout_play_music) : null);
        assertNotNull(GameActivityTest.text(bar, "Storm at the manor"));
        Seen.tap(seen(bgm.requireView().findViewById(com.yy.eco.R.id.btn_play)));
        assertTrue("the dialog's own control pauses the music", await(() -> dm.getJSONObject("offlinePlayerInfo").getIntValue("musicPlayerStatus") == 2));
    }

    @Test
    public void theDmMutesAPlayerFromTheMembersAndRoles() throws Exception {
        room().getJSONArray("players").add(new JSONObject().fluentPut("userId", GameControlsTest.OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 102).fluentPut("scriptId", 1));
        open();
        menu("DM菜单", "用户角色");
        Fragment roles = dialog("GameRoleControlDialog");
        View other = await(() -> GameActivityTest.text(roles.requireView(), "Other player"));
        while (!(other.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) other = (View) other.getParent();
        View row = other;
        tap(row, "禁麦");
        assertEquals(1, (int) await(() -> Rooms.player(room(), GameControlsTest.OTHER).getInteger("prohibitVoice")));
        assertNotNull(await(() -> GameActivityTest.text(row, "解开")));
    }

    @Test
    public void theDmOpensRaiseHandAndAPlayerRaisesTheirs() throws Exception {
        open();
        tap(activity.getWindow().getDecorView(), "举手");
        assertEquals("DM未开启举手", await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog("GameMoreDialog2").requireView(), "开启举手");
        assertEquals(1, (int) await(() -> room().getInteger("raiseHandSwitch")));
        tap(activity.getWindow().getDecorView(), "举手");
        assertEquals(1, (int) await(() -> Rooms.player(room(), GameActivityTest.ME).getInteger("raiseHandStatus")));
    }

    @Test
    public void theDmStartsPrivateChatAndAPlayerEntersAndLeavesARoom() throws Exception {
        open();
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog("GameMoreDialog2").requireView(), "开启私聊");
        assertEquals(1, (int) await(() -> room().getInteger("privateChatRoomFlag")));
        mail(() -> GameActivityTest.find(activity.getSupportFragmentManager(), "GameTipTextDialog"));
        tap(dialog("GameTipTextDialog").requireView(), "去查看");
        Fragment rooms = dialog("GamePrivateChatDialog");
        tap(rooms.requireView(), "Butler's room");
        tap(rooms.requireView(), "加入私聊");
        JSONObject me = Rooms.player(room(), GameActivityTest.ME);
        long butlers = await(() -> me.getLongValue("privateRoomId") > 0 ? me.getLong("privateRoomId") : null);
        assertTrue(room().getJSONArray("privateChatRoomList").getJSONObject(0).getJSONArray("userSet").contains(GameActivityTest.ME));
        mail(() -> Seen.seen(activity.findViewById(com.yy.eco.R.id.btn_pri_chat)));
        Seen.tap(seen(activity.findViewById(com.yy.eco.R.id.btn_pri_chat)));
        tap(dialog("GamePrivateChatDialog").requireView(), "退出私聊");
        assertEquals(-1, (long) await(() -> me.getLongValue("privateRoomId") == -1 ? -1L : null));
        assertTrue(butlers > 0);
    }

    @Test
    public void theDmLetsAPlayerIntoTheDmRoom() throws Exception {
        JSONObject me = Rooms.player(room(), GameActivityTest.ME);
        room().getJSONArray("players").remove(me);
        room().put("dmInfo", me.fluentPut("DMFlag", true).fluentPut("roleId", 0));
        room().getJSONArray("players").add(new JSONObject().fluentPut("userId", GameControlsTest.OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 102).fluentPut("scriptId", 1));
        NetworkRequest.StartPrivateChatReq start = new NetworkRequest.StartPrivateChatReq();
        start.roomId = game.roomId;
        GameActivityTest.send(start, NetworkResponse.StartPrivateChatResp.class);
        JSONObject dmRoom = (JSONObject) room().getJSONArray("privateChatRoomList").stream()
                .filter(r -> ((JSONObject) r).getIntValue("privateRoomType") == 1).findFirst().get();
        NetworkRequest.JoinPrivateChatReq apply = new NetworkRequest.JoinPrivateChatReq();
        apply.roomId = game.roomId;
        apply.privateChatRoomId = dmRoom.getLong("privateRoomId");
        UserCenter.getInstance().userId = GameControlsTest.OTHER; // the player's own app asks
        GameActivityTest.send(apply, NetworkResponse.JoinPrivateChatResp.class);
        UserCenter.getInstance().userId = GameActivityTest.ME;
        assertTrue(dmRoom.getJSONArray("userSet").isEmpty());
        open();
        View privateChat = activity.findViewById(com.yy.eco.R.id.btn_pri_chat);
        seen(privateChat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Seen.tap(seen(privateChat));
        tap(dialog("GamePrivateChatDialog").requireView(), "私聊申请");
        tap(dialog("GameApplyChatDialog").requireView(), "同意");
        assertTrue(await(() -> dmRoom.getJSONArray("userSet").contains(GameControlsTest.OTHER)));
        assertEquals(dmRoom.getLongValue("privateRoomId"), Rooms.player(room(), GameControlsTest.OTHER).getLongValue("privateRoomId"));
    }

    /** The approved application reads as approved, with no approve or refuse, when the DM opens the list again. */
    @Test
    public void anApprovedApplicationShowsAsApprovedWhenTheListOpensAgain() throws Exception {
        theDmLetsAPlayerIntoTheDmRoom();
        Fragment applies = dialog("GameApplyChatDialog");
        close(applies);
        tap(dialog("GamePrivateChatDialog").requireView(), "私聊申请");
        View again = await(() -> {
            Fragment found = GameActivityTest.find(activity.getSupportFragmentManager(), "GameApplyChatDialog");
            return found != applies && found != null && found.getView() != null ? found.requireView() : null;
        });
        assertNotNull(await(() -> GameActivityTest.text(again, "已同意")));
        assertNull(GameActivityTest.text(again, "同意"));
        assertNull(GameActivityTest.text(again, "已拒绝"));
    }

    @Test
    public void theDmManualShowsTheScriptsManual() throws Exception {
        open();
        Seen.tap(control(activity.getWindow().getDecorView(), "DM手册"));
        tap(dialog("GameDMManualDialog").requireView(), "Midnight ManorDM手册");
        assertNotNull(dialog("PopupController"));
    }

    @Test
    public void theMechanismControlOpensItsPageWithAGameToken() throws Exception {
        open();
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog("GameMoreDialog2").requireView(), "机制控制");
        tap(dialog("GameMechControlDialog").requireView(), "The locked study");
        Intent page = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(page.toString(), String.valueOf(page.getExtras()).contains("h5/locked-study?token=game-" + game.roomId));
    }

    @Test
    public void theStoryControlGameOpensItsMadeElement() throws Exception {
        open();
        Seen.tap(control(activity.getWindow().getDecorView(), "剧情互动"));
        Fragment web = dialog("GameStoryControlWebDialog");
        assertEquals(1, (int) await(() -> room().getJSONObject("madeStatusMap") == null ? null : room().getJSONObject("madeStatusMap").getInteger("2005_0")));
        android.webkit.WebView view = web.requireView().findViewById(com.yy.eco.R.id.web_view);
        String url = await(() -> shadowOf(view).getLastLoadedUrl());
        assertTrue(url, url.startsWith(game.server.baseUrl() + "h5/locked-study?token=game-" + game.roomId + "-2005-"));
    }
}
