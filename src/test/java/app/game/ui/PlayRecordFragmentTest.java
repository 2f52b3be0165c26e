package app.game.ui;

import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.R;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.choosestatus.MineSteps;
import app.ui.base.RouterApplication;
import server.StandInServer;
import testutil.Seen;

/** The mine tab's play records: a finished game's record, its detail and the user's ticket stubs (against the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class PlayRecordFragmentTest {

    static final long ME = 4251;

    @After
    public void reset() {
        MineSteps.logOut();
    }

    @Test
    public void aFinishedGameIsListedWithItsDetailAndTicket() throws Exception {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        UserCenter.getInstance().userId = ME;
        UserCenter.getInstance().sessionId = 7;
        long now = System.currentTimeMillis();
        JSONObject record = server.store.add("playrecord", new JSONObject().fluentPut("roomId", 4252).fluentPut("scriptId", 1)
                .fluentPut("scriptTitle", "Midnight Manor").fluentPut("startTime", now).fluentPut("playTime", 60000)
                .fluentPut("rankingList", new JSONArray().fluentAdd(new JSONObject().fluentPut("playerId", ME).fluentPut("gameScore", 30))));
        server.store.add("ticket", new JSONObject().fluentPut("recordId", record.get("id")).fluentPut("userId", ME).fluentPut("scriptId", 1)
                .fluentPut("scriptName", "Midnight Manor").fluentPut("words", "A fine evening").fluentPut("startTime", now));
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), PlayRecordFragment.class, null);
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        View row = await(() -> text(root, "Midnight Manor"));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Seen.tap(seen(row));
        PiaoGenFragment detail = await(() -> screen.getNavController().currentFragment instanceof PiaoGenFragment
                ? (PiaoGenFragment) screen.getNavController().currentFragment : null);
        assertEquals(record.getLongValue("id"), (long) await(() -> detail.getPlayDetail() == null ? null : detail.getPlayDetail().ticketId > 0 ? record.getLongValue("id") : null));
        screen.getNavController().popBackStack();
        Seen.tap(seen(screen.findViewById(R.id.image_piaogeng_list)));
        TicketListFragment tickets = await(() -> screen.getNavController().currentFragment instanceof TicketListFragment
                ? (TicketListFragment) screen.getNavController().currentFragment : null);
        assertNotNull(await(() -> tickets.getView() == null ? null : text(tickets.requireView(), "Midnight Manor")));
    }
}
