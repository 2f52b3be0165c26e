package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.network.api.RequestSender;
import server.StandInServer;

/** My stores (DM card's text_my_stores): the stores the DM belongs to, one row each, and leaving one. */
@RunWith(RobolectricTestRunner.class)
public class MyStoreListFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    @Test
    public void aStoreRowShowsItsNameAndItsUnbindLeavesTheStore() {
        MineSteps.logIn("13900003333");
        long me = UserCenter.getInstance().getUserId();
        for (String name : new String[]{"北门店", "南门店"}) {
            StandInServer.get().store.add("storeMember", new JSONObject().fluentPut("userId", me)
                    .fluentPut("storeId", StandInServer.get().store.newId()).fluentPut("storeName", name).fluentPut("storeRole", 0));
        }
        // The mine tab's store list, handed on as the DM card does.
        NetworkResponse2<?> stores = MineSteps.await(() -> RequestSender.sendRequest(
                "store", "storeMember", "getUserAffiliationStoreList", new NetworkRequest.GetUserStoreListReq(),
                new StoreListTypeReference()).blockingFirst());
        Bundle args = new Bundle();
        args.putString("data", JSON.toJSONString(stores.response));
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), MyStoreListFragment.class, args);
        CommonActivity screen = MineSteps.openNext();
        MyStoreListFragment fragment = (MyStoreListFragment) screen.fragment;

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        MineSteps.until(() -> MineSteps.text(list, "南门店") != null);
        assertEquals("北门店", ((TextView) list.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        assertEquals("南门店", ((TextView) list.getChildAt(1).findViewById(R.id.text_title)).getText().toString());

        MineSteps.tap(list.getChildAt(0).findViewById(R.id.text_more));
        MineSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        MineSteps.until(() -> fragment.getChildFragmentManager().findFragmentByTag("UnbindStoreDialog") != null);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("UnbindStoreDialog");
        MineSteps.until(() -> dialog.getView() != null);
        MineSteps.tap(dialog.getView().findViewById(R.id.text_ok));

        MineSteps.until(() -> fragment.getStores().size() == 1);
        assertEquals("南门店", fragment.getStores().get(0).storeName);
        assertEquals("已获得以下店铺的认证并绑定（1）", ((TextView) screen.findViewById(R.id.text_title)).getText().toString());
        assertEquals(1, StandInServer.get().store.all("storeMember").stream().filter(m -> m.getLongValue("userId") == me).count());
    }
}
