package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.ui.binding.SettingsBinding;

/** System settings (text_setting of each mine card): labelled rows, account and safety, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingFragmentTest {

    @After
    public void logOut() {
        UserCenter.getInstance().clear();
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
        rows.itemAuthentication.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountSafetyFragment.class.getName(), next.getStringExtra(CommonActivity.KEY_FRAGMENT));
    }

    @Test
    public void confirmedLogoutClearsTheUserAndOpensLogin() {
        CommonActivity screen = openSettings();
        screen.findViewById(R.id.tiv_logout).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        MineSteps.until(() -> !UserCenter.getInstance().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserCenter.getInstance().isLogin());
    }
}
