package app.choosestatus;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.PersonalInfoBinding;
import server.StandInServer;

/** Edit profile (image_setting on my homepage): nickname and signature go to the server and show. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    /** Opens my homepage as the settings row does, then its edit button. */
    private static CommonActivity openEditInfo() {
        MineSteps.logIn("13900007777");
        DmHomepageFragment.launch(RuntimeEnvironment.getApplication(), UserCenter.getInstance().getUserId());
        MineSteps.tap(MineSteps.openNext().findViewById(R.id.image_setting));
        CommonActivity screen = MineSteps.openNext();
        assertEquals(EditInfoFragment.class, screen.fragment.getClass());
        return screen;
    }

    private static PersonalInfoBinding rows(CommonActivity screen) {
        return (PersonalInfoBinding) ((EditInfoFragment) screen.fragment).getBinding();
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheProfile() {
        CommonActivity screen = openEditInfo();
        assertEquals("昵称", rows(screen).nameItem.binding.titleView.getText().toString());
        String id = StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getString("userOpenId");
        MineSteps.until(() -> id.contentEquals(rows(screen).genderItem.binding.rightTextView.getText())); // the ID row
        MineSteps.tap(rows(screen).nameItem);
        MineSteps.until(() -> screen.getNavController().currentFragment instanceof NicknameEditFragment);
        NicknameEditFragment edit = (NicknameEditFragment) screen.getNavController().currentFragment;
        ((EditText) edit.requireView().findViewById(R.id.edit_name)).setText("夜航船");
        MineSteps.until(() -> MineSteps.text(edit.requireView(), "完成").isEnabled());
        MineSteps.tap(MineSteps.text(edit.requireView(), "完成"));

        MineSteps.until(() -> screen.getNavController().currentFragment instanceof EditInfoFragment);
        assertEquals("夜航船", StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getString("nickName"));
        assertEquals("夜航船", UserCenter.getInstance().nickName);
        MineSteps.until(() -> "夜航船".contentEquals(rows(screen).nameItem.binding.rightTextView.getText()));
    }

    @Test
    public void aSavedSignatureClosesItsEditor() {
        CommonActivity screen = openEditInfo();
        MineSteps.tap(rows(screen).textItem);
        MineSteps.until(() -> screen.getNavController().currentFragment instanceof ChangeTextFragment);
        ChangeTextFragment edit = (ChangeTextFragment) screen.getNavController().currentFragment;
        ((EditText) edit.requireView().findViewById(R.id.edit_txt)).setText("只写短句");
        String save = edit.getString(R.string.Save);
        MineSteps.until(() -> MineSteps.text(edit.requireView(), save).isEnabled());
        MineSteps.tap(MineSteps.text(edit.requireView(), save));

        MineSteps.until(() -> screen.getNavController().currentFragment instanceof EditInfoFragment);
        assertEquals("只写短句", StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getString("introduction"));
    }

    @Test
    public void aChosenGenderIsSavedAndShown() {
        CommonActivity screen = openEditInfo();
        assertEquals("性别", rows(screen).signItem.binding.titleView.getText().toString());
        MineSteps.tap(rows(screen).signItem);
        EditInfoFragment edit = (EditInfoFragment) screen.fragment;
        MineSteps.until(() -> edit.getChildFragmentManager().findFragmentByTag("BottomItemDialog") != null);
        app.ui.base.dialog.BottomItemDialog genders = (app.ui.base.dialog.BottomItemDialog) edit.getChildFragmentManager().findFragmentByTag("BottomItemDialog");
        MineSteps.tap(MineSteps.text(genders.requireView(), "女"));
        MineSteps.until(() -> UserCenter.getInstance().gender == 2);
        assertEquals(2, StandInServer.get().store.user(UserCenter.getInstance().getUserId()).getIntValue("gender"));
        MineSteps.until(() -> "女".contentEquals(rows(screen).signItem.binding.rightTextView.getText()));
    }
}
