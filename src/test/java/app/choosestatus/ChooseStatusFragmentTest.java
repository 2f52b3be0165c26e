package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mine.labels.SubmitSuccessDialog;
import server.StandInServer;

/** First entry with no role: main opens the role choice; the DM card leads to the DM application. */
@RunWith(RobolectricTestRunner.class)
public class ChooseStatusFragmentTest {

    @After
    public void logOut() {
        MineSteps.closeAll();
        MineSteps.logOut();
    }

    @Test
    public void aNewUserAppliesAsDmAndTheChoiceCloses() {
        MineSteps.logIn("13900003131");
        UserCenter.getInstance().updateDMId(0L);
        MineSteps.openMain();
        Intent first = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (ChooseStatusFragment.class.getName().equals(next.getStringExtra(CommonActivity.KEY_FRAGMENT))) first = next;
        }
        CommonActivity choice = Robolectric.buildActivity(CommonActivity.class, first).setup().get();
        choice.onBackPressed();
        assertEquals(false, choice.isFinishing());
        assertEquals("我是DM", ((android.widget.TextView) ((android.view.ViewGroup) choice.findViewById(R.id.card_dm)).getChildAt(0)).getText().toString());
        MineSteps.tap(choice.findViewById(R.id.card_dm));
        CommonActivity apply = MineSteps.openNext();
        assertEquals(DmApplyFragment.class, apply.fragment.getClass());
        ((EditText) apply.findViewById(R.id.edit_name)).setText("带过《长夜》十场");
        MineSteps.tap(MineSteps.text(apply.findViewById(android.R.id.content), "提交"));
        MineSteps.until(() -> apply.fragment.getChildFragmentManager().findFragmentByTag("DMSubmitSuccessDialog") != null);
        SubmitSuccessDialog done = (SubmitSuccessDialog) apply.fragment.getChildFragmentManager().findFragmentByTag("DMSubmitSuccessDialog");
        assertEquals("带过《长夜》十场", StandInServer.get().store.find("dm", d ->
                d.getLongValue("userId") == UserCenter.getInstance().getUserId()).getString("scriptTitle"));
        MineSteps.tap(done.requireView().findViewById(R.id.btn_ok));
        MineSteps.until(() -> apply.isFinishing() && choice.isFinishing());
    }

    @Test
    public void theStoreCardOpensTheStoreApplicationWithPhoneAndUser() {
        MineSteps.logIn("13900003232");
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), ChooseStatusFragment.class);
        CommonActivity choice = MineSteps.openNext();
        MineSteps.tap(choice.findViewById(R.id.card_store));
        MineSteps.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.yy.eco.ui.mine.GWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(StandInServer.get().baseUrl() + "h5/pageStore/storeApply/storeApply?phoneNum=13900003232&userId="
                + UserCenter.getInstance().getUserId(), page.getStringExtra("url"));
        LiveEventBus.get("createStoreSuccess").post(1L);
        MineSteps.until(choice::isFinishing);
    }
}
