package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ConfirmDialog;
import android.widget.Switch;
import app.push.PushManager;
import app.push.net.ViewUtils;
import com.yy.comm.ui.WebViewActivity;
import com.yy.eco.ui.mine.CommWebViewActivity;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import app.ui.binding.SettingsBinding;

/** System settings (text_setting of each mine card): labelled rows, account and safety, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    private CommonActivity openSettings() {
        MineSteps.logIn("13900002222");
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), AccountSettingFragment.class, null);
        return MineSteps.openNext();
    }

    @Test
    public void theLabelledAccountRowOpensAccountAndSafety() {
        CommonActivity screen = openSettings();
        assertEquals("系统设置", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        SettingsBinding rows = (SettingsBinding) ((AccountSettingFragment) screen.fragment).getBinding();
        assertEquals("账号与安全", rows.itemAuthentication.binding.titleView.getText().toString());
        MineSteps.tap(rows.itemAuthentication);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountSafetyFragment.class.getName(), next.getStringExtra(CommonActivity.KEY_FRAGMENT));
    }

    @Test
    public void confirmedLogoutClearsTheUserAndOpensLogin() {
        CommonActivity screen = openSettings();
        MineSteps.tap(screen.findViewById(R.id.tiv_logout));
        MineSteps.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton);
        MineSteps.until(() -> !UserCenter.getInstance().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserCenter.getInstance().isLogin());
    }

    private static Intent next() {
        MineSteps.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theRowsCheckForUpdatesOpenThePoliciesAndAboutAndClearTheVideoCache() {
        CommonActivity screen = openSettings();
        SettingsBinding rows = (SettingsBinding) ((AccountSettingFragment) screen.fragment).getBinding();
        MineSteps.tap(rows.itemPlayerSettings);
        MineSteps.until(() -> "当前版本已经是最新版～".equals(ShadowToast.getTextOfLatestToast()));
        MineSteps.tap(rows.itemPrivacySettings);
        Intent privacy = next();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("/privacyAgreement.html"));
        MineSteps.tap(rows.itemRegProtocol);
        assertTrue(next().getStringExtra("url").endsWith("/regProtocol.html"));
        MineSteps.tap(rows.itemSideloading);
        Intent about = next();
        assertEquals(CommWebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(StandInServer.get().baseUrl() + "h5/about", about.getStringExtra("url"));
        assertTrue(about.getStringExtra("token").startsWith("h5-"));
        MineSteps.tap(rows.tv);
        ConfirmDialog clear = (ConfirmDialog) ShadowDialog.getLatestDialog();
        MineSteps.tap(clear.confirmButton);
        assertFalse(clear.isShowing());
    }

    @Test
    public void thePushSwitchIsKeptAndTurnsPushOffAndOn() {
        CommonActivity screen = openSettings();
        Switch push = screen.findViewById(R.id.switch_news);
        assertTrue(push.isChecked());
        MineSteps.tap(push);
        assertFalse(ViewUtils.getBoolean(screen, "switch_news", true));
        assertFalse(PushManager.enabled);
        MineSteps.tap(push);
        assertTrue(ViewUtils.getBoolean(screen, "switch_news", false));
        assertTrue(PushManager.enabled);
    }
}
