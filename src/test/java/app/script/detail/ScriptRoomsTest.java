package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.app;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.page;
import static app.script.detail.ScriptHomeFragmentTest.row;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.widget.wheelView.WheelView;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkRequest.CreateRoomReq;
import com.yy.eco.model.http.bean.NetworkRequest.GetRoomListReq;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

import app.choosestatus.MineSteps;
import app.room.dialog2.RoomSettingDialog;
import app.room.ui.RoleSelectFragment;
import app.room.ui.RoomScreenTest;
import app.util.AppUtils;
import server.StandInServer;
import testutil.Seen;

/** A script's rooms from its page (山海之约, free): its room list tab and joining a room there, creating a room. */
@RunWith(RobolectricTestRunner.class)
public class ScriptRoomsTest {

    static final long ME = 7004L, OTHER = 7005L;
    private MainActivity main;

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(ME);
        UserCenter.getInstance().verifiedFlag = true;
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    Activity openDetail() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        tap(main.binding.tabLayout.getTabAt(1).getCustomView());
        View featured = page(main, 0);
        waitFor("the featured scripts", () -> find(featured, "山海之约") != null);
        tap(row(find(featured, "山海之约")));
        Activity detail = openNext();
        waitFor("the script's detail", () -> "山海之约".equals(((TextView) detail.findViewById(R.id.text_title)).getText().toString()));
        return detail;
    }

    static void tap(View view) {
        AppUtils.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        testutil.Seen.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The room screen the app opened, once it holds its room. */
    static RoleSelectFragment roomScreen() {
        waitFor("the room screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && RoleSelectFragment.class.getName().equals(next.getStringExtra(CommonActivity.KEY_FRAGMENT));
        });
        RoleSelectFragment screen = (RoleSelectFragment) ((CommonActivity) openNext()).fragment;
        waitFor("the room's data", () -> screen.getViewModel().findSelfPlayer() != null);
        return screen;
    }

    /** The room list tab shows another user's open room; a tap enters it. */
    @Test
    public void theRoomListTabShowsARoomAndATapEntersIt() {
        CreateRoomReq create = new CreateRoomReq();
        create.scriptId = 502;
        create.roomName = "山间小聚";
        long roomId = RoomScreenTest.as(OTHER, create, NetworkResponse.CreateRoomResp.class).roomVO.roomId;
        Activity detail = openDetail();
        tap(find(detail.getWindow().getDecorView(), "房间列表"));
        waitFor("the room in the list", () -> find(detail.getWindow().getDecorView(), "山间小聚") != null);
        tap(Seen.visible(((ViewGroup) row(find(detail.getWindow().getDecorView(), "山间小聚"))).getChildAt(0)));
        assertEquals(roomId, roomScreen().getViewModel().getRoomId());
    }

    /** 创建房间 -> the room settings (a start time picked) -> a free order with its room's settings, settled at once into the room. */
    @Test
    public void aFreeRoomIsCreatedFromTheScriptsPage() {
        Activity detail = openDetail();
        tap(find(detail.findViewById(R.id.layout_bottom), "创建房间"));
        waitFor("the room settings", () -> ScriptDetailFragmentTest.dialog(detail, "RoomSettingDialog") != null);
        Fragment settings = ScriptDetailFragmentTest.dialog(detail, "RoomSettingDialog");
        assertTrue("the mock-run and pay tips' icons show", Seen.seen(settings.requireView().findViewById(R.id.btn_moni_tip))
                && Seen.seen(settings.requireView().findViewById(R.id.btn_pay_tip)));
        TextView date = ((RoomSettingDialog) settings).binding.endText;
        tap(date);
        View picker = settings.getChildFragmentManager().findFragmentByTag("DateTimePickerDialog").requireView();
        WheelView day = Seen.visible(picker.findViewById(R.id.picker_one)), hour = Seen.visible(picker.findViewById(R.id.picker_two)),
                minute = Seen.visible(picker.findViewById(R.id.picker_three));
        float row = day.getHeight() / (float) day.visibleItems;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 2 * row : row, 0));
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String chosen = (tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DAY_OF_MONTH) + "日 "
                + hour.viewAdapter.getItemText(hour.getCurrentItem()) + ":" + minute.viewAdapter.getItemText(minute.getCurrentItem());
        tap(picker.findViewById(R.id.btn_ok));
        assertEquals("the chosen start time shows in the date row", chosen, date.getText().toString());
        tap(Seen.visible(settings.requireView().findViewById(R.id.btn_ok)));
        waitFor("the room of the settled order", () -> !RoomScreenTest.as(ME, new GetRoomListReq(), NetworkResponse.GetRoomListResp.class).roomList.isEmpty());
        NetworkResponse.RoomVO mine = RoomScreenTest.as(ME, new GetRoomListReq(), NetworkResponse.GetRoomListResp.class).roomList.get(0);
        assertEquals(502L, mine.scriptId);
        assertEquals("玩家7004的房间", mine.roomName);
    }
}
