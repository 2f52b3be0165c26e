package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.app;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.texts;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.comment.CommentListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.choosestatus.MineSteps;
import app.dispatch.MessageDispatcher;
import app.game.ui.GameRoomHelper;
import app.network.api.ConfigCache;
import app.room.ui.NearbyRoomFragment;
import app.room.ui.OfflineRoomFragment;
import app.room.ui.RoleSelectFragment;
import app.db.dao2.FeatureSwitches;
import app.push.net.ViewUtils;
import app.qrcode.ScanQrFragment;
import server.StandInServer;
import ui.dialog.auth.RealNameAuthDialog;
import ui.script.comment.DanmuInputDialog;

/** A script's page opened from the scripts tab: its header and buttons, danmaku, comments and score. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetailFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7002L);
    }

    @After
    public void reset() {
        FeatureSwitches.INSTANCE.getSwitchMap().clear();
        MineSteps.logOut();
        StandInServer.stop();
    }

    static Fragment dialog(Activity screen, String tag) {
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            Fragment found = page.getChildFragmentManager().findFragmentByTag(tag);
            if (found != null) {
                return found;
            }
        }
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void backArrowClosesAndTheBottomButtonsOpenNearbyRoomsOrAskForRealName() {
        Activity detail = openDetail("雾都疑案");
        View nearby = detail.findViewById(R.id.btn_nearby);
        assertEquals("附近房间", ((android.widget.TextView) nearby).getText().toString());
        tap(nearby);
        Intent rooms = shadowOf(app).getNextStartedActivity();
        assertEquals(NearbyRoomFragment.class.getName(), rooms.getStringExtra(CommonActivity.KEY_FRAGMENT));

        tap(find(detail.findViewById(R.id.layout_bottom), "创建房间"));
        waitFor("the real-name dialog", () -> dialog(detail, "RealnameAuthDialog") instanceof RealNameAuthDialog);

        tap(detail.findViewById(R.id.image_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aBannerToAScriptTheServerDoesNotKnowClosesItsPageWithTheServersWord() {
        StandInServer.get().store.all("scriptbanner").clear(); // the seed's banners aside, this one shows first
        StandInServer.get().store.add("scriptbanner", new JSONObject().fluentPut("id", 999).fluentPut("type", 1));
        com.yy.eco.MainActivity main = org.robolectric.Robolectric.buildActivity(com.yy.eco.MainActivity.class,
                new Intent(app, com.yy.eco.MainActivity.class)).setup().get();
        tap(main.binding.tabLayout.getTabAt(1).getCustomView());
        View tab = main.fragments.get(1).requireView();
        waitFor("the banner", () -> testutil.Seen.seen(tab.findViewById(R.id.image)));
        testutil.Seen.tap((View) tab.findViewById(R.id.image).getParent()); // in the frame that shows it: the scripts' load binds the banner anew
        Activity detail = openNext();
        waitFor("the page closed", detail::isFinishing);
        assertEquals("剧本不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSentDanmakuReachesTheServer() {
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.image_send_danmu));
        waitFor("the danmaku input", () -> dialog(detail, "SendCommentDialog") instanceof DanmuInputDialog);
        View input = dialog(detail, "SendCommentDialog").requireView();
        assertFalse("发送 is disabled while the field is empty", input.findViewById(R.id.btn_send).isEnabled());
        ((EditText) input.findViewById(R.id.edit_msg)).setText("好看");
        tap(input.findViewById(R.id.btn_send));
        waitFor("the danmaku stored", () -> StandInServer.get().store.find("barrage", "textContent", "好看") != null);
        assertEquals(501L, StandInServer.get().store.find("barrage", "textContent", "好看").getLongValue("scriptId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the post row is laid out, then pushed below the fold
    public void theIntroShowsThePostsAndLeadsToAllCommentsAndTheScore() {
        JSONObject manor = StandInServer.get().store.find("script", "scriptId", 1); // Midnight Manor's roles and acts above the post
        StandInServer.get().store.find("script", "scriptId", 501).fluentPut("roleList", manor.get("roleList")).fluentPut("actList", manor.get("actList"));
        StandInServer.get().store.add("comment", new JSONObject().fluentPut("commentId", 9001).fluentPut("scriptId", 501)
                .fluentPut("userId", 7003).fluentPut("userName", "老玩家").fluentPut("textContent", "结局很意外").fluentPut("publishTime", System.currentTimeMillis()));
        StandInServer.get().store.add("commentreplay", new JSONObject().fluentPut("commentId", 9001).fluentPut("userId", 7004)
                .fluentPut("userName", "新玩家").fluentPut("textContent", "同感").fluentPut("createTime", System.currentTimeMillis()));
        Activity detail = openDetail("雾都疑案");
        waitFor("the post in the intro", () -> texts(detail.getWindow().getDecorView(), R.id.text_desc).contains("结局很意外"));
        testutil.Seen.tap(find(detail.getWindow().getDecorView(), "结局很意外")); // the page settles, so the post can be opened
        Activity post = openNext();
        waitFor("the post's reply", () -> texts(post.getWindow().getDecorView(), R.id.text_desc).contains("同感"));

        tap(find(detail.getWindow().getDecorView(), "我要评分"));
        waitFor("the score dialog", () -> dialog(detail, "ScriptScoreDialog") != null);
        View score = dialog(detail, "ScriptScoreDialog").requireView();
        tap(((android.view.ViewGroup) score.findViewById(R.id.layout_star)).getChildAt(3));
        assertTrue("the score reads the stars lit", find(score, "4") != null);
        tap(find(score, "提交评分"));
        waitFor("the score stored", () -> StandInServer.get().store.find("score", "scriptId", 501) != null);
        assertEquals(4, StandInServer.get().store.find("score", "scriptId", 501).getIntValue("score"));

        tap(find(detail.getWindow().getDecorView(), "查看全部评论"));
        Intent all = shadowOf(app).peekNextStartedActivity();
        assertEquals(CommentListFragment.class.getName(), all.getStringExtra(CommonActivity.KEY_FRAGMENT));
        Activity list = openNext();
        waitFor("the whole comment list", () -> texts(list.getWindow().getDecorView(), R.id.text_desc).contains("结局很意外"));
        assertFalse(texts(list.getWindow().getDecorView(), R.id.text_script_name).isEmpty());

        Activity again = openDetail("雾都疑案");
        waitFor("the score header", () -> find(again.getWindow().getDecorView(), "查看全部评论") != null);
        assertEquals("scored once, the page offers no score again", null, find(again.getWindow().getDecorView(), "我要评分"));
    }

    @Test
    public void theIntroShowsRolesActsAndVideosAndTheHeaderShowsDanmakuAndShares() throws Exception {
        StandInServer.get().store.find("script", "scriptId", 501).fluentPut("roleList", com.alibaba.fastjson.JSON.parseArray(
                "[{\"id\":1,\"title\":\"侦探\",\"story\":\"追查真相\"}]")).fluentPut("actList", com.alibaba.fastjson.JSON.parseArray(
                "[{\"name\":\"第一幕\",\"content\":\"雾起伦敦\"}]"));
        StandInServer.get().store.add("studiodynamicvideo", new JSONObject().fluentPut("scriptId", 501).fluentPut("videoUrl", "http://127.0.0.1/v1.mp4"));
        StandInServer.get().store.add("barrage", new JSONObject().fluentPut("scriptId", 501).fluentPut("textContent", "前方高能"));
        Activity detail = openDetail("雾都疑案");
        View root = detail.getWindow().getDecorView();
        waitFor("the roles and acts", () -> texts(root, R.id.text_name).contains("侦探") && texts(root, R.id.text_desc).contains("追查真相")
                && texts(root, R.id.text_desc).stream().anyMatch(text -> text.contains("雾起伦敦")));

        waitFor("the related video", () -> first(root, com.yy.eco.ui.script.widget.ScriptVideoView.class) != null
                && testutil.Seen.seen(((android.view.ViewGroup) first(root, com.yy.eco.ui.script.widget.ScriptVideoView.class)).getChildAt(0)));
        testutil.Seen.tap(((android.view.ViewGroup) first(root, com.yy.eco.ui.script.widget.ScriptVideoView.class)).getChildAt(0));
        assertEquals("http://127.0.0.1/v1.mp4", shadowOf(app).getNextStartedActivity().getStringExtra("videoUrl"));

        java.lang.reflect.Field shown = master.flame.danmaku.ui.widget.DanmakuView.class.getDeclaredField("danmakus");
        shown.setAccessible(true);
        java.util.List<?> danmakus = (java.util.List<?>) shown.get(detail.findViewById(R.id.danmaku));
        waitFor("the danmaku", () -> !danmakus.isEmpty());
        Object content = ((java.util.Map<?, ?>) ((master.flame.danmaku.danmaku.model.BaseDanmaku) danmakus.get(0)).tag).get("content");
        assertEquals("前方高能", ((com.yy.eco.model.http.bean.NetworkResponse.BarragetVo) content).textContent);

        tap(detail.findViewById(R.id.btn_share));
        waitFor("the share reaching WeChat's stand-in", () -> "您还未安装微信客户端".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The first view of this type under view that a user sees, a list scrolled to the row that holds it. */
    static View first(View view, Class<?> type) {
        if (type.isInstance(view) && testutil.Seen.seen(view)) {
            return view;
        }
        if (ScriptHomeFragmentTest.isList(view)) {
            for (int i = 0; i < ((RecyclerView) view).getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = ScriptHomeFragmentTest.scrollTo((RecyclerView) view, i);
                View found = row == null ? null : first(row.itemView, type);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = first(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theRoomsTabListsTheScriptsRoomsAndTheDmRankingItsHosts() {
        StandInServer.get().store.add("systemconfig", new JSONObject().fluentPut("switchName", "dmRankingnConfigSwitch").fluentPut("switchFlag", true));
        com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq create = new com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq();
        create.scriptId = 501;
        create.roomName = "七号房";
        StandInServer.send(7009L, create);
        StandInServer.get().store.add("dmranking", new JSONObject().fluentPut("scriptId", 501).fluentPut("userId", 7009)
                .fluentPut("nickName", "Player 7009").fluentPut("ranking", 1).fluentPut("dmScore", 96));
        Activity detail = openDetail("雾都疑案");
        View root = detail.getWindow().getDecorView();
        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        waitFor("the script's room", () -> texts(root, R.id.text_name).contains("七号房"));

        tabs.getTabAt(2).select();
        waitFor("the DM ranking", () -> first(root, com.yy.eco.ui.script.widget.DMRankingItemView.class) != null);
        View dm = first(root, com.yy.eco.ui.script.widget.DMRankingItemView.class);
        assertEquals("Player 7009", ((android.widget.TextView) dm.findViewById(R.id.text_name)).getText().toString());
        tap(dm);
        waitFor("the DM's homepage", () -> ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("DMHomePageDialog") != null);
    }

    @Test
    public void aNotBoxRoomIsOrderedAndMadeOnlyOnceItsOrderIsPaid() {
        StandInServer.get().store.find("script", "scriptId", 501).put("formatCost", 3000);
        UserCenter.getInstance().updateVerifiedFlag(true);
        Activity detail = openDetail("雾都疑案");
        tap(find(detail.findViewById(R.id.layout_bottom), "创建房间"));
        waitFor("the room settings", () -> dialog(detail, "RoomSettingDialog") != null && dialog(detail, "RoomSettingDialog").getView() != null);
        tap(dialog(detail, "RoomSettingDialog").requireView().findViewById(R.id.btn_ok));
        waitFor("the order", () -> StandInServer.get().store.find("order", "scriptId", 501) != null);
        JSONObject order = StandInServer.get().store.find("order", "scriptId", 501);
        long roomId = StandInServer.get().store.find("originorder", "scriptId", 501).getLongValue("roomId");
        assertEquals(roomId, order.getLongValue("roomId"));
        assertEquals(3000, order.getLongValue("payAmount"));
        assertFalse(order.getBooleanValue("paid"));
        waitFor("the payment reaching WeChat's stand-in", () -> "您还未安装微信客户端".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, StandInServer.get().store.find("room", "roomId", roomId));

        server.Rooms.pay(order.getLongValue("orderId"));
        assertEquals(7002L, StandInServer.get().store.find("room", "roomId", roomId).getLongValue("masterId"));
        assertEquals(roomId, enterCreatedRoom(detail, RoleSelectFragment.class));
    }

    /** Waits for the room-created dialog that the payment's RoomChargeNotification brings, enters, and returns the room id opened. */
    static long enterCreatedRoom(Activity detail, Class<?> screen) {
        long[] fetched = {0};
        waitFor("the room-created dialog", () -> {
            if (System.currentTimeMillis() - fetched[0] > 3000) { // fetches the new cards as the socket's push does
                fetched[0] = System.currentTimeMillis();
                MessageDispatcher.getInstance().onNewMessage(null);
            }
            return dialog(detail, "GamePopDialog") != null && dialog(detail, "GamePopDialog").getView() != null;
        });
        View created = dialog(detail, "GamePopDialog").requireView();
        assertEquals("创建房间成功", ((android.widget.TextView) created.findViewById(R.id.text_title)).getText().toString());
        tap(created.findViewById(R.id.btn_ok));
        Intent room = shadowOf(app).getNextStartedActivity();
        while (room != null && !screen.getName().equals(room.getStringExtra(CommonActivity.KEY_FRAGMENT))) {
            room = shadowOf(app).getNextStartedActivity();
        }
        return JSONObject.parseObject(room.getBundleExtra(CommonActivity.KEY_ARGS).getString("data")).getLongValue("roomId");
    }

    @Test
    public void inStoreModeThePageOpensTheRoomSettingsAndAPaidOrderEntersItsRoom() {
        StandInServer.get().store.add("script", new JSONObject().fluentPut("scriptId", 503).fluentPut("title", "城中谜案").fluentPut("type", 3)
                .fluentPut("roleNum", 5).fluentPut("costTime", 180).fluentPut("formatCost", 5000).fluentPut("summary", "老城的谜"));
        UserCenter.getInstance().updateVerifiedFlag(true);
        com.yy.eco.MainActivity main = org.robolectric.Robolectric.buildActivity(com.yy.eco.MainActivity.class,
                new Intent(app, com.yy.eco.MainActivity.class)).setup().get();
        waitFor("the user's config", () -> ConfigCache.configIndex != null && ConfigCache.configIndex.containsKey(ConfigCache.mallUrl.key));
        GameRoomHelper.INSTANCE.createOrderAndRoom(main, 503L, 11L, "雾都剧场", false, ""); // as a scanned script code's 开本 does
        waitFor("the script's page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity detail = openNext();
        assertEquals("创建房间", ((android.widget.TextView) detail.findViewById(R.id.btn_single_ok)).getText().toString());
        waitFor("the room settings", () -> dialog(detail, "RoomSettingDialog") != null && dialog(detail, "RoomSettingDialog").getView() != null);
        tap(dialog(detail, "RoomSettingDialog").requireView().findViewById(R.id.btn_ok));
        waitFor("the payment code", () -> dialog(detail, "RoomScanQRDialog") != null && dialog(detail, "RoomScanQRDialog").getView() != null);
        JSONObject order = StandInServer.get().store.find("order", "scriptId", 503);
        assertEquals(5000, order.getLongValue("payAmount"));
        assertFalse(order.getBooleanValue("paid"));
        android.widget.ImageView code = dialog(detail, "RoomScanQRDialog").requireView().findViewById(R.id.image_qr);
        assertEquals(order.getString("payQrCode"), ViewUtils.decodeBitmap(((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap()));

        server.Rooms.pay(order.getLongValue("orderId"));
        assertEquals("12 Harbour Road", StandInServer.get().store.find("room", "roomId", order.getLongValue("roomId")).getString("shopAddress"));
        assertEquals(order.getLongValue("roomId"), enterCreatedRoom(detail, OfflineRoomFragment.class));
        assertTrue("the store-mode page closes as the room opens", detail.isFinishing());
    }

    @Test
    public void aStoryRunningScriptShowsItsApplicationAndScansToOpen() {
        StandInServer.get().store.add("script", new JSONObject().fluentPut("scriptId", 503).fluentPut("title", "城中谜案").fluentPut("type", 3)
                .fluentPut("roleNum", 5).fluentPut("costTime", 180).fluentPut("summary", "老城的谜"));
        StandInServer.get().store.add("application", new JSONObject().fluentPut("scriptId", 503).fluentPut("receiveStatus", 10));
        UserCenter.getInstance().updateVerifiedFlag(true);
        Activity detail = openDetail("城中谜案");
        android.widget.TextView apply = detail.findViewById(R.id.btn_apply);
        waitFor("the application state", () -> "申领中".equals(apply.getText().toString()));
        tap(apply);
        waitFor("the application history", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent history = shadowOf(app).getNextStartedActivity();
        assertTrue(history.getStringExtra("url"), history.getStringExtra("url").endsWith("pageStore/applyHistory/applyHistory?fromDetail=1"));
        assertFalse(history.getStringExtra("token").isEmpty());

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        tap(find(detail.findViewById(R.id.layout_bottom_piaofang), "扫码开本"));
        assertEquals(ScanQrFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra(CommonActivity.KEY_FRAGMENT));
    }
}
