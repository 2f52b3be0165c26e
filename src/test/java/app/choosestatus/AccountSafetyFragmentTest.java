package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;

import app.ui.binding.ChangeMobileBinding;
import app.ui.binding.IdentityVerifyBinding;
import app.ui.binding.PhoneVerifyBinding;
import server.StandInServer;
import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;
import com.yy.eco.ui.login.LoginActivity;
import app.ui.ConfirmDialog;

/** Account and safety (settings row 2): the bound phone, and its change behind a code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    /** Opens account and safety as the settings row does, then taps change phone. */
    private CommonActivity openVerification() {
        return openVerification(R.id.text_change_phone);
    }

    /** Opens account and safety as the settings row does, then taps the entry of this id. */
    private CommonActivity openVerification(int entry) {
        MineSteps.logIn("13900001111");
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), AccountSafetyFragment.class);
        CommonActivity screen = MineSteps.openNext();
        assertEquals("139****1111", ((TextView) screen.findViewById(R.id.text_phone)).getText().toString());
        assertEquals("账号和安全", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        MineSteps.tap(screen.findViewById(entry));
        MineSteps.until(() -> screen.getNavController().currentFragment instanceof VerificationPhoneFragment);
        return screen;
    }

    private static VerificationPhoneFragment verification(CommonActivity screen) {
        return (VerificationPhoneFragment) screen.getNavController().currentFragment;
    }

    /** Asks for a code, types it and taps the button; returns the code row. */
    private static void typeCode(CommonActivity screen, boolean right) {
        VerificationPhoneFragment fragment = verification(screen);
        TextItemView code = fragment.requireView().findViewById(R.id.tiv_code);
        MineSteps.tap(code.getRightTextView());
        MineSteps.until(() -> code.getRightTextView().getText().toString().endsWith(
                fragment.getString(R.string.second)) && StandInServer.smsCode("13900001111") != null);
        String sent = StandInServer.smsCode("13900001111");
        code.getInputEditView().setText(right ? sent : (sent.equals("0000") ? "1111" : "0000"));
        PhoneVerifyBinding binding = (PhoneVerifyBinding) fragment.getBinding();
        MineSteps.until(() -> binding.button.isEnabled());
        MineSteps.tap(binding.button);
    }

    @Test
    public void theCodeSentToTheBoundPhoneOpensChangePhone() {
        CommonActivity screen = openVerification();
        assertEquals("身份验证", ((TextView) verification(screen).requireView().findViewById(R.id.title_text)).getText().toString());
        typeCode(screen, true);
        MineSteps.until(() -> screen.getNavController().currentFragment instanceof ChangePhoneFragment);

        ChangePhoneFragment change = (ChangePhoneFragment) screen.getNavController().currentFragment;
        ChangeMobileBinding form = (ChangeMobileBinding) change.getBinding();
        form.getMobileInput().setText("13700009999");
        MineSteps.tap(change.requireView().findViewById(R.id.text_get_code));
        MineSteps.until(() -> StandInServer.smsCode("13700009999") != null);
        ((EditText) change.requireView().findViewById(R.id.edit_sms)).setText(StandInServer.smsCode("13700009999"));
        MineSteps.until(() -> form.getGetCodeButton().isEnabled());
        MineSteps.tap(form.getGetCodeButton());

        MineSteps.until(() -> screen.getNavController().currentFragment instanceof AccountSafetyFragment);
        assertEquals("137****9999", ((TextView) screen.findViewById(R.id.text_phone)).getText().toString());
        assertEquals("13700009999", StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getString("mobile"));
    }

    @Test
    public void aWrongCodeStaysAndTheBackArrowReturnsToAccountSafety() throws Exception {
        CommonActivity screen = openVerification();
        VerificationPhoneFragment fragment = verification(screen);
        typeCode(screen, false);
        Thread.sleep(500);
        MineSteps.until(() -> true);
        assertTrue(screen.getNavController().currentFragment instanceof VerificationPhoneFragment);

        ViewGroup toolbar = fragment.requireView().findViewById(R.id.toolbar);
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) back = toolbar.getChildAt(i);
        }
        MineSteps.tap(back);
        MineSteps.until(() -> screen.getNavController().currentFragment instanceof AccountSafetyFragment);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void realNameAuthBehindTheCodeMarksTheAccountVerified() {
        CommonActivity screen = openVerification(R.id.text_go_auth);
        assertEquals("未认证", ((TextView) screen.findViewById(R.id.text_auth)).getText().toString());
        typeCode(screen, true);
        MineSteps.until(() -> screen.getNavController().currentFragment instanceof RealNameAuthFragment);
        IdentityVerifyBinding form = (IdentityVerifyBinding) ((RealNameAuthFragment) screen.getNavController().currentFragment).getBinding();
        form.nameEdit.setText("林一");
        form.numberEdit.setText("11010119900307001X");
        MineSteps.until(() -> form.verifyButton.isEnabled());
        MineSteps.tap(form.verifyButton);

        MineSteps.until(() -> screen.getNavController().currentFragment instanceof AccountSafetyFragment);
        assertEquals("已认证", ((TextView) screen.findViewById(R.id.text_auth)).getText().toString());
        assertTrue(StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getBooleanValue("verifiedFlag"));
        assertTrue(UserCenter.getInstance().adultFlag);
    }

    @Test
    public void aConfirmedCancelDeletesTheAccountAndOpensLogin() {
        MineSteps.logIn("13900001212");
        long me = UserCenter.getInstance().getUserId();
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), AccountSafetyFragment.class);
        CommonActivity screen = MineSteps.openNext();
        MineSteps.tap(screen.findViewById(R.id.text_logout_account));
        MineSteps.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton);
        MineSteps.until(() -> !UserCenter.getInstance().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(StandInServer.get().store.user(me).getString("mobile") == null);
    }
}
