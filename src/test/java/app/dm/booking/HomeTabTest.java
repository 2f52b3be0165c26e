package app.dm.booking;

import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.message.NotifyListFragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.comment.atusers.CommentDetailFragment;
import app.network.api.RequestSender;
import app.qrcode.ScanQrFragment;
import app.room.ui.RoleSelectFragment;
import app.script.detail.ScriptDetailFragment;
import app.script.detail.ScriptSelectFragment;
import app.store.qrcode.StoreDetailFragment;
import server.StandInServer;
import server.Store;
import testutil.Seen;

/** The home tab's moments feed, header buttons and room shortcut, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    Store store;
    final List<JSONObject> seeded = new ArrayList<>();

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
        seeded.addAll(store.all("roomcomment"));
    }

    @After
    public void reset() {
        store.all("roomcomment").clear();
        store.all("roomcomment").addAll(seeded);
        HomeTesting.reset();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment the app asked to open last (a CommonActivity page). */
    private static String opened() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra(CommonActivity.KEY_FRAGMENT);
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTesting.tap(view);
    }

    @Test
    public void aMomentOpensItsScriptStoreCommentsAndRecord() throws Exception {
        JSONArray comments = new JSONArray();
        for (int i = 1; i <= 4; i++) {
            comments.add(new JSONObject().fluentPut("commentId", 70 + i).fluentPut("userName", "Fan" + i).fluentPut("textContent", "line " + i));
        }
        JSONObject moment = store.add("roomcomment", new JSONObject().fluentPut("roomName", "Dock night").fluentPut("scriptId", 1)
                .fluentPut("scriptName", "Tide Clock").fluentPut("storeId", 11).fluentPut("storeName", "Pier Store")
                .fluentPut("showRecordFlag", true).fluentPut("commentList", comments));
        View root = main().findViewById(R.id.view_pager);
        waitFor(() -> findText(root, "Tide Clock") != null);

        tap((View) findText(root, "Tide Clock").getParent());
        assertEquals(ScriptDetailFragment.class.getName(), opened());
        tap(findText(root, "Pier Store"));
        View store = HomeTesting.openStarted(StoreDetailFragment.class).requireView();
        waitFor(() -> findText(store, "Clue Corner") != null); // the header shows the store the server answers for its id

        View row = (View) findText(root, "Tide Clock").getParent().getParent();
        ViewGroup list = row.findViewById(R.id.layout_comment);
        assertEquals(3, list.getChildCount());
        tap(row.findViewById(R.id.image_more));
        waitFor(() -> ((ViewGroup) ((View) findText(root, "Tide Clock").getParent().getParent()).findViewById(R.id.layout_comment)).getChildCount() == 4);
        tap(((ViewGroup) ((View) findText(root, "Tide Clock").getParent().getParent()).findViewById(R.id.layout_comment)).getChildAt(0));
        assertEquals(CommentDetailFragment.class.getName(), opened());

        tap(((View) findText(root, "Tide Clock").getParent().getParent()).findViewById(R.id.image_detail));
        AtomicReference<Intent> web = new AtomicReference<>();
        waitFor(() -> {
            web.compareAndSet(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return web.get() != null;
        });
        assertEquals(StandInServer.get().baseUrl() + "h5/pageMine/openScriptDetail/openScriptDetail?id=" + moment.getLongValue("id"),
                web.get().getStringExtra("url"));
    }

    @Test
    public void aMomentShowsACommentByAUserWhoseNameHoldsABracket() throws Exception {
        JSONArray comments = new JSONArray();
        comments.add(new JSONObject().fluentPut("commentId", 81).fluentPut("userName", "Fan :)").fluentPut("textContent", "fun"));
        store.add("roomcomment", new JSONObject().fluentPut("roomName", "Dock night").fluentPut("scriptName", "Tide Clock")
                .fluentPut("commentList", comments));
        View root = main().findViewById(R.id.view_pager);
        waitFor(() -> findText(root, "Fan :)：fun") != null);
    }

    @Test
    public void anEmptyFeedOffersToCreateARoom() throws Exception {
        store.all("roomcomment").clear();
        View root = main().findViewById(R.id.view_pager);
        String create = RuntimeEnvironment.getApplication().getString(R.string.createRoom);
        waitFor(() -> findText(root, create) != null);
        tap(findText(root, create));
        assertEquals(ScriptSelectFragment.class.getName(), opened());
    }

    @Test
    public void headerButtonsOpenNotificationsTheScannerAndScripts() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = main();
        ViewGroup header = main.findViewById(R.id.layout_header);
        tap(findText(header, "通知"));
        assertEquals(NotifyListFragment2.class.getName(), opened());
        tap(((ViewGroup) main.findViewById(R.id.badge_notify)).getChildAt(0));
        assertEquals(NotifyListFragment2.class.getName(), opened());
        tap(((ViewGroup) header.getChildAt(1)).getChildAt(3));
        assertEquals(ScanQrFragment.class.getName(), opened());
        tap(((ViewGroup) header.getChildAt(0)).getChildAt(0));
        assertEquals(1, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theRoomShortcutEntersMyWaitingRoom() throws Exception {
        NetworkRequest.CreateRoomReq create = new NetworkRequest.CreateRoomReq();
        create.roomName = "Shortcut room";
        create.scriptId = 1;
        AtomicReference<NetworkResponse.CreateRoomResp> made = new AtomicReference<>();
        RequestSender.sendRequest(create, NetworkResponse.CreateRoomResp.class).subscribe(made::set, Throwable::printStackTrace);
        waitFor(() -> made.get() != null);
        try {
            MainActivity main = main();
            View shortcut = main.findViewById(R.id.btn_enter_room);
            waitFor(() -> Seen.seen(shortcut));
            assertNotNull(findText(shortcut, "进入我的房间"));
            tap(shortcut);
            assertEquals(RoleSelectFragment.class.getName(), opened());
        } finally {
            NetworkRequest.LeaveRoomReq leave = new NetworkRequest.LeaveRoomReq();
            leave.roomId = made.get().roomVO.roomId;
            AtomicReference<Object> left = new AtomicReference<>();
            RequestSender.sendRequest(leave, NetworkResponse.GameOverResp.class).subscribe(left::set, left::set);
            waitFor(() -> left.get() != null);
        }
    }
}
