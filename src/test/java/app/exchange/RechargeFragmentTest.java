package app.exchange;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.choosestatus.MineSteps;
import server.StandInServer;

/** Diamond recharge (opened as the gift dialog's recharge entry opens it): it stops at WeChat, unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    @Test
    public void aChosenRechargeGoesToWeChatAndStaysUnpaid() {
        MineSteps.logIn("13900006363");
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), RechargeFragment.class);
        CommonActivity screen = MineSteps.openNext();
        RecyclerView options = screen.findViewById(R.id.recycler_view);
        MineSteps.until(() -> options.getAdapter().getItemCount() == 2);
        MineSteps.until(() -> MineSteps.text(options, "¥ 6") != null);
        assertEquals("¥ 6", ((TextView) options.getChildAt(0).findViewById(R.id.text_price)).getText().toString());
        MineSteps.tap(options.getChildAt(0));
        assertEquals("6元", ((TextView) screen.findViewById(R.id.btn_ok)).getText().toString());
        MineSteps.tap(screen.findViewById(R.id.btn_ok));
        MineSteps.until(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getIntValue("diamond"));
    }
}
