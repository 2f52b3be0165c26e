package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.ME;
import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameActivityTest.text;
import static com.yy.eco.ui.game.GameControlsTest.OTHER;
import static com.yy.eco.ui.game.GameDmToolsTest.mail;
import static com.yy.eco.ui.game.GameDmToolsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.R;
import com.yy.eco.ui.message.NotificationObject;
import com.yy.imm.bean.LMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.IntStream;

import app.game.dialog.ChatDialog;
import app.game.dialog.GoodsNumDialog;
import server.Rooms;
import server.Store;
import testutil.Seen;

/** The game screen's other players: their shared notes, the chat, the player card and gifts (against the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class GamePlayersTest {

    final GameDmToolsTest tools = new GameDmToolsTest();
    Store store;

    /** A started room of the seed script with a second player as the heiress. */
    @Before
    public void startGame() throws Exception {
        tools.game.playingRoom();
        store = tools.game.server.store;
        room().getJSONArray("players").add(new JSONObject().fluentPut("userId", OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 102).fluentPut("scriptId", 1));
    }

    /** The pack, gifts, follow and coins these tests gave go (the server's store lives on for the other tests). */
    @After
    public void reset() {
        tools.game.reset();
        synchronized (store) {
            store.all("usermallgood").removeIf(r -> r.getLongValue("userId") == ME);
            store.all("giftrecord").removeIf(r -> r.getLongValue("userId") == OTHER);
            store.all("follow").removeIf(r -> r.getLongValue("followerId") == ME && r.getLongValue("followUser") == OTHER);
            store.user(ME).remove("coin");
        }
    }

    JSONObject room() {
        return Rooms.room(store, tools.game.roomId);
    }

    View open() throws InterruptedException {
        tools.open();
        GameActivityTest.textShown(tools.activity, null);
        return tools.activity.getWindow().getDecorView();
    }

    @Test
    public void anotherPlayersSharedNoteIsReadUnderTheirRole() throws Exception {
        store.add("note", new JSONObject().fluentPut("roomId", tools.game.roomId).fluentPut("userId", OTHER)
                .fluentPut("roleId", 102).fluentPut("content", "The doctor left at ten").fluentPut("openStatus", 1));
        open();
        Seen.tap(seen(((app.ui.binding.GameFragmentBinding) tools.activity.getMBinding()).badgeLeft));
        Fragment notes = tools.dialog("GameNotesDialog");
        tap(notes.requireView(), "公开分享");
        tap(notes.requireView(), "Heiress");
        Fragment list = tools.dialog("PublicNotesListDialog");
        assertNotNull(await(() -> text(list.requireView(), "The doctor left at ten")));
    }

    @Test
    public void aChatMessageIsSentComesBackToTheGameChatAndIsThereOnReturn() throws Exception {
        Seen.tap(seen(open().findViewById(R.id.layout_chat)));
        ChatDialog chat = (ChatDialog) tools.dialog("GameChatDialog");
        assertEquals("the chat's pale green role names read on the dialog's dark ground", chat.requireContext().getColor(R.color.color_1F1C1A),
                ((ColorDrawable) chat.requireView().getBackground()).getColor());
        Seen.tap(seen(chat.requireView().findViewById(R.id.edit_msg)));
        View input = tools.dialog("SendMessageDialog").requireView();
        assertFalse("发送 is disabled while the field is empty", input.findViewById(R.id.btn_send).isEnabled());
        ((EditText) seen(input.findViewById(R.id.edit_msg))).setText("Who has the study key?");
        shadowOf(Looper.getMainLooper()).idle();
        Seen.tap(seen(input.findViewById(R.id.btn_send)));
        LMessage said = mail(() -> chat.getMessages().stream().filter(m -> m.mediaObject instanceof NotificationObject.UserSendMessageNotification
                && "Who has the study key?".equals(((NotificationObject.UserSendMessageNotification) m.mediaObject).content)).findFirst().orElse(null));
        assertNotNull(said);
        GameActivity again = GameActivityTest.open(tools.game.roomId);
        assertTrue(await(() -> again.getGameViewModel().getMessages().contains(said)));
        List<LMessage> history = again.getGameViewModel().getMessages();
        assertEquals("the room's earlier lines read oldest first, the newest (this message) last", history.size() - 1, history.indexOf(said));
    }

    /** Taps the seat of the heiress on the game screen: the player card. */
    Fragment heiressCard(View screen) throws InterruptedException {
        View name = await(() -> text(screen, "Heiress"));
        while (!(name.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) name = (View) name.getParent();
        Seen.tap(seen(name.findViewById(R.id.layout_voice)));
        return tools.dialog("GameRoleUserDialog");
    }

    @Test
    public void thePlayerCardFollowsThePlayerAndTheDmKicksThemOut() throws Exception {
        room().put("roomType", 3);
        room().put("dmInfo", new JSONObject().fluentPut("userId", ME).fluentPut("nickname", "The DM"));
        Fragment card = heiressCard(open());
        TextView follow = await(() -> text(card.requireView(), "关注"));
        tap(card.requireView(), "关注");
        assertNotNull(await(() -> store.find("follow", f -> f.getLongValue("followerId") == ME && f.getLongValue("followUser") == OTHER)));
        assertEquals("已关注", await(() -> "已关注".contentEquals(follow.getText()) ? "已关注" : null));
        tap(card.requireView(), "踢出");
        Seen.tap(seen(tools.dialog("GameRemoveRoleDialog").requireView().findViewById(R.id.btn_ok)));
        assertTrue(await(() -> Rooms.player(room(), OTHER) == null));
    }

    @Test
    public void aMadeRoleCardOpensForAScriptWithoutAMadeElement() throws Exception {
        tools.game.roomId = GameActivityTest.startGame(2, 201);
        room().getJSONArray("players").add(new JSONObject().fluentPut("userId", OTHER)
                .fluentPut("nickname", "Other player").fluentPut("roleId", 202).fluentPut("scriptId", 2));
        room().put("bigMadeConf", 1);
        View screen = open();
        View name = await(() -> text(screen, "Singer"));
        while (!(name.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) name = (View) name.getParent();
        Seen.tap(seen(name.findViewById(R.id.layout_voice)));
        Fragment card = tools.dialog("GameRoleWebDialog");
        assertNotNull(await(() -> text(card.requireView(), "Left town the day after.")));
    }

    /** Opens the gift dialog from the heiress's card, picks the goods named on the given page and gives one. */
    void giveOne(View screen, int page) throws InterruptedException {
        tap(heiressCard(screen).requireView(), "送礼");
        Fragment gifts = tools.dialog("GameGoodsDialog");
        if (page == 1) tap(gifts.requireView(), "商城");
        Fragment shown = await(() -> gifts.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page));
        tap(shown.requireView(), "Rose");
        tap(gifts.requireView(), "赠送");
        GoodsNumDialog count = await(() -> (GoodsNumDialog) gifts.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsNumDialog && f.getView() != null).findFirst().orElse(null));
        Seen.tap(seen(count.requireView().findViewById(R.id.btn_ok)));
        await(() -> !gifts.isAdded());
    }

    @Test
    public void aGiftIsGivenFromThePackThenBoughtInTheMall() throws Exception {
        store.add("usermallgood", new JSONObject().fluentPut("userId", ME).fluentPut("goodsId", 23).fluentPut("num", 3));
        store.user(ME).put("coin", 100);
        View screen = open();
        giveOne(screen, 0);
        JSONObject received = await(() -> store.find("giftrecord", r -> r.getLongValue("userId") == OTHER && r.getLongValue("baseGoodsId") == 23));
        assertEquals(2, store.find("usermallgood", "userId", ME).getIntValue("num"));
        giveOne(screen, 1);
        assertEquals(2, (int) await(() -> received.getIntValue("num") == 2 ? 2 : null));
        assertEquals(90, store.user(ME).getIntValue("coin"));
        assertEquals(2, store.find("usermallgood", "userId", ME).getIntValue("num"));
        Seen.tap(seen(screen.findViewById(R.id.layout_chat)));
        ChatDialog chat = (ChatDialog) tools.dialog("GameChatDialog");
        LMessage gift = mail(() -> chat.getMessages().stream().filter(m -> m.mediaObject instanceof NotificationObject.PresentGiftManNotification).findFirst().orElse(null));
        View line = GameActivityTest.row(chat.requireView().findViewById(R.id.recycler_view_chat), chat.getMessages().indexOf(gift));
        int ground = ((ColorDrawable) chat.requireView().getBackground()).getColor();
        assertTrue("the gift line's giver, count and receiver are seen and read on the chat's dark ground", await(() -> IntStream.of(R.id.text_nickname, R.id.text_num, R.id.text_user)
                .allMatch(id -> Seen.seen(line.findViewById(id)) && ColorUtils.calculateContrast(((TextView) line.findViewById(id)).getCurrentTextColor(), ground) >= 4.5)));
        Seen.tap(seen(line));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("a gift line shows its gift (the stand-in's animation ends at once, closing it)", ShadowDialog.getLatestDialog().findViewById(R.id.pag_view));
    }
}
