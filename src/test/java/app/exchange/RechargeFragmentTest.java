package app.exchange;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        assertEquals("¥ 6", ((TextView) options.getChildAt(0).findViewById(R.id.text_price)).getText().toString());
        options.getChildAt(0).performClick();
        assertEquals("6元", ((TextView) screen.findViewById(R.id.btn_ok)).getText().toString());
        screen.findViewById(R.id.btn_ok).performClick();
        MineSteps.until(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getIntValue("diamond"));
    }
}
