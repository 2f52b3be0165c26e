package app.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.imui.R;
import com.yy.imui.contact.widget.ContactItemCell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Supplier;

import app.chat2.DistributionCenter;
import app.choosestatus.MineSteps;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import app.login.LoginResult;
import app.push.net.ViewUtils;

/** The contacts list as the chat's add-friend card opens it: adding a listed contact, then the new friends list. */
@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<CommonActivity> screen;

    @Before
    public void loggedIn() {
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = 1301L;
        UserCenter.getInstance().loginSuccess(result);
    }

    @After
    public void reset() {
        if (screen != null) screen.pause().stop().destroy();
        MineSteps.logOut();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("not seen within 20 s");
    }

    @Test
    public void addedContactBecomesAFriendAndShowsAmongNewFriends() throws Exception {
        Contact asked = new Contact();
        asked.id = 4401L;
        asked.name = "Kim";
        asked.avatarUrl = "";
        asked.type = 1;
        DistributionCenter.Holder.INSTANCE.cacheUser(asked); // as the contacts sync keeps each contact's user
        ContactManager.getInstance().saveContact(asked);

        screen = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, ContactListFragment.class, null)).setup();
        CommonActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        ContactListFragment contacts = (ContactListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        int position = contacts.adapter.contacts.indexOf(ContactManager.getInstance().findContact(4401L));
        ContactItemCell row = (ContactItemCell) contacts.adapter.getView(position, null, null);
        assertEquals(View.VISIBLE, row.btnAdd.getVisibility());
        row.btnAdd.performClick();
        await(() -> ContactManager.getInstance().findContact(4401L).type == 5);

        activity.findViewById(R.id.tiv_new_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ContactItemCell friend = await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View cell = list.getChildAt(i);
                if (cell instanceof ContactItemCell && "Kim".contentEquals(((TextView) cell.findViewById(R.id.tv_title)).getText())) {
                    return (ContactItemCell) cell;
                }
            }
            return null;
        });
        assertEquals(View.VISIBLE, friend.findViewById(R.id.tv_added).getVisibility());
        assertEquals(View.GONE, friend.btnAdd.getVisibility());
    }
}
