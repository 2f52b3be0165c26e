package app.dm.booking;

import static app.dm.booking.HomeTesting.USER;
import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.yy.comm.base.CommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.client.ApiClient;
import app.ui.binding.DateWheelBinding;
import app.ui.binding.StoreOrganizingGameBinding;
import server.Store;

/** The "find DM" form (找DM): a store manager publishes an organizing game. */
@RunWith(RobolectricTestRunner.class)
public class DmSetupTest {

    Store store;
    JSONObject member;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
    }

    @After
    public void reset() {
        store.all("storemember").remove(member);
        HomeTesting.reset();
    }

    private DmSetupFragment open() {
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), DmSetupFragment.class);
        return HomeTesting.openStarted(DmSetupFragment.class);
    }

    private static DialogFragment dialog(DmSetupFragment form, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) form.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aManagerPublishesAGameWithADecimalPriceAndNegotiablePrice() throws Exception {
        long storeId = store.newId();
        member = store.add("storemember", new JSONObject().fluentPut("userId", USER).fluentPut("storeId", storeId).fluentPut("storeRole", 10)
                .fluentPut("storeName", "Lamp Store").fluentPut("address", "2 Lamp Street").fluentPut("mobile", "13900000000").fluentPut("cityCode", "110000"));
        long scriptId = store.add("script", new JSONObject().fluentPut("title", "Moon Manor")).getLongValue("id");
        DmSetupFragment form = open();
        StoreOrganizingGameBinding binding = (StoreOrganizingGameBinding) form.getBinding();
        waitFor(() -> "2 Lamp Street".equals(binding.addressInput.getText().toString()));
        int[] header = new int[2], row = new int[2];
        binding.contentLayout.getLocationOnScreen(header);
        binding.textOne.getLocationOnScreen(row);
        assertTrue("the form's first row lies below the header", header[1] + binding.contentLayout.getHeight() <= row[1]);

        HomeTesting.tap(binding.textOne);
        DialogFragment scripts = dialog(form, "SelectedScriptDialog");
        waitFor(() -> findText(scripts.requireView(), "【Moon Manor】") != null);
        HomeTesting.tap(findText(scripts.requireView(), "【Moon Manor】"));
        HomeTesting.tap(scripts.requireView().findViewById(com.jubens.R.id.btn_ok));
        HomeTesting.tap(binding.textTwo);
        HomeTesting.tap(((DateWheelBinding) DataBindingUtil.getBinding(dialog(form, "TimePickerDialog2").requireView())).dayText);
        binding.priceInput.setText("12.5");
        HomeTesting.tap(binding.submitButton);

        waitFor(() -> store.find("storeorganizinggame", "storeId", storeId) != null);
        JSONObject game = store.find("storeorganizinggame", "storeId", storeId);
        assertEquals(scriptId, game.getLongValue("scriptId"));
        assertEquals("Moon Manor", game.getString("scriptName"));
        assertEquals(12500L, game.getLongValue("price"));
        assertEquals(1, game.getIntValue("discussPersonallyFlag"));
        assertTrue(game.getLongValue("startTime") > 0);
        waitFor(() -> form.requireActivity().isFinishing());
    }

    @Test
    public void theStoreRowOpensNothingBeforeTheStoresHaveLoaded() {
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        DmSetupFragment form = open();
        HomeTesting.tap(((StoreOrganizingGameBinding) form.getBinding()).textThree);
        assertNull(dialog(form, "SelectedStoreDialog"));
    }
}
