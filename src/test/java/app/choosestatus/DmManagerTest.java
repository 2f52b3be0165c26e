package app.choosestatus;

import static app.choosestatus.MineSteps.text;
import static app.dm.booking.HomeTesting.USER;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.db.dao2.FeatureSwitches;
import app.dm.booking.HomeTesting;
import app.dm.booking.IntentionDmDetailFragment;
import app.room.dialog.ConfirmDialog;
import server.Store;

/** The store header's "DM管理": the store's DMs, adding a DM by phone number, the store's part-time DM games. */
@RunWith(RobolectricTestRunner.class)
public class DmManagerTest {

    static final long STORE = 9201L;
    Store store;
    JSONObject manager;
    JSONObject dm;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
        manager = store.add("storemember", new JSONObject().fluentPut("userId", USER).fluentPut("storeId", STORE).fluentPut("storeRole", 10)
                .fluentPut("storeName", "South Store"));
        dm = store.add("storemember", new JSONObject().fluentPut("userId", 2005).fluentPut("storeId", STORE).fluentPut("storeRole", 30));
        FeatureSwitches.INSTANCE.getRankingLiveData().setValue(STORE);
        FeatureSwitches.INSTANCE.getSwitchMap().put("dmRankingnConfigSwitch", true);
    }

    @After
    public void reset() {
        store.all("storemember").removeIf(member -> member.getLongValue("storeId") == STORE);
        FeatureSwitches.INSTANCE.getRankingLiveData().setValue(0L);
        FeatureSwitches.INSTANCE.getSwitchMap().clear();
        HomeTesting.reset();
    }

    private static DmManagerFragment open() {
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), DmManagerFragment.class, null);
        return HomeTesting.openStarted(DmManagerFragment.class);
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineSteps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeDmsOpenTheirPageAndAManagerAddsADmByPhone() throws Exception {
        store.userByMobile("13700002222", "86");
        DmManagerFragment manager = open();
        View root = manager.requireView();
        waitFor(() -> text(root, "Player 2005") != null);
        tap((View) text(root, "Player 2005").getParent());
        AtomicReference<Intent> web = new AtomicReference<>();
        waitFor(() -> {
            web.compareAndSet(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return web.get() != null;
        });
        assertEquals(true, web.get().getStringExtra("url").endsWith("pageStore/dmDetail/dmDetail?id=" + dm.getLongValue("id") + "&DMUserId=2005&storeId=" + STORE));

        tap(text(root, "添加DM"));
        DialogFragment add = (DialogFragment) manager.getChildFragmentManager().findFragmentByTag("AddDMDialog");
        View dialog = add.requireView();
        ((EditText) dialog.findViewById(R.id.edit_phone)).setText("13700002222");
        tap(text(dialog, "搜索"));
        waitFor(() -> text(dialog, "Player 2222") != null);
        tap(text(dialog, "添加"));
        tap(((ConfirmDialog) add.getChildFragmentManager().findFragmentByTag("CommPopDialog")).requireView().findViewById(R.id.btn_ok));
        waitFor(() -> text(root, "Player 2222") != null);
    }

    @Test
    public void partTimeTabListsTheStoresGamesAndOpensOne() throws Exception {
        JSONObject game = store.add("storeorganizinggame", new JSONObject().fluentPut("storeId", STORE).fluentPut("storeName", "South Store")
                .fluentPut("scriptName", "Stone Gate").fluentPut("startTime", 1900000000000L));
        View root = open().requireView();
        waitFor(() -> text(root, "找兼职DM") != null);
        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> text(root, "Stone Gate") != null);
        tap((View) text(root, "Stone Gate").getParent());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntentionDmDetailFragment.class.getName(), detail.getStringExtra(CommonActivity.KEY_FRAGMENT));
        assertEquals(game.getLongValue("id"), detail.getBundleExtra(CommonActivity.KEY_ARGS).getLong("id"));
    }
}
