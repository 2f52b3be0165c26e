package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mine.DMCommentListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.game.ui.PlayRecordFragment;
import app.game.ui.StoreOpenRecordFragment;
import app.push.net.ViewUtils;
import server.Store;
import server.StandInServer;

/** The mine tab's player, DM and store cards: records, customer service, reviews, and the store's H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class MineCardEntriesTest {

    @After
    public void logOut() {
        MineSteps.closeAll();
        MineSteps.logOut();
    }

    private static Store store() {
        return StandInServer.get().store;
    }

    /** Opens main, taps the last tab (Mine) and waits for the view of this id; forgets screens asked for before. */
    private static MainActivity openMine(int shown) {
        MainActivity main = MineSteps.openMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        MineSteps.tap(tabs.getTabAt(tabs.getTabCount() - 1).getCustomView());
        MineSteps.until(() -> main.findViewById(shown) != null && main.findViewById(shown).isShown());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return main;
    }

    /** Taps the view and returns the page address of the web screen it opens. */
    private static Intent webPage(MainActivity main, int id) {
        MineSteps.tap(main.findViewById(id));
        MineSteps.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the screen shows this text to a user. */
    private static void shows(CommonActivity screen, String text) {
        View content = screen.findViewById(android.R.id.content);
        MineSteps.until(() -> MineSteps.text(content, text) != null);
    }

    @Test
    public void aPlayerSeesTheirGamesOfTheMonthAndReachesCustomerService() {
        MineSteps.logIn("13900002161");
        long me = UserCenter.getInstance().getUserId();
        JSONObject played = store().add("playrecord", new JSONObject().fluentPut("roomId", 61611L).fluentPut("scriptTitle", "雾港谜案")
                .fluentPut("startTime", System.currentTimeMillis() - 3_600_000L).fluentPut("playTime", 3_000_000L)
                .fluentPut("rankingList", new JSONArray().fluentAdd(new JSONObject().fluentPut("playerId", me))));
        try {
            MainActivity main = openMine(R.id.text_play_records);
            MineSteps.tap(main.findViewById(R.id.text_play_records));
            CommonActivity records = MineSteps.openNext();
            assertEquals(PlayRecordFragment.class, records.fragment.getClass());
            shows(records, "雾港谜案");
            MineSteps.titleAndBack(records, "玩本记录");

            MineSteps.tap(main.findViewById(R.id.text_customer));
            MineSteps.until(() -> main.getSupportFragmentManager().findFragmentByTag("FeedbackFragment") != null);
            FeedbackFragment feedback = (FeedbackFragment) main.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
            MineSteps.tap(MineSteps.text(feedback.requireView(), "联系客服"));
            assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        } finally {
            store().all("playrecord").remove(played);
        }
    }

    @Test
    public void aDmReadsThePlayersReviewsAndOpensTheirHistoryAndTheStoresCoupons() {
        MineSteps.logIn("13900002262");
        long dm = UserCenter.getInstance().getUserId();
        long storeId = store().newId();
        long roomId = store().newId();
        store().user(dm).put("dmId", store().newId());
        JSONObject member = store().add("storeMember", new JSONObject().fluentPut("userId", dm).fluentPut("storeId", storeId)
                .fluentPut("storeName", "西门店").fluentPut("storeRole", 30));
        JSONObject room = store().add("room", new JSONObject().fluentPut("roomId", roomId).fluentPut("scriptTitle", "雾港谜案")
                .fluentPut("status", 3).fluentPut("players", new JSONArray()).fluentPut("dmInfo", new JSONObject().fluentPut("userId", dm)));
        try {
            MineSteps.logIn("13900002363");
            NetworkRequest.SubmitCommentAndRatingReq review = new NetworkRequest.SubmitCommentAndRatingReq();
            review.commentAndRatingPo = new NetworkRequest.CommentAndRatingPo();
            review.commentAndRatingPo.roomId = roomId;
            review.commentAndRatingPo.scriptId = 1L;
            review.commentAndRatingPo.textContent = "DM控场很稳";
            MineSteps.await(() -> ViewUtils.requestService("comment", "insertCommentAndRating", review,
                    NetworkResponse.SubmitCommentResp.class).blockingFirst());

            MineSteps.logIn("13900002262");
            MainActivity main = openMine(R.id.text_customer_comment);
            MineSteps.tap(main.findViewById(R.id.text_customer_comment));
            CommonActivity reviews = MineSteps.openNext();
            assertEquals(DMCommentListFragment.class, reviews.fragment.getClass());
            shows(reviews, "DM控场很稳");
            MineSteps.titleAndBack(reviews, "客户评价");

            assertTrue(webPage(main, R.id.text_play_records).getStringExtra("url").endsWith("h5/pageStore/openHistory/openHistory"));
            assertTrue(webPage(main, R.id.text_coupon).getStringExtra("url").endsWith("h5/pageStore/coupon/index?storeId=" + storeId));
        } finally {
            store().all("storeMember").remove(member);
            store().all("room").remove(room);
        }
    }

    @Test
    public void aStoreKeeperOpensTheStoresScriptsCouponsAndOpenRecords() {
        MineSteps.logIn("13900002464");
        long storeId = store().newId();
        JSONObject member = store().add("storeMember", new JSONObject().fluentPut("userId", UserCenter.getInstance().getUserId())
                .fluentPut("storeId", storeId).fluentPut("storeName", "北门店").fluentPut("storeRole", 20));
        JSONObject opened = store().add("storeopenscriptroomcomment", new JSONObject().fluentPut("storeId", storeId)
                .fluentPut("scriptName", "雾港谜案").fluentPut("dmNickName", "阿青"));
        try {
            MainActivity main = openMine(R.id.text_store_scripts);
            MineSteps.until(() -> Long.valueOf(storeId).equals(app.db.dao2.FeatureSwitches.INSTANCE.getRankingLiveData().getValue()));

            Intent scripts = webPage(main, R.id.text_store_scripts);
            assertTrue(scripts.getStringExtra("url").endsWith("h5/pageStore/storeScriptList/storeScriptList?storeId=" + storeId));
            assertEquals(storeId, scripts.getLongExtra("storeId", 0));
            Intent coupons = webPage(main, R.id.text_coupon);
            assertTrue(coupons.getStringExtra("url").endsWith("h5/pageStore/coupon/index?storeId=" + storeId));

            MineSteps.tap(main.findViewById(R.id.text_kanben_records));
            CommonActivity records = MineSteps.openNext();
            assertEquals(StoreOpenRecordFragment.class, records.fragment.getClass());
            shows(records, "雾港谜案");
            MineSteps.titleAndBack(records, "开本记录");
        } finally {
            store().all("storeMember").remove(member);
            store().all("storeopenscriptroomcomment").remove(opened);
        }
    }
}
