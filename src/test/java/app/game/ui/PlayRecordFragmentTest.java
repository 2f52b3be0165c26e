package app.game.ui;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import com.alibaba.fastjson.JSONObject;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.game.GameActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.choosestatus.MineSteps;
import app.util.AppUtils;
import app.ui.base.RouterApplication;
import server.StandInServer;
import testutil.Seen;

/** The mine tab's play records: a finished game's record, its detail and the user's ticket stubs (against the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class PlayRecordFragmentTest {

    @After
    public void reset() {
        MineSteps.logOut();
    }

    @Test
    public void aFinishedGameIsListedWithItsDetailAndTicket() throws Exception {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        // a game played to its end: three acts, the choice and the vote, then its scores and a ticket stub as the game-over screen asks
        long dm = server.store.newId();
        long roomId = GameActivityTest.startGame(1, 101, dm);
        for (int counter = 0; counter < 5; counter++) {
            NetworkRequest.NextStepReq next = new NetworkRequest.NextStepReq();
            next.roomId = roomId;
            next.nextStepCounter = counter;
            GameActivityTest.send(next, NetworkResponse.PlayerNextStepResp.class);
        }
        NetworkRequest.gameOverScoreReq scores = new NetworkRequest.gameOverScoreReq();
        scores.roomId = roomId;
        NetworkRequest.AddTicketReq ticket = new NetworkRequest.AddTicketReq();
        NetworkResponse.gameOverScoreResp over = GameActivityTest.send(scores, NetworkResponse.gameOverScoreResp.class);
        NetworkResponse.GameFinishVo result = com.alibaba.fastjson.JSON.parseObject(over.resultInfo, NetworkResponse.GameFinishVo.class);
        ticket.recordId = over.recordId;
        ticket.words = "A fine evening";
        GameActivityTest.send(ticket, NetworkResponse.AddTicketResp.class);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), PlayRecordFragment.class, null);
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        View row = await(() -> text(root, "Midnight Manor"));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        JSONObject record = server.store.find("playrecord", "roomId", roomId);
        assertNotNull(text(row, "开始：" + AppUtils.formatDateMinute(record.getLongValue("startTime"))));
        assertNotNull(text(row, "结束：" + AppUtils.formatDateMinute(record.getLongValue("startTime") + record.getLongValue("playTime"))));
        assertNotNull(text(row, "已结束"));
        Seen.tap(seen(row));
        PiaoGenFragment detail = await(() -> screen.getNavController().currentFragment instanceof PiaoGenFragment
                ? (PiaoGenFragment) screen.getNavController().currentFragment : null);
        assertEquals(record.getLongValue("id"), (long) await(() -> detail.getPlayDetail() == null ? null : detail.getPlayDetail().ticketId > 0 ? record.getLongValue("id") : null));
        // the detail reads the player's part, and the place and experience the game-over screen showed
        assertNotNull(await(() -> text(detail.requireView(), "玩家") == null || text(detail.requireView(), "+" + result.experience) == null
                ? null : text(detail.requireView(), "第" + result.ranking)));
        assertNotNull(await(() -> text(detail.requireView(), "Player " + dm))); // the room's DM by name
        screen.getNavController().popBackStack();
        Seen.tap(seen(screen.findViewById(R.id.image_piaogeng_list)));
        TicketListFragment tickets = await(() -> screen.getNavController().currentFragment instanceof TicketListFragment
                ? (TicketListFragment) screen.getNavController().currentFragment : null);
        assertNotNull(await(() -> tickets.getView() == null ? null : text(tickets.requireView(), "Midnight Manor")));
        Seen.rowsRightUnder(text(tickets.requireView(), "玩本票根"));
        // the room's DM finds the game in their records too, as its DM, with no place of their own
        UserCenter.getInstance().userId = dm;
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), PlayRecordFragment.class, null);
        CommonActivity hosted = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View hostedRow = await(() -> text(hosted.getWindow().getDecorView(), "Midnight Manor"));
        while (!hostedRow.hasOnClickListeners()) hostedRow = (View) hostedRow.getParent();
        Seen.tap(seen(hostedRow));
        PiaoGenFragment hostedDetail = await(() -> hosted.getNavController().currentFragment instanceof PiaoGenFragment
                ? (PiaoGenFragment) hosted.getNavController().currentFragment : null);
        assertNotNull(await(() -> hostedDetail.getView() == null ? null : text(hostedDetail.requireView(), "DM")));
        assertFalse(Seen.seen(hostedDetail.requireView().findViewById(R.id.tiv_ranking)));
    }

    /** A stub opened from the user's list of stubs stays open, with its words, when the phone turns. */
    @Test
    public void aTicketStubStaysOpenWhenThePhoneTurns() throws Exception {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        // a user of their own with one stub of the seed script, kept as AddTicketReq keeps it (no other case's stubs listed)
        UserCenter.getInstance().userId = server.store.newId();
        server.store.add("ticket", new JSONObject().fluentPut("userId", UserCenter.getInstance().userId).fluentPut("scriptId", 1)
                .fluentPut("scriptName", "Midnight Manor").fluentPut("words", "Lights out at eleven").fluentPut("startTime", System.currentTimeMillis()));
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), TicketListFragment.class, null);
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View row = await(() -> text(screen.getWindow().getDecorView(), "Midnight Manor"));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Seen.tap(seen(row));
        assertNotNull(words(screen));
        assertNotNull(words(GameActivityTest.recreated(screen)));
    }

    /** The words of the stub open on this screen, once a user sees them. */
    static TextView words(CommonActivity screen) throws InterruptedException {
        Fragment stub = await(() -> screen.getSupportFragmentManager().findFragmentByTag("PiaoGenDetailDialog"));
        return await(() -> stub.getView() == null ? null : text(stub.requireView(), "Lights out at eleven"));
    }

    @Test
    public void aGameStartedEarlyOnTheFirstOfTheMonthIsListedInThatMonth() throws Exception {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        long roomId = GameActivityTest.startGame(1, 101);
        for (int counter = 0; counter < 5; counter++) {
            NetworkRequest.NextStepReq next = new NetworkRequest.NextStepReq();
            next.roomId = roomId;
            next.nextStepCounter = counter;
            GameActivityTest.send(next, NetworkResponse.PlayerNextStepResp.class);
        }
        NetworkRequest.gameOverScoreReq scores = new NetworkRequest.gameOverScoreReq();
        scores.roomId = roomId;
        GameActivityTest.send(scores, NetworkResponse.gameOverScoreResp.class);
        // the game started a minute after midnight on the first of this month
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 1);
        server.store.find("playrecord", "roomId", roomId).put("startTime", first.getTimeInMillis());
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), PlayRecordFragment.class, null);
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertNotNull(await(() -> text(screen.getWindow().getDecorView(), "开始：" + AppUtils.formatDateMinute(first.getTimeInMillis()))));
    }
}
