package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mine.GWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.dao2.FeatureSwitches;
import app.mine.labels.AddDmDialog;
import app.room.dialog.ConfirmDialog;
import app.store.qrcode.StoreCodeFragment;
import server.StandInServer;

/** The store keeper's card on the mine tab: store code, store pages, DM management. */
@RunWith(RobolectricTestRunner.class)
public class StoreHeaderTest {

    long storeId;

    @After
    public void logOut() {
        MineSteps.closeAll();
        MineSteps.logOut();
    }

    /** Logs in as the keeper of a new store and opens the mine tab on its card. */
    private MainActivity openStoreCard(String mobile) {
        MineSteps.logIn(mobile);
        storeId = StandInServer.get().store.newId();
        StandInServer.get().store.add("storeMember", new JSONObject().fluentPut("userId", UserCenter.getInstance().getUserId())
                .fluentPut("storeId", storeId).fluentPut("storeName", "东门店").fluentPut("storeRole", 20));
        MainActivity main = MineSteps.openMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        MineSteps.tap(tabs.getTabAt(tabs.getTabCount() - 1).getCustomView());
        MineSteps.until(() -> main.findViewById(R.id.text_store_code) != null && main.findViewById(R.id.text_store_code).isShown());
        MineSteps.until(() -> Long.valueOf(storeId).equals(FeatureSwitches.INSTANCE.getRankingLiveData().getValue()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return main;
    }

    @Test
    public void theStoreCodePageDrawsTheStoresQrCode() {
        MainActivity main = openStoreCard("13900008881");
        MineSteps.tap(main.findViewById(R.id.text_store_code));
        CommonActivity screen = MineSteps.openNext();
        assertEquals(StoreCodeFragment.class, screen.fragment.getClass());
        assertNotNull(MineSteps.text(screen.findViewById(android.R.id.content), "东门店"));
        ImageView qr = screen.findViewById(R.id.image_qr);
        MineSteps.until(() -> qr.getDrawable() != null);
    }

    @Test
    public void theStoreSettingEntryOpensItsPageWithTokenAndStore() {
        MainActivity main = openStoreCard("13900008882");
        MineSteps.tap(main.findViewById(R.id.text_store_setting));
        MineSteps.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(StandInServer.get().baseUrl() + "h5/pageStore/storeSetting/storeSetting", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("token").startsWith("h5-"));
        assertEquals(storeId, page.getLongExtra("storeId", 0));
    }

    @Test
    public void aKeeperAddsADmFoundByPhone() {
        StandInServer.start();
        long dm = StandInServer.get().store.userByMobile("13900008899", "86").getLongValue("userId");
        MainActivity main = openStoreCard("13900008883");
        MineSteps.tap(main.findViewById(R.id.text_dm_manger));
        CommonActivity screen = MineSteps.openNext();
        assertEquals(DmManagerFragment.class, screen.fragment.getClass());
        assertNotNull(MineSteps.text(screen.findViewById(android.R.id.content), "店铺DM"));
        MineSteps.tap(screen.findViewById(R.id.text_add));
        MineSteps.until(() -> screen.fragment.getChildFragmentManager().findFragmentByTag("AddDMDialog") != null);
        AddDmDialog dialog = (AddDmDialog) screen.fragment.getChildFragmentManager().findFragmentByTag("AddDMDialog");
        ((EditText) dialog.requireView().findViewById(R.id.edit_phone)).setText("13900008899");
        MineSteps.tap(dialog.requireView().findViewById(R.id.btn_ok));
        MineSteps.until(() -> dialog.requireView().findViewById(R.id.text_add).isShown());
        MineSteps.tap(dialog.requireView().findViewById(R.id.text_add));
        MineSteps.until(() -> dialog.getChildFragmentManager().findFragmentByTag("CommPopDialog") != null);
        Fragment confirm = dialog.getChildFragmentManager().findFragmentByTag("CommPopDialog");
        MineSteps.tap(((ConfirmDialog) confirm).requireView().findViewById(R.id.btn_ok));
        MineSteps.until(() -> StandInServer.get().store.find("storeMember", m ->
                m.getLongValue("userId") == dm && m.getLongValue("storeId") == storeId) != null);
        MineSteps.until(() -> MineSteps.text(screen.findViewById(android.R.id.content), "Player 8899") != null);
    }

    @Test
    public void marketingListsTheStoresCouponBatches() {
        MainActivity main = openStoreCard("13900008884");
        StandInServer.get().store.add("couponbatch", new JSONObject().fluentPut("storeId", storeId).fluentPut("couponBatchId", 77L)
                .fluentPut("couponTitle", "周末免单券").fluentPut("couponType", 11).fluentPut("couponDesc", "全场剧本免单").fluentPut("totalNum", 10));
        MineSteps.tap(main.findViewById(R.id.text_marketing));
        CommonActivity screen = MineSteps.openNext();
        assertEquals(app.marketing.MarketingHomeFragment.class, screen.fragment.getClass());
        android.view.View content = screen.findViewById(android.R.id.content);
        MineSteps.until(() -> MineSteps.text(content, "周末免单券") != null);
    }
}
