package app.room.ui;

import static app.room.ui.RoomScreenTest.A;
import static app.room.ui.RoomScreenTest.B;
import static app.room.ui.RoomScreenTest.as;
import static app.room.ui.RoomScreenTest.tap;
import static app.room.ui.RoomScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq;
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
import org.robolectric.shadows.ShadowToast;

import app.qrcode.QrCodeRouterKt;
import app.qrcode.ScanQrFragment;
import app.room.dialog2.RoomSettingDialog;
import app.script.detail.ScriptDetailFragment;
import server.StandInServer;
import testutil.Seen;

/**
 * More of the room area from the start, against the stand-in server (the room screen's helpers are RoomScreenTest's):
 * the room's share and voice buttons, a story room's code and store guide, a script's nearby rooms, and a script code
 * scanned to open the script at my store.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomControlsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RoomScreenTest room = new RoomScreenTest();

    @Before
    public void loggedIn() {
        room.loggedIn();
        if (StandInServer.get().store.find("script", "scriptId", 78) == null) StandInServer.get().store.add("script", JSON.parseObject("{\"scriptId\":78,\"title\":\"Old Town\",\"summary\":\"A bakery, a clerk, a missing key.\",\"type\":3,\"roleNum\":4,"
                + "\"roleList\":[{\"id\":301,\"title\":\"Clerk\"},{\"id\":302,\"title\":\"Baker\"}]}"));
    }

    @After
    public void reset() {
        room.reset();
    }

    Activity open() {
        return Robolectric.buildActivity(CommonActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The speaker and microphone buttons mute and unmute; share asks the server for the link and hands it to WeChat. */
    @Test
    public void theRoomsVoiceButtonsMuteAndShareReachesWeChat() throws Exception {
        room.roomOf(A);
        RoleSelectFragment screen = room.myRoomFromHome();
        View speaker = screen.requireView().findViewById(R.id.btn_playback);
        View microphone = screen.requireView().findViewById(R.id.btn_record);
        tap(speaker);
        tap(microphone);
        assertTrue(VoiceHelper.INSTANCE.isManualMutePlayback() && VoiceHelper.INSTANCE.isManualMuteRecord());
        tap(speaker);
        tap(microphone);
        assertFalse(VoiceHelper.INSTANCE.isManualMutePlayback() || VoiceHelper.INSTANCE.isManualMuteRecord());

        tap(screen.requireView().findViewById(R.id.btn_share));
        tap(screen.requireActivity().getSupportFragmentManager().findFragmentByTag("ShareDialog").requireView().findViewById(R.id.share_wx_chat));
        until(() -> "您还未安装微信客户端".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A room of a story script opens as an offline room; its code shows and saves, its guide opens the map app. */
    @Test
    public void aStoryRoomShowsItsCodeAndGuidesToTheStore() throws Exception {
        CreateRoomReq create = new CreateRoomReq();
        create.scriptId = 78;
        long roomId = as(A, create, NetworkResponse.CreateRoomResp.class).roomVO.roomId;
        StandInServer.get().store.find("room", "roomId", roomId).fluentPut("shopName", "Harbour Club").fluentPut("latitude", 31.25).fluentPut("longitude", 121.5);
        RoleSelectFragment screen = room.myRoomFromHome();
        assertTrue(screen instanceof OfflineRoomFragment);

        tap(screen.requireView().findViewById(R.id.text_code));
        Fragment code = screen.getChildFragmentManager().findFragmentByTag("RoomQRDialog");
        until(() -> ((ImageView) code.requireView().findViewById(R.id.image_qr)).getDrawable() != null);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(code.requireView().findViewById(R.id.btn_save));
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        View guide = screen.requireView().findViewById(R.id.image_guide);
        tap(guide);
        assertEquals("请安装高德地图或百度地图", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        tap(guide);
        String navigation = shadowOf(app).getNextStartedActivity().getDataString();
        assertTrue(navigation, navigation.startsWith("androidamap://navi?") && navigation.contains("lat=31.25&lon=121.5"));
    }

    /** A script's page lists the nearby rooms of the script. */
    @Test
    public void aScriptsNearbyRoomsListAnotherUsersRoom() throws Exception {
        room.roomOf(B);
        ScriptDetailFragment.Companion.start(app, 77L, 0, 0);
        Activity detail = open();
        until(() -> "Harbour Lights".contentEquals(((TextView) detail.findViewById(R.id.text_title)).getText()));
        tap(detail.findViewById(R.id.btn_nearby));
        RecyclerView rows = open().findViewById(R.id.recycler_view);
        until(() -> RoomScreenTest.owner(rows, "Player 3002") != null);
    }

    /** A scanned script code opens the script at my store; 开本 opens its page there, whose room settings make the room. */
    @Test
    public void aScriptCodeOpensTheScriptAtMyStoreAndMakesItsRoom() throws Exception {
        StandInServer server = StandInServer.get();
        myStore();
        scan(server.baseUrl() + "r/78?from=app&type=1");
        Activity auth = open();
        RecyclerView stores = auth.findViewById(R.id.recycler_view);
        until(() -> stores.findViewHolderForAdapterPosition(0) != null && stores.getAdapter().getItemViewType(0) == 0);
        tap(stores.findViewHolderForAdapterPosition(0).itemView);
        TextView open = auth.findViewById(R.id.btn);
        assertEquals("开本", open.getText().toString());
        tap(open);

        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        CommonActivity page = (CommonActivity) open();
        until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Fragment settings = page.fragment.getChildFragmentManager().findFragmentByTag("RoomSettingDialog");
            return settings != null && settings.getView() != null;
        });
        UserCenter.getInstance().nickName = "Player 3001";
        tap(page.fragment.getChildFragmentManager().findFragmentByTag("RoomSettingDialog").requireView().findViewById(R.id.btn_ok));
        java.util.List<JSONObject> origins = server.store.all("originorder");
        long roomId = origins.get(origins.size() - 1).getLongValue("roomId");
        until(() -> server.store.find("room", "roomId", roomId) != null);
        assertEquals(3, server.store.find("room", "roomId", roomId).getIntValue("roomType"));
        until(() -> { // the order's card reaches the app, which tells of its new room ("创建房间成功"); this also ends the test's own requests
            RoomScreenTest.fetchMail();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // it shows 2 s after the room
            return page.fragment.getChildFragmentManager().findFragmentByTag("GamePopDialog") != null;
        });
    }

    /** The room settings of a scanned script: 模拟开本 and back to 正式开本, with no coupon, shows no discount line. */
    @Test
    public void backFromAMockOpenTheSettingsShowNoDiscountLine() throws Exception {
        myStore();
        scan(StandInServer.get().baseUrl() + "r/78?from=app&type=1");
        Activity auth = open();
        RecyclerView stores = auth.findViewById(R.id.recycler_view);
        until(() -> stores.findViewHolderForAdapterPosition(0) != null && stores.getAdapter().getItemViewType(0) == 0);
        tap(stores.findViewHolderForAdapterPosition(0).itemView);
        tap(auth.findViewById(R.id.btn));
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        CommonActivity page = (CommonActivity) open();
        until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Fragment settings = page.fragment.getChildFragmentManager().findFragmentByTag("RoomSettingDialog");
            return settings != null && settings.getView() != null;
        });
        RoomSettingDialog settings = (RoomSettingDialog) page.fragment.getChildFragmentManager().findFragmentByTag("RoomSettingDialog");
        tap(settings.binding.textRoomTypeMoni);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(settings.binding.textRoomTypeNormal);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, settings.requireView().findViewById(R.id.text_coupon_price).getVisibility());
        assertEquals(View.VISIBLE, settings.requireView().findViewById(R.id.text_total_price).getVisibility());
    }

    /** A scanned code of my store lists the store's scripts, the first chosen; 开本 opens its page there. */
    @Test
    public void aStoreCodeListsMyStoresScriptsAndOpensOne() throws Exception {
        JSONObject store = myStore().fluentPut("storeFlag", true);
        store.getJSONArray("scriptIds").add(1); // a seed script, listed by its id
        scan(StandInServer.get().baseUrl() + "s/" + store.getLongValue("id"));
        Activity codePage = open();
        RecyclerView scripts = codePage.findViewById(R.id.recycler_view);
        until(() -> scripts.findViewHolderForAdapterPosition(0) != null);
        View row = scripts.findViewHolderForAdapterPosition(0).itemView;
        until(() -> Seen.text(row, "Midnight Manor") != null);
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        tap(codePage.findViewById(R.id.btn));
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ScriptDetailFragment.class.getName(), page.getStringExtra(CommonActivity.KEY_FRAGMENT));
        assertTrue(page.getBundleExtra(CommonActivity.KEY_ARGS).getString("DetailResp").contains("Midnight Manor"));
    }

    /** A scanned channel code of my store shows the store chosen; 开本 opens the script's page there with the channel. */
    @Test
    public void aChannelCodeOpensTheScriptAtItsStoreWithTheChannel() throws Exception {
        JSONObject channel = StandInServer.get().store.add("channel", new JSONObject().fluentPut("scriptId", 78).fluentPut("storeId", myStore().getLongValue("storeId")));
        scan(StandInServer.get().baseUrl() + "r/" + channel.getLongValue("id"));
        Activity codePage = open();
        RecyclerView stores = codePage.findViewById(R.id.recycler_view);
        until(() -> stores.findViewHolderForAdapterPosition(0) != null && stores.getAdapter().getItemViewType(0) == 0);
        tap(codePage.findViewById(R.id.btn));
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(channel.getString("id"), shadowOf(app).getNextStartedActivity().getBundleExtra(CommonActivity.KEY_ARGS).getString("channelNum"));
    }

    /** A channel code of another store asks me to become its DM first; applying makes me its DM. */
    @Test
    public void aChannelCodeOfAnotherStoreLetsMeApplyToBeItsDm() throws Exception {
        myStore();
        JSONObject other = StandInServer.get().store.add("store", new JSONObject().fluentPut("storeName", "Lantern House").fluentPut("masterId", B));
        JSONObject channel = StandInServer.get().store.add("channel", new JSONObject().fluentPut("scriptId", 78).fluentPut("storeId", other.getLongValue("storeId")));
        scan(StandInServer.get().baseUrl() + "r/" + channel.getLongValue("id"));
        CommonActivity codePage = (CommonActivity) open();
        View apply = codePage.findViewById(R.id.btn_auth);
        until(() -> apply.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, codePage.findViewById(R.id.btn).getVisibility());
        tap(apply);
        until(() -> codePage.fragment.getChildFragmentManager().findFragmentByTag("AuthSuccessDialog") != null);
        assertEquals(View.VISIBLE, codePage.findViewById(R.id.btn).getVisibility());
        assertTrue(StandInServer.get().store.find("storemember", m -> m.getLongValue("userId") == A
                && m.getLongValue("storeId") == other.getLongValue("storeId")) != null);
    }

    /** My store (I master it), which holds the story script 78. */
    JSONObject myStore() {
        JSONObject store = StandInServer.get().store.add("store", new JSONObject().fluentPut("storeName", "Harbour Club").fluentPut("masterId", A)
                .fluentPut("scriptIds", JSON.parseArray("[78]")));
        StandInServer.get().store.add("storemember", new JSONObject().fluentPut("userId", A).fluentPut("storeId", store.getLongValue("storeId"))
                .fluentPut("storeRole", 20).fluentPut("storeName", "Harbour Club"));
        return store;
    }

    /** The scanner hands the code on (as ScanQrFragment does) and the page the server's answer names opens. */
    void scan(String code) throws InterruptedException {
        UserCenter.getInstance().verifiedFlag = true;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CommonActivity scanner = Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, ScanQrFragment.class, null)).setup().get();
        assertTrue(QrCodeRouterKt.handleQrCode(scanner, code, errorCode -> kotlin.Unit.INSTANCE));
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
    }
}
