package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mine.CouponTypeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.comm.web.CommFragment;
import app.dm.booking.HomeTesting;
import app.db.dao2.FeatureSwitches;
import app.mine.labels.ChooseStoreDialog;
import server.ChatArea;
import server.StandInServer;
import com.yy.eco.ui.message.TextNotifyDetailFragment;

/** The mine tab of the main screen: a player's card and its entries. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void logOut() {
        MineSteps.closeAll();
        MineSteps.logOut();
    }

    /** Opens main, taps the last tab (Mine) and waits for the player's card. */
    private static MainActivity openMine() {
        MineSteps.logIn("13900005555");
        return openMine(R.id.text_coupon);
    }

    /** Opens main, taps the last tab (Mine) and waits for the view of this id. */
    private static MainActivity openMine(int shown) {
        MainActivity main = MineSteps.openMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        MineSteps.tap(tabs.getTabAt(tabs.getTabCount() - 1).getCustomView());
        MineSteps.until(() -> main.findViewById(shown) != null && main.findViewById(shown).isShown());
        return main;
    }

    @Test
    public void thePlayersCouponEntryListsCouponTypesThatOpenTheirDetail() {
        MainActivity main = openMine();
        MineSteps.tap(main.findViewById(R.id.text_coupon));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CommFragment.class.getName(), next.getStringExtra(CommonActivity.KEY_FRAGMENT));
        CommonActivity screen = MineSteps.openNext();
        CommFragment<?> page = (CommFragment<?>) screen.fragment;
        assertEquals(CouponTypeFragment.class, page.viewModel.getClass());
        RecyclerView list = page.binding.recyclerView;
        MineSteps.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        MineSteps.until(() -> MineSteps.text(list, "查看优惠详情") != null);
        MineSteps.tap((android.view.View) MineSteps.text(list, "查看优惠详情").getParent());
        MineSteps.until(() -> MineSteps.text(screen.findViewById(android.R.id.content), "优惠详情") != null);
    }

    @Test
    public void thePlayersSettingEntryOpensSettings() {
        MainActivity main = openMine();
        MineSteps.tap(main.findViewById(R.id.text_setting));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountSettingFragment.class.getName(), next.getStringExtra(CommonActivity.KEY_FRAGMENT));
    }

    @Test
    public void aStoreKeeperSwitchesToAnotherOfTheirStores() {
        MineSteps.logIn("13900006666");
        long me = UserCenter.getInstance().getUserId();
        long[] ids = {StandInServer.get().store.newId(), StandInServer.get().store.newId()};
        StandInServer.get().store.add("storeMember", new JSONObject().fluentPut("userId", me)
                .fluentPut("storeId", ids[0]).fluentPut("storeName", "北门店").fluentPut("storeRole", 20));
        StandInServer.get().store.add("storeMember", new JSONObject().fluentPut("userId", me)
                .fluentPut("storeId", ids[1]).fluentPut("storeName", "南门店").fluentPut("storeRole", 10));
        MainActivity main = openMine(R.id.text_switch_store);
        assertEquals(ids[0], FeatureSwitches.INSTANCE.getSelectedStore().storeId);

        MineSteps.tap(main.findViewById(R.id.text_switch_store));
        MineSteps.until(() -> main.getSupportFragmentManager().findFragmentByTag("ChooseStoreDialog") != null);
        ChooseStoreDialog dialog = (ChooseStoreDialog) main.getSupportFragmentManager().findFragmentByTag("ChooseStoreDialog");
        RecyclerView rows = dialog.requireView().findViewById(R.id.recycler_view);
        MineSteps.until(() -> MineSteps.text(rows, "南门店") != null);
        TextView second = rows.getChildAt(1).findViewById(R.id.text_store_name);
        assertEquals("南门店", second.getText().toString());
        MineSteps.tap(rows.getChildAt(1));
        MineSteps.tap(dialog.requireView().findViewById(R.id.btn_enter));
        MineSteps.until(() -> FeatureSwitches.INSTANCE.getSelectedStore().storeId == ids[1]);
    }

    @Test
    public void thePlayersCommentEntryListsTheirComments() {
        MineSteps.logIn("13900005757");
        StandInServer.get().store.add("comment", new JSONObject().fluentPut("userId", UserCenter.getInstance().getUserId())
                .fluentPut("commentId", StandInServer.get().store.newId()).fluentPut("textContent", "反转很妙的一个本")
                .fluentPut("userName", UserCenter.getInstance().nickName).fluentPut("publishTime", System.currentTimeMillis()));
        StandInServer.get().store.add("comment", new JSONObject().fluentPut("userId", 424242L)
                .fluentPut("commentId", StandInServer.get().store.newId()).fluentPut("textContent", "别人的帖子"));
        MainActivity main = openMine(R.id.text_my_comment);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        MineSteps.tap(main.findViewById(R.id.text_my_comment));
        CommonActivity screen = MineSteps.openNext();
        assertEquals(com.yy.eco.ui.mine.MineCommentListFragment.class, screen.fragment.getClass());
        MineSteps.until(() -> MineSteps.text(screen.findViewById(R.id.recycler_view), "反转很妙的一个本") != null);
        assertEquals("only the player's own posts", null, MineSteps.text(screen.findViewById(R.id.recycler_view), "别人的帖子"));
        MineSteps.titleAndBack(screen, "我的评论");
    }

    @Test
    public void thePlayersFeedbackIsSentAndKept() {
        MainActivity main = openMine();
        MineSteps.tap(main.findViewById(R.id.text_customer));
        MineSteps.until(() -> main.getSupportFragmentManager().findFragmentByTag("FeedbackFragment") != null);
        FeedbackFragment feedback = (FeedbackFragment) main.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        ((app.ui.binding.RoomEditBinding) androidx.databinding.DataBindingUtil.getBinding(feedback.requireView())).roomNameEdit
                .setText("结算页面卡住了");
        MineSteps.tap(MineSteps.text(feedback.requireView(), "提交"));
        MineSteps.until(() -> StandInServer.get().store.find("feedback", f ->
                f.getLongValue("userId") == UserCenter.getInstance().getUserId()) != null);
        assertEquals("结算页面卡住了", StandInServer.get().store.find("feedback", f ->
                f.getLongValue("userId") == UserCenter.getInstance().getUserId()).getString("feedbackContent"));
        MineSteps.until(() -> !feedback.isAdded());
    }

    @Test
    public void aSystemNoticeOpensItsDetailAndIsMarkedRead() {
        MineSteps.logIn("13900005656");
        JSONObject notice = ChatArea.notify(StandInServer.get().store, UserCenter.getInstance().getUserId(), 1, "维护公告", "今晚十点停服维护");
        MainActivity main = openMine(R.id.text_coupon);
        MineFragment mine = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            mine = fragment instanceof MineFragment ? (MineFragment) fragment : mine;
        }
        RecyclerView rows = mine.requireView().findViewById(R.id.recycler_view);
        MineSteps.until(() -> HomeTesting.scrollTo(rows, "维护公告") != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        MineSteps.tap(((android.view.View) HomeTesting.scrollTo(rows, "维护公告").getParent()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(TextNotifyDetailFragment.class.getName(), next.getStringExtra(CommonActivity.KEY_FRAGMENT));
        CommonActivity detail = MineSteps.openNext();
        assertEquals("今晚十点停服维护", ((TextView) detail.findViewById(R.id.text_desc)).getText().toString());
        MineSteps.until(() -> notice.getIntValue("ack") != 0);
    }
}
