package app.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;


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

import java.time.Duration;
import java.util.function.Supplier;

import app.chat2.DistributionCenter;
import app.choosestatus.MineSteps;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import app.login.LoginResult;
import app.push.net.ViewUtils;
import testutil.Seen;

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // a frame lays out what changed
        }
        throw new AssertionError("not seen within 20 s");
    }

    /** Taps the view once a frame has laid it out, failing when a user can't see it. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Seen.tap(view);
    }

    /** The contact row a user sees under root (an activity's screen or a view) with this name, or null. */
    static ContactItemCell cell(Object root, String name) {
        View screen = root instanceof CommonActivity ? ((CommonActivity) root).getWindow().getDecorView() : (View) root;
        View title = Seen.text(screen, name);
        while (title != null && !(title instanceof ContactItemCell)) {
            title = title.getParent() instanceof View ? (View) title.getParent() : null;
        }
        return (ContactItemCell) title;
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
        ContactItemCell row = await(() -> cell(activity, "Kim"));
        tap(row.btnAdd);
        await(() -> ContactManager.getInstance().findContact(4401L).type == 5);

        tap(activity.findViewById(R.id.tiv_new_friend));
        ContactItemCell friend = await(() -> cell(activity.findViewById(R.id.recycler_view), "Kim"));
        assertEquals(View.VISIBLE, friend.findViewById(R.id.tv_added).getVisibility());
        assertEquals(View.GONE, friend.btnAdd.getVisibility());
    }

    @Test
    public void aContactWithNoNameDoesNotStopTheList() throws Exception {
        for (long id : new long[]{4402L, 4403L}) {
            Contact contact = new Contact();
            contact.id = id;
            contact.name = id == 4403L ? "Lee" : null; // a user who never set a nickname
            contact.avatarUrl = "";
            contact.type = 1;
            DistributionCenter.Holder.INSTANCE.cacheUser(contact);
            ContactManager.getInstance().saveContact(contact);
        }
        screen = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, ContactListFragment.class, null)).setup();
        CommonActivity activity = screen.get();
        await(() -> cell(activity, "Lee"));
    }
}
