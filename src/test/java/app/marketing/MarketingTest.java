package app.marketing;

import static app.choosestatus.MineSteps.text;
import static app.dm.booking.HomeTesting.USER;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.choosestatus.MineSteps;
import app.coupon.CreateCouponFragment;
import app.db.dao2.FeatureSwitches;
import app.dm.booking.HomeTesting;
import server.Store;

/** The store header's "营销": the store's coupon batches, sending coupons, write-off records, the create button. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

    static final long STORE = 9401L;
    Store store;
    JSONObject batch;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
        store.add("storemember", new JSONObject().fluentPut("userId", USER).fluentPut("storeId", STORE).fluentPut("storeRole", 10));
        batch = store.add("couponBatch", new JSONObject().fluentPut("storeId", STORE).fluentPut("couponTitle", "Spring Free Play")
                .fluentPut("couponType", 11).fluentPut("couponDesc", "All scripts").fluentPut("couponBatchStatus", 10).fluentPut("totalNum", 100).fluentPut("grantNum", 30));
        store.add("couponBatch", new JSONObject().fluentPut("storeId", STORE).fluentPut("couponTitle", "Pending Deal")
                .fluentPut("couponType", 11).fluentPut("couponDesc", "All scripts").fluentPut("couponBatchStatus", 0));
        store.add("writeOffCoupon", new JSONObject().fluentPut("storeId", STORE).fluentPut("userNickName", "Cara")
                .fluentPut("couponCode", "WX-7788").fluentPut("couponType", 21));
        FeatureSwitches.INSTANCE.getRankingLiveData().setValue(STORE);
    }

    @After
    public void reset() {
        for (String kind : new String[]{"storemember", "couponBatch", "writeOffCoupon", "couponShare"}) {
            store.all(kind).removeIf(record -> record.getLongValue("storeId") == STORE);
        }
        FeatureSwitches.INSTANCE.getRankingLiveData().setValue(0L);
        HomeTesting.reset();
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineSteps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void managerSendsCouponsWithinTheRestSeesWriteOffsAndOpensCreate() throws Exception {
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), MarketingHomeFragment.class);
        MarketingHomeFragment marketing = HomeTesting.openStarted(MarketingHomeFragment.class);
        View root = marketing.requireView();
        waitFor(() -> text(root, "Spring Free Play") != null && text(root, "Pending Deal") != null);
        assertEquals("已发放/剩余: 30/70", ((android.widget.TextView) ((View) text(root, "Spring Free Play").getParent())
                .findViewById(R.id.text_send_num)).getText().toString());

        tap(text(root, "发放"));
        DialogFragment send = (DialogFragment) marketing.requireActivity().getSupportFragmentManager().findFragmentByTag("SendCouponNumDialog");
        EditText num = send.requireView().findViewById(R.id.edit_num);
        num.setText("80");
        tap(text(send.requireView(), "确定"));
        assertEquals("超过了优惠券最大可分享数量", ShadowToast.getTextOfLatestToast());
        num.setText("5");
        tap(text(send.requireView(), "确定"));
        waitFor(() -> batch.getIntValue("grantNum") == 35 && !send.isAdded());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> text(root, "Cara") != null && text(root, "WX-7788") != null);

        tap(text(root, "创建优惠券"));
        assertEquals(CreateCouponFragment.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(CommonActivity.KEY_FRAGMENT));
    }
}
