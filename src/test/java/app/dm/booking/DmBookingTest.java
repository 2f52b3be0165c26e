package app.dm.booking;

import static app.dm.booking.HomeTesting.USER;
import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.room.dialog.ConfirmDialog;
import server.Store;
import testutil.Seen;

/** The booking page of an organizing game ("预约DM"): a DM signs up for another store's game. */
@RunWith(RobolectricTestRunner.class)
public class DmBookingTest {

    Store store;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
    }

    @After
    public void reset() {
        HomeTesting.reset();
    }

    /** Opens the booking page of a game of the East Store (its phone unknown) with that status. */
    private DmOrgDetailFragment open(int status) {
        long id = store.add("storeorganizinggame", new JSONObject().fluentPut("storeId", 9002).fluentPut("storeName", "East Store")
                .fluentPut("scriptName", "Glass House").fluentPut("startTime", 1900000000000L)
                .fluentPut("organizingGameStatus", status)).getLongValue("id");
        Bundle args = new Bundle();
        args.putLong("id", id);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), DmOrgDetailFragment.class, args);
        return HomeTesting.openStarted(DmOrgDetailFragment.class);
    }

    @Test
    public void signingUpSendsTheBookingOnceAndShowsItTaken() throws Exception {
        DmOrgDetailFragment detail = open(0);
        View signUp = detail.requireView().findViewById(R.id.btn_sign_up);
        waitFor(() -> Seen.seen(signUp));
        HomeTesting.tap(signUp);
        ConfirmDialog confirm = (ConfirmDialog) detail.getChildFragmentManager().findFragmentByTag("CommPopDialog");
        HomeTesting.tap(confirm.requireView().findViewById(R.id.btn_ok));
        waitFor(() -> !Seen.seen(signUp));
        assertTrue(Seen.seen(detail.requireView().findViewById(R.id.btn_cancel)));
        long game = detail.getOrgGame().id;
        assertNotNull(store.find("intentiondm", dm -> dm.getLongValue("organizingGameId") == game && dm.getLongValue("userId") == USER));
    }

    @Test
    public void aCancelledGameOffersNoSignUp() throws Exception {
        DmOrgDetailFragment detail = open(30);
        waitFor(() -> findText(detail.requireView(), "Glass House") != null);
        assertFalse(Seen.seen(detail.requireView().findViewById(R.id.btn_sign_up)));
    }
}
