package app.dm.booking;

import static app.dm.booking.HomeTesting.USER;
import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.choosestatus.DmHomepageFragment;
import app.choosestatus.DmHomepageDialog;
import app.choosestatus.DmMedalListFragment;
import app.room.dialog.ConfirmDialog;
import server.Store;

/** My store's organizing game: the DMs who signed up, choosing and un-choosing one, calling one, cancelling the game. */
@RunWith(RobolectricTestRunner.class)
public class IntentionDmDetailTest {

    Store store;
    JSONObject member;
    JSONObject game;
    JSONObject dm;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
        member = store.add("storemember", new JSONObject().fluentPut("userId", USER).fluentPut("storeId", 9101).fluentPut("storeRole", 10));
        game = store.add("storeorganizinggame", new JSONObject().fluentPut("storeId", 9101).fluentPut("storeName", "West Store")
                .fluentPut("scriptName", "Lantern Road").fluentPut("startTime", 1900000000000L).fluentPut("organizingGameStatus", 0));
        dm = store.add("intentiondm", new JSONObject().fluentPut("organizingGameId", game.getLongValue("id")).fluentPut("userId", 2002)
                .fluentPut("nickName", "Ann Lee").fluentPut("mobile", "13800001111"));
    }

    @After
    public void reset() {
        store.all("storemember").remove(member);
        HomeTesting.reset();
    }

    private IntentionDmDetailFragment open() {
        Bundle args = new Bundle();
        args.putLong("id", game.getLongValue("id"));
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), IntentionDmDetailFragment.class, args);
        return HomeTesting.openStarted(IntentionDmDetailFragment.class);
    }

    private static void confirm(FragmentManager manager, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        HomeTesting.tap(((ConfirmDialog) manager.findFragmentByTag(tag)).requireView().findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void managerChoosesUnchoosesAndCallsASignedUpDm() throws Exception {
        IntentionDmDetailFragment detail = open();
        View root = detail.requireView();
        waitFor(() -> findText(root, "Ann Lee") != null);
        FragmentManager activity = detail.requireActivity().getSupportFragmentManager();

        HomeTesting.tap(findText(root, "选择"));
        confirm(activity, "CommPopDialog");
        waitFor(() -> game.getLongValue("intentionDmId") == dm.getLongValue("id") && findText(root, "取消") != null);

        HomeTesting.tap(findText(root, "取消"));
        confirm(activity, "CommPopDialog");
        waitFor(() -> game.getLongValue("intentionDmId") == 0 && findText(root, "选择") != null);

        HomeTesting.tap(findText(root, "拨打电话"));
        confirm(activity, "PhonePopDialog");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001111", dial.getDataString());
    }

    @Test
    public void managerChoosesADmWhoseNameHoldsABracket() throws Exception {
        dm.put("nickName", "Ann :)");
        IntentionDmDetailFragment detail = open();
        View root = detail.requireView();
        waitFor(() -> findText(root, "Ann :)") != null);

        HomeTesting.tap(findText(root, "选择"));
        confirm(detail.requireActivity().getSupportFragmentManager(), "CommPopDialog");
        waitFor(() -> game.getLongValue("intentionDmId") == dm.getLongValue("id"));
    }

    @Test
    public void rankingTabOpensADmsCardItsMedalsAndHomepage() throws Exception {
        game.put("scriptId", 8801);
        JSONObject ranked = store.add("dmranking", new JSONObject().fluentPut("scriptId", 8801).fluentPut("userId", 2003)
                .fluentPut("nickName", "Bo Chan").fluentPut("ranking", 1).fluentPut("dmScore", 96));
        JSONObject stats = store.add("dmstatistic", new JSONObject().fluentPut("dmUserId", 2003).fluentPut("nickName", "Bo Chan"));
        JSONObject medal = store.add("dmmedal", new JSONObject().fluentPut("dmUserId", 2003).fluentPut("openScriptNum", "12 games"));
        JSONObject played = store.add("dmroomcomment", new JSONObject().fluentPut("dmUserId", 2003).fluentPut("scriptName", "Night Ferry")
                .fluentPut("roomName", "Ferry room"));
        try {
            IntentionDmDetailFragment detail = open();
            View root = detail.requireView();
            waitFor(() -> findText(root, "DM热榜") != null);
            ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
            waitFor(() -> findText(root, "Bo Chan") != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            HomeTesting.tap((View) findText(root, "Bo Chan").getParent().getParent());
            DmHomepageDialog dialog = (DmHomepageDialog) detail.requireActivity().getSupportFragmentManager().findFragmentByTag("DMHomePageDialog");
            View card = dialog.requireView();
            waitFor(() -> findText(card, "12 games") != null && dialog.getStatisticsInfo() != null);
            HomeTesting.tap(findText(card, "全部勋章"));
            DmMedalListFragment medals = HomeTesting.openStarted(DmMedalListFragment.class);
            waitFor(() -> findText(medals.requireView(), "12 games") != null);
            HomeTesting.tap(findText(card, "查看详情"));
            View homepage = HomeTesting.openStarted(DmHomepageFragment.class).requireView();
            waitFor(() -> findText(homepage, "Night Ferry") != null);
            HomeTesting.tap(homepage.findViewById(R.id.image_share));
            assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        } finally {
            store.all("dmranking").remove(ranked);
            store.all("dmstatistic").remove(stats);
            store.all("dmmedal").remove(medal);
            store.all("dmroomcomment").remove(played);
        }
    }

    @Test
    public void managerCancelsTheGame() throws Exception {
        IntentionDmDetailFragment detail = open();
        View root = detail.requireView();
        waitFor(() -> findText(root, "取消组局") != null);
        HomeTesting.tap(findText(root, "取消组局"));
        confirm(detail.getChildFragmentManager(), "CommPopDialog");
        waitFor(() -> game.getIntValue("organizingGameStatus") == 30);
        waitFor(() -> "已取消".equals(((TextView) root.findViewById(R.id.text_status)).getText().toString()));
    }
}
