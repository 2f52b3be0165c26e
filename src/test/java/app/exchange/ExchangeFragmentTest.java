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

/** Coins for diamonds (opened as the gift dialog's exchange entry opens it). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    /** Logs in with this many coins, opens the exchange and taps the first option (100 coins for 10 diamonds). */
    private static CommonActivity pickFirstOption(String mobile, int coins) {
        MineSteps.logIn(mobile);
        StandInServer.get().store.user(UserCenter.getInstance().getUserId()).put("coin", coins);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), ExchangeFragment.class);
        CommonActivity screen = MineSteps.openNext();
        RecyclerView options = screen.findViewById(R.id.recycler_view);
        MineSteps.until(() -> options.getAdapter().getItemCount() == 2);
        assertEquals(String.valueOf(coins), ((TextView) screen.findViewById(R.id.text_diamond)).getText().toString());
        MineSteps.until(() -> MineSteps.text(options, "100") != null);
        MineSteps.tap(options.getChildAt(0));
        MineSteps.tap(screen.findViewById(R.id.btn_ok));
        return screen;
    }

    @Test
    public void coinsBuyDiamondsAndTheBalanceShows() {
        CommonActivity screen = pickFirstOption("13900006161", 150);
        MineSteps.until(() -> "50".contentEquals(((TextView) screen.findViewById(R.id.text_diamond)).getText()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getIntValue("diamond"));
    }

    @Test
    public void tooFewCoinsAreRefused() {
        pickFirstOption("13900006262", 50);
        MineSteps.until(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getIntValue("diamond"));
    }
}
