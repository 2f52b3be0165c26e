package app.store.qrcode;

import static app.choosestatus.MineSteps.text;
import static app.dm.booking.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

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
import java.util.Arrays;

import app.choosestatus.MineSteps;
import app.dm.booking.HomeTesting;
import app.script.detail.ScriptDetailFragment;
import server.Store;

/** A store's page (its scripts, the way there) and the store's QR code page. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

    Store store;
    JSONObject shop;

    @Before
    public void loggedIn() {
        store = HomeTesting.loggedIn();
        shop = store.add("store", new JSONObject().fluentPut("id", 9301).fluentPut("storeId", 9301).fluentPut("storeName", "Harbor Clue")
                .fluentPut("province", "Zhejiang").fluentPut("city", "Hangzhou").fluentPut("address", "8 Lake Road")
                .fluentPut("latitude", "30.25").fluentPut("longitude", "120.16").fluentPut("scriptIds", Arrays.asList(1)));
    }

    @After
    public void reset() {
        store.all("store").remove(shop);
        HomeTesting.reset();
    }

    /** Taps a view a user can see. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineSteps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storePageShowsTheStoreItsScriptsAndTheWayThere() throws Exception {
        Bundle args = new Bundle();
        args.putLong("storeId", 9301);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), StoreDetailFragment.class, args);
        View root = HomeTesting.openStarted(StoreDetailFragment.class).requireView();
        waitFor(() -> text(root, "ZhejiangHangzhou8 Lake Road") != null && text(root, "Midnight Manor") != null);
        assertTrue(text(root, "Harbor Clue").isShown());
        tap((View) text(root, "Midnight Manor").getParent());
        assertEquals(ScriptDetailFragment.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(CommonActivity.KEY_FRAGMENT));

        tap(root.findViewById(R.id.btn_address_nav));
        assertEquals("请安装高德地图或百度地图", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        tap(root.findViewById(R.id.btn_address_nav));
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(nav.getDataString().startsWith("androidamap://navi?"));
        assertTrue(nav.getDataString().endsWith("&poiname=8 Lake Road&lat=30.25&lon=120.16&dev=0"));
    }

    @Test
    public void storeCodePageShowsTheCodeSavesItAndOffersWeChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Bundle args = new Bundle();
        args.putString("data", new JSONObject().fluentPut("storeId", 9301).fluentPut("storeName", "Harbor Clue").toJSONString());
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), StoreCodeFragment.class, args);
        StoreCodeFragment page = HomeTesting.openStarted(StoreCodeFragment.class);
        View root = page.requireView();
        waitFor(() -> ((ImageView) root.findViewById(R.id.image_qr)).getDrawable() != null);
        assertTrue(text(root, "Harbor Clue").isShown());

        tap(text(root, "保存到相册"));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(text(root, "分享到微信"));
        View share = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("ShareDialog")).requireView();
        tap(text(share, "微信好友"));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
