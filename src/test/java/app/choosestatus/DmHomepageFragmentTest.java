package app.choosestatus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My DM homepage (Mine avatar, settings row 1): its back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class DmHomepageFragmentTest {

    @After
    public void logOut() {
        UserCenter.getInstance().clear();
    }

    @Test
    public void theBackArrowClosesTheHomepage() {
        MineSteps.logIn("13900004444");
        DmHomepageFragment.launch(RuntimeEnvironment.getApplication(), UserCenter.getInstance().getUserId());
        CommonActivity screen = MineSteps.openNext();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.image_back).performClick();
        MineSteps.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
