package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.choosestatus.MineSteps;
import app.qrcode.QrCodeRouterKt;
import app.room.dialog.ConfirmDialog;
import server.StandInServer;
import server.Store;

/** A store manager scans a player's coupon and writes it off once. */
@RunWith(RobolectricTestRunner.class)
public class CouponWriteOffTest {

    @After
    public void logOut() {
        MineSteps.closeAll();
        MineSteps.logOut();
    }

    /** Hands the scanned text to the app's QR router, as the scanner does, and opens the detail it asks for. */
    private static CommonActivity scan(MainActivity main, String qr) {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        QrCodeRouterKt.handleQrCode(main, qr, code -> kotlin.Unit.INSTANCE);
        MineSteps.until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CommonActivity detail = MineSteps.openNext();
        assertEquals(CouponWriteOffDetailFragment.class, detail.fragment.getClass());
        return detail;
    }

    @Test
    public void aManagerWritesOffAPlayersCouponOnlyOnce() {
        MineSteps.logIn("13900002552");
        Store store = StandInServer.get().store;
        long storeId = store.newId();
        long player = store.userByMobile("13900002553", "86").getLongValue("userId");
        JSONObject member = store.add("storeMember", new JSONObject().fluentPut("userId", UserCenter.getInstance().getUserId())
                .fluentPut("storeId", storeId).fluentPut("storeRole", 10));
        String qr = StandInServer.get().baseUrl() + "r/off?code=" + storeId;
        JSONObject coupon = store.add("usercoupon", new JSONObject().fluentPut("qrCode", qr).fluentPut("userId", player)
                .fluentPut("storeId", storeId).fluentPut("storeName", "东门店").fluentPut("couponTitle", "周末免单券").fluentPut("couponType", 11)
                .fluentPut("couponDesc", "全场剧本免单").fluentPut("invalidTime", System.currentTimeMillis() + 86_400_000L));
        try {
            MainActivity main = MineSteps.openMain();
            CommonActivity detail = scan(main, qr);
            assertEquals("周末免单券", ((TextView) detail.findViewById(R.id.text_coupon_name)).getText().toString());
            MineSteps.tap(detail.findViewById(R.id.btn_write_off_coupon));
            shadowOf(Looper.getMainLooper()).idle();
            ConfirmDialog confirm = (ConfirmDialog) detail.fragment.getChildFragmentManager().findFragmentByTag("CommPopDialog");
            MineSteps.tap(confirm.requireView().findViewById(R.id.btn_ok));
            MineSteps.until(() -> detail.fragment.getChildFragmentManager().findFragmentByTag("CouponWriteOffTipDialog") != null);
            assertEquals(62, coupon.getIntValue("couponStatus"));
            assertEquals("Player 2553", store.find("writeOffCoupon", "couponId", coupon.get("id")).getString("userNickName"));

            CommonActivity again = scan(main, qr);
            assertFalse(again.findViewById(R.id.btn_write_off_coupon).isShown());
            assertEquals("已核销", ((TextView) again.findViewById(R.id.text_tip)).getText().toString());
        } finally {
            store.all("storeMember").remove(member);
            store.all("usercoupon").remove(coupon);
            store.all("writeOffCoupon").removeIf(record -> record.getLongValue("storeId") == storeId);
        }
    }
}
