package app.room.ui;

import static app.room.ui.RoomScreenTest.A;
import static app.room.ui.RoomScreenTest.B;
import static app.room.ui.RoomScreenTest.C;
import static app.room.ui.RoomScreenTest.as;
import static app.room.ui.RoomScreenTest.fetchMail;
import static app.room.ui.RoomScreenTest.tap;
import static app.room.ui.RoomScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.DMOpenIcebreakerMadeElementReq;
import com.yy.eco.model.http.bean.NetworkRequest.EnterRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.getBecomeDMReq;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mine.GWebViewActivity;
import com.yy.eco.ui.room.widget.RoomMechanismView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginResult;
import server.StandInServer;
import testutil.Seen;

/**
 * A room's pre-game mechanisms (the seed script "Snow Station", 3, holds one, a web page, 3901), and a
 * script code's "申请剧本授权" opens the bind page. The test plays the other users through the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMechanismTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RoomScreenTest rooms = new RoomScreenTest();
    private long roomId;

    @Before
    public void loggedIn() {
        rooms.loggedIn();
    }

    @After
    public void reset() {
        rooms.reset();
    }

    /** B makes a room of script 3; A and the DM enter it, the DM takes the DM seat; A opens it from home. */
    RoleSelectFragment roomWithDm(long dm) throws InterruptedException {
        CreateRoomReq create = new CreateRoomReq();
        create.scriptId = 3;
        create.roomName = "Snow night";
        roomId = as(B, create, NetworkResponse.CreateRoomResp.class).roomVO.roomId;
        EnterRoomReq enter = new EnterRoomReq();
        enter.roomId = roomId;
        as(A, enter, NetworkResponse.EnterRoomResp.class);
        as(dm, enter, NetworkResponse.EnterRoomResp.class);
        getBecomeDMReq seat = new getBecomeDMReq();
        seat.roomId = roomId;
        assertEquals(0, as(dm, seat, NetworkResponse.getBecomeDMResp.class).errorCode);
        return rooms.myRoomFromHome();
    }

    /** Taps the room's mechanism button and returns its list, which shows the one mechanism. */
    RecyclerView mechanisms(RoleSelectFragment screen) throws InterruptedException {
        View button = screen.requireView().findViewById(R.id.text_room_mech);
        until(() -> button.getVisibility() == View.VISIBLE && button.hasOnClickListeners());
        tap(button);
        RecyclerView rows = screen.requireActivity().getSupportFragmentManager().findFragmentByTag("RoomMechanismDialog")
                .requireView().findViewById(R.id.recycler_view);
        rows.scrollToPosition(0);
        until(() -> row(rows) instanceof RoomMechanismView && Seen.seen(row(rows)));
        assertEquals("Radio warm-up", ((TextView) row(rows).findViewById(R.id.text_name)).getText().toString());
        return rows;
    }

    /** The list's one row as its last layout pass shows it (null before that). */
    static View row(RecyclerView rows) {
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }

    static TextView status(RecyclerView rows) {
        return row(rows).findViewById(R.id.text_status);
    }

    /** The mechanism's web page, opened for this user with a token (GetGameH5TokenReq). */
    void pageOpens() throws InterruptedException {
        until(() -> {
            fetchMail();
            Intent page = shadowOf(app).peekNextStartedActivity();
            return page != null && GWebViewActivity.class.getName().equals(page.getComponent().getClassName());
        });
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(3901L, page.getLongExtra("basicElementId", 0));
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith(StandInServer.get().baseUrl() + "h5/radio-warm-up?token=mechanism-" + roomId + "-3901-" + A));
        assertTrue(url, url.contains("&userId=" + A + "&"));
    }

    /** As the DM: 启动 in the room's mechanism list starts it for the room, and its page opens. */
    @Test
    public void theDmStartsAMechanismAndItsPageOpens() throws Exception {
        RecyclerView rows = mechanisms(roomWithDm(A));
        View start = row(rows).findViewById(R.id.text_setup);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("启动", ((TextView) start).getText().toString());
        tap(start);
        until(() -> "进行中".contentEquals(status(rows).getText()));
        assertEquals(1, StandInServer.get().store.find("room", "roomId", roomId).getJSONObject("madeStatusMap").getIntValue("3901"));
        pageOpens();
    }

    /** As a member: the mechanism waits for the DM; once the DM starts it, the member's page opens. */
    @Test
    public void aMechanismTheDmStartsOpensForAMember() throws Exception {
        RecyclerView rows = mechanisms(roomWithDm(C));
        assertEquals("待启动", status(rows).getText().toString());
        assertEquals(View.GONE, row(rows).findViewById(R.id.text_setup).getVisibility());
        DMOpenIcebreakerMadeElementReq open = new DMOpenIcebreakerMadeElementReq();
        open.roomId = roomId;
        open.basicElementId = 3901L;
        assertEquals(0, as(C, open, NetworkResponse.DMOpenIcebreakerMadeElementResp.class).errorCode);
        pageOpens();
        until(() -> "进行中".contentEquals(status(rows).getText()));
    }

    /** At a store of mine that hasn't the script, 申请剧本授权 opens the bind page for the script and the store. */
    @Test
    public void applyingForAScriptOpensItsBindPage() throws Exception {
        long D = 3004L; // a store master of their own, so the other tests' stores (A's) stay out of the list
        LoginResult login = new LoginResult();
        login.setUser(new NetworkResponse.UserVO());
        login.getUser().userId = D;
        UserCenter.getInstance().loginSuccess(login);
        StandInServer server = StandInServer.get();
        JSONObject store = server.store.find("store", "storeName", "Snow Club");
        if (store == null) store = server.store.add("store", new JSONObject().fluentPut("storeName", "Snow Club").fluentPut("masterId", D)
                .fluentPut("scriptIds", JSON.parseArray("[]")));
        long storeId = store.getLongValue("storeId");
        if (server.store.find("storemember", m -> m.getLongValue("userId") == D && m.getLongValue("storeId") == storeId) == null)
            server.store.add("storemember", new JSONObject().fluentPut("userId", D).fluentPut("storeId", storeId)
                    .fluentPut("storeRole", 20).fluentPut("storeName", "Snow Club"));
        RoomControlsTest codes = new RoomControlsTest();
        codes.scan(server.baseUrl() + "r/3?from=app&type=1");
        CommonActivity auth = (CommonActivity) codes.open();
        RecyclerView stores = auth.findViewById(R.id.recycler_view);
        until(() -> stores.findViewHolderForAdapterPosition(0) != null && stores.getAdapter().getItemViewType(0) == 0);
        tap(stores.findViewHolderForAdapterPosition(0).itemView);
        TextView apply = auth.findViewById(R.id.btn);
        assertEquals("申请剧本授权", apply.getText().toString());
        tap(apply);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(GWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/pageOrder/bindScript/bindScript?scriptId=3&storeId=" + storeId, page.getStringExtra("url"));
        assertTrue(page.getStringExtra("token").startsWith("h5-" + D + "-"));
    }
}
