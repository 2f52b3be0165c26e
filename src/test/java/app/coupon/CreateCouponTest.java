package app.coupon;

import static app.choosestatus.MineSteps.text;
import static app.dm.booking.HomeTesting.USER;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import app.db.dao2.FeatureSwitches;
import app.dm.booking.HomeTesting;
import app.script.detail.UploadScriptFragment;
import server.Store;
import testutil.Seen;

/** Marketing's "创建优惠券" form: a named free-play coupon, valid at once, for some days after it is taken. */
@RunWith(RobolectricTestRunner.class)
public class CreateCouponTest {

    static final long STORE = 9501L;
    Store store;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
        store.add("storemember", new JSONObject().fluentPut("userId", USER).fluentPut("storeId", STORE).fluentPut("storeRole", 10));
        store.add("store", new JSONObject().fluentPut("storeId", STORE).fluentPut("scriptIds", new JSONArray().fluentAdd(1)));
        FeatureSwitches.INSTANCE.getRankingLiveData().setValue(STORE);
    }

    @After
    public void reset() {
        store.all("storemember").removeIf(record -> record.getLongValue("storeId") == STORE);
        store.all("couponBatch").removeIf(record -> record.getLongValue("storeId") == STORE);
        store.all("store").removeIf(record -> record.getLongValue("storeId") == STORE);
        FeatureSwitches.INSTANCE.getRankingLiveData().setValue(0L);
        HomeTesting.reset();
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineSteps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The field under root that a user sees with this hint. */
    private static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint())) && Seen.seen(root)) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the dialog the form shows under this tag. */
    private static View dialog(CreateCouponFragment form, String tag) {
        return ((DialogFragment) form.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void managerCreatesACouponThatWaitsForReview() throws Exception {
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), CreateCouponFragment.class);
        CreateCouponFragment form = HomeTesting.openStarted(CreateCouponFragment.class);
        View root = form.requireView();
        tap(text(root, "创建"));
        assertEquals("请先输入优惠券名称", ShadowToast.getTextOfLatestToast());

        field(root, "优惠券名称").setText("Weekday Free Play");
        tap((View) text(root, "所有剧本").getParent());
        tap(text(dialog(form, "selectCouponType"), "指定剧本"));
        View picker = dialog(form, "SelectPlayScriptDialog");
        tap(text(picker, "上传剧本"));
        HomeTesting.openStarted(UploadScriptFragment.class);
        waitFor(() -> text(picker, " 【Midnight Manor】") != null);
        tap(text(picker, " 【Midnight Manor】"));
        tap(text(picker, "确定"));
        tap((View) text(root, "立即生效").getParent());
        field(root, "天数").setText("7");
        tap(text(root, "创建"));
        waitFor(() -> store.find("couponBatch", batch -> batch.getLongValue("storeId") == STORE) != null && form.requireActivity().isFinishing());
        JSONObject batch = store.find("couponBatch", record -> record.getLongValue("storeId") == STORE);
        assertEquals("Weekday Free Play", batch.getString("couponTitle"));
        assertEquals(11, batch.getIntValue("couponType"));
        assertEquals(7, batch.getIntValue("validDays"));
        assertEquals(10, batch.getIntValue("effectiveType"));
        assertEquals(0, batch.getIntValue("couponBatchStatus"));
        assertEquals("[1]", batch.getString("discountScriptIdList"));
    }
}
