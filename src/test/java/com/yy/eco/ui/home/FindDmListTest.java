package com.yy.eco.ui.home;

import static app.dm.booking.HomeTesting.findText;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.eco.MainActivity;
import com.yy.eco.ui.home.widget.FindDMItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dm.booking.DmOrgDetailFragment;
import app.dm.booking.HomeFragment;
import app.dm.booking.HomeTesting;
import app.push.net.ViewUtils;
import app.room.dialog.CitySelectDialog;
import server.Store;

/** The home tab's "find DM" page: a city's organizing games, the city label, a tap into a game. */
@RunWith(RobolectricTestRunner.class)
public class FindDmListTest {

    Store store;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
    }

    @After
    public void reset() {
        HomeTesting.reset();
    }

    private static JSONObject game(String cityCode, String scriptName) {
        return new JSONObject().fluentPut("cityCode", cityCode).fluentPut("scriptName", scriptName)
                .fluentPut("storeId", 11).fluentPut("storeName", "North Store").fluentPut("startTime", 1900000000000L)
                .fluentPut("price", 80000L);
    }

    /** Opens the main screen and its "find DM" page once the server's switch has added it. */
    private ViewPager openFindDm() throws Exception {
        store.add("systemconfig", new JSONObject().fluentPut("switchName", "dmRankingnConfigSwitch").fluentPut("switchFlag", true));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            pager = fragment instanceof HomeFragment ? fragment.requireView().findViewById(R.id.view_pager) : pager;
        }
        ViewPager home = pager;
        waitFor(() -> home.getAdapter().getCount() == 2);
        home.setCurrentItem(1);
        return home;
    }

    @Test
    public void findDmPageListsTheDefaultCitysGamesAndATapOpensTheBooking() throws Exception {
        long id = store.add("storeorganizinggame", game("110000", "Night Train")).getLongValue("id");
        store.add("storeorganizinggame", game("310000", "Far Away"));
        ViewPager pager = openFindDm();
        waitFor(() -> findText(pager, "Night Train") != null);
        assertNull(findText(pager, "Far Away"));
        assertNotNull("the row's address is its store's (seed store 11)", findText(pager, "12 Harbour Road"));
        waitFor(() -> findText(pager, "北京市") != null);

        View row = findText(pager, "Night Train");
        while (!(row instanceof FindDMItemView)) {
            row = (View) row.getParent();
        }
        HomeTesting.tap(((FindDMItemView) row).getBinding().getRoot());
        DmOrgDetailFragment detail = HomeTesting.openStarted(DmOrgDetailFragment.class);
        assertEquals(id, ViewUtils.getLongArg(detail, "id", 0L));
        String price = ((TextView) row.findViewById(R.id.text_price)).getText().toString();
        waitFor(() -> findText(detail.requireView(), price) != null);
    }

    @Test
    public void aPickedCityLabelsTheCityAndListsItsGames() throws Exception {
        store.add("storeorganizinggame", game("440300", "South Wind"));
        ViewPager pager = openFindDm();
        waitFor(() -> findText(pager, "北京市") != null);
        TextView city = findText(pager, "北京市");
        HomeTesting.tap((View) city.getParent());
        CitySelectDialog dialog = (CitySelectDialog) ((FragmentActivity) pager.getContext()).getSupportFragmentManager().findFragmentByTag("SelectCityDialog");
        dialog.getOnCitySelected().invoke("广东省", "深圳市", "440300");
        waitFor(() -> findText(pager, "South Wind") != null);
        assertEquals("深圳市", city.getText().toString());
    }
}
