package com.yy.eco.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.Supplier;

import app.choosestatus.MineSteps;
import app.game.dialog.GameQuestionDialog;
import app.game.ui.GameOverFragment;
import app.game.ui.GameRoomHelper;
import com.yy.comm.base.CommonActivity;
import app.network.api.RequestSender;
import app.ui.base.RouterApplication;
import server.Rooms;
import server.StandInServer;
import testutil.Seen;

/** The game screen of a room whose game has started, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    static final long ME = 4201;
    StandInServer server;
    long roomId;

    /** The app's own request and its answer, the main looper idling meanwhile. */
    public static <T extends NetworkResponse> T send(NetworkRequest request, Class<T> type) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<T> answer = new java.util.concurrent.atomic.AtomicReference<>();
        RequestSender.sendRequest(request, type).subscribe(answer::set, e -> { });
        return await(answer::get);
    }

    /** The user creates a room of the seed script, takes the butler, gets ready and starts the game. */
    @Before
    public void playingRoom() throws InterruptedException {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        roomId = startGame(1, 101);
    }

    /** The user creates a room of this seed script, takes this role, gets ready and starts the game (as the room screen sends it). */
    public static long startGame(long scriptId, long roleId) throws InterruptedException {
        return startGame(scriptId, roleId, 0);
    }

    /** The same with another user (dm, unless 0) entering first and taking the DM seat, who then starts the game. */
    public static long startGame(long scriptId, long roleId, long dm) throws InterruptedException {
        UserCenter.getInstance().userId = ME;
        UserCenter.getInstance().sessionId = 7;
        NetworkRequest.CreateRoomReq create = new NetworkRequest.CreateRoomReq();
        create.scriptId = scriptId;
        create.scriptDataType = 1;
        long roomId = send(create, NetworkResponse.CreateRoomResp.class).roomVO.roomId;
        if (dm != 0) {
            NetworkRequest.EnterRoomReq enter = new NetworkRequest.EnterRoomReq();
            enter.roomId = roomId;
            StandInServer.send(dm, enter);
            NetworkRequest.getBecomeDMReq seat = new NetworkRequest.getBecomeDMReq();
            seat.roomId = roomId;
            StandInServer.send(dm, seat);
        }
        NetworkRequest.SelectRoleByVipReq role = new NetworkRequest.SelectRoleByVipReq();
        role.roomId = roomId;
        role.player2Role = new NetworkRequest.Player2Role();
        role.player2Role.roleId = roleId;
        send(role, NetworkResponse.SelectRoleByVipResp.class);
        NetworkRequest.ReadyActionReq ready = new NetworkRequest.ReadyActionReq();
        ready.roomId = roomId;
        send(ready, NetworkResponse.ReadyActionResp.class);
        NetworkRequest.GameStartReq start = new NetworkRequest.GameStartReq();
        start.roomId = roomId;
        assertEquals(0, dm == 0 ? send(start, NetworkResponse.GameStartResp.class).errorCode : StandInServer.send(dm, start).getIntValue("errorCode"));
        return roomId;
    }

    /** The room's cards the app stored as chat messages go (their dialog id, the room's, may be another test's chat). */
    @After
    public void reset() {
        app.db.write.MessageDao.DaoHolder.instance.getDatabase().delete("LMESSAGE", "DIALOG_ID=?", new String[]{String.valueOf(roomId)});
        MineSteps.logOut();
    }

    public static <T> T await(Supplier<T> found) throws InterruptedException {
        T value = found.get();
        for (int i = 0; i < 1600 && (value == null || Boolean.FALSE.equals(value)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            value = found.get();
        }
        return value;
    }

    /** The view once a user sees it (frames run meanwhile); the test fails when no user would. */
    public static <T extends View> T seen(T view) throws InterruptedException {
        await(() -> Seen.seen(view));
        return Seen.visible(view);
    }

    /** The row at this position of a list, scrolled to it, once a layout pass shows it. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        return await(() -> list.findViewHolderForAdapterPosition(position) == null ? null : list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the game screen the way home and the room screen do (GameRoomHelper.openGameActivity). */
    GameActivity open() throws InterruptedException {
        return open(roomId);
    }

    static GameActivity open(long roomId) throws InterruptedException {
        NetworkRequest.CheckMyRoomReq check = new NetworkRequest.CheckMyRoomReq();
        check.roomId = roomId;
        NetworkResponse.RoomVO room = send(check, NetworkResponse.CheckMyRoomResp.class).roomVO;
        GameRoomHelper.INSTANCE.setCachedScriptResp(null); // the screen loads its own script, not an earlier test's
        GameRoomHelper.INSTANCE.openGameActivity(RuntimeEnvironment.getApplication(), room);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        await(() -> GameRoomHelper.INSTANCE.getCachedScriptResp() != null);
        return activity;
    }

    static Fragment shown(GameActivity activity, String tag) throws InterruptedException {
        return await(() -> activity.getGameFragment().getChildFragmentManager().findFragmentByTag(tag));
    }

    /** The text of the story element shown, once it is not the one given. */
    static String textShown(GameActivity activity, String before) throws InterruptedException {
        return await(() -> {
            Fragment dialog = activity.getGameFragment().getChildFragmentManager().findFragmentByTag("GameTextDialog");
            TextView shown = dialog == null || dialog.getView() == null ? null : dialog.requireView().findViewById(R.id.text_desc);
            String text = shown == null || !Seen.seen(shown) ? null : shown.getText().toString();
            return text == null || text.equals(before) ? null : text;
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text of a phone's size: the screen's rows take their real heights
    public void theStoryShowsItsActsAndNextStepMovesOn() throws Exception {
        GameActivity activity = open();
        String first = textShown(activity, null);
        assertEquals("The guests arrive; the lights fail at eleven.", first);
        assertEquals("the screen opens at its top: script name, room number and DM uncut", 0,
                ((View) activity.findViewById(R.id.layout_title).getParent().getParent()).getScrollY());
        TextView other = seen(row(activity.findViewById(R.id.recycler_view_role2), 0).findViewById(R.id.text_name)); // another player's role (the butler's is in role1)
        Drawable ground = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground();
        assertTrue("a role's white name under its avatar reads on the screen's dark backdrop", ground instanceof GradientDrawable
                && ColorUtils.calculateContrast(other.getCurrentTextColor(), ((GradientDrawable) ground).getColor().getDefaultColor()) >= 4.5);
        Seen.tap(seen(activity.findViewById(R.id.layout_next_step)));
        assertEquals("The host lies in the study; the door was locked from inside.", textShown(activity, first));
    }

    /**
     * The user taps next step this many times, each time once the screen has the room's last step (a tap before that
     * sends a step the server has passed), then waiting until the server took it and the button is back.
     */
    static void nextSteps(GameActivity activity, StandInServer server, long roomId, int steps) throws InterruptedException {
        for (int step = 0; step < steps; step++) {
            Supplier<Integer> taken = () -> Rooms.player(Rooms.room(server.store, roomId), ME).getIntValue("nextStepCounter");
            int counter = taken.get();
            // a late refresh can still hand the screen the step before: refused as past, the button comes back, tap again
            for (int tap = 0; tap < 3 && taken.get() == counter; tap++) {
                await(() -> activity.getGameViewModel().findSelfPlayerOrNull().nextStepCounter == counter);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.push.net.ViewUtils.CLICK_INTERVAL_MS)); // a quicker tap is dropped
                // a step already on its way (a dialog's own once it closes) greys the button: a user waits for it back
                await(() -> taken.get() > counter || activity.findViewById(R.id.layout_next_step).isEnabled());
                if (taken.get() == counter) Seen.tap(seen(activity.findViewById(R.id.layout_next_step)));
                await(() -> taken.get() > counter || activity.findViewById(R.id.layout_next_step).isEnabled());
            }
            assertTrue(taken.get() > counter);
            await(() -> activity.findViewById(R.id.layout_next_step).isEnabled());
        }
    }

    /** Next step through the three acts and the choice (the second option), to the vote dialog with its role rows shown. */
    Fragment playToVote(GameActivity activity) throws InterruptedException {
        textShown(activity, null);
        nextSteps(activity, server, roomId, 3);
        Fragment choose = shown(activity, "GameChooseDialog");
        RecyclerView options = await(() -> choose.getView() == null ? null : choose.requireView().findViewById(R.id.recycler_view));
        Seen.tap(seen(row(options, 1)));
        Seen.tap(seen(choose.requireView().findViewById(R.id.btn_ok)));
        assertEquals(2, await(() -> Rooms.player(Rooms.room(server.store, roomId), ME).getJSONObject("chooseMap")).getIntValue("141"));
        Fragment vote = shown(activity, "GameVoteDialog");
        assertNotNull(vote);
        RecyclerView roles = await(() -> vote.getView() == null ? null : vote.requireView().findViewById(R.id.recycler_view_role));
        row(roles, 2);
        return vote;
    }

    /** Votes for the role of this row of the vote dialog. */
    JSONObject vote(Fragment vote, int row) throws InterruptedException {
        Seen.tap(seen(row(vote.requireView().findViewById(R.id.recycler_view_role), row)));
        Seen.tap(seen(vote.requireView().findViewById(R.id.btn_vote)));
        return await(() -> Rooms.player(Rooms.room(server.store, roomId), ME).getJSONObject("vote"));
    }

    @Test
    public void aChoiceThenTheVoteComeAfterTheActs() throws Exception {
        assertEquals(102, vote(playToVote(open()), 1).getIntValue("suspect"));
    }

    @Test
    public void theGameEndsInScoresAndATicketStub() throws Exception {
        GameActivity activity = open();
        assertEquals(103, vote(playToVote(activity), 2).getIntValue("suspect"));
        await(() -> activity.findViewById(R.id.layout_next_step).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Seen.tap(seen(activity.findViewById(R.id.layout_next_step)));
        Intent over = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(GameOverFragment.class.getName(), over.getStringExtra(CommonActivity.KEY_FRAGMENT));
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, over).setup().get();
        TextView score = await(() -> {
            View found = screen.findViewById(R.id.text_score);
            return Seen.seen(found) ? (TextView) found : null;
        });
        assertEquals("150", score.getText().toString());
        Seen.tap(seen(screen.findViewById(R.id.btn_piaogen)));
        Fragment fragment = screen.getNavController().currentFragment;
        DialogFragment create = await(() -> (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("GameCreatePiaogengDialog"));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) seen(create.requireView().findViewById(R.id.edit))).setText("A fine evening");
        Seen.tap(seen(create.requireView().findViewById(R.id.btn_ok)));
        // this game's stub, the one the screen answers for (another test's game may have left the same user one)
        JSONObject ticket = await(() -> ((GameOverFragment) fragment).getTicketId() > 0
                ? server.store.find("ticket", "id", ((GameOverFragment) fragment).getTicketId()) : null);
        assertEquals(ME, ticket.getLongValue("userId"));
        assertEquals("A fine evening", ticket.getString("words"));
        assertEquals("Butler", ticket.getString("roleName"));
    }

    /** The activity the system makes in its place when the phone turns, its fragments restored from their saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreated(T activity) {
        Activity[] made = new Activity[1];
        ActivityLifecycleCallback again = (created, stage) -> { if (stage == Stage.RESUMED && created != activity) made[0] = created; };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(again);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(again);
        return (T) made[0];
    }

    /** The question a user sees on the game screen, or null. */
    static TextView asked(GameActivity activity) throws InterruptedException {
        Fragment shown = await(() -> activity.getSupportFragmentManager().findFragmentByTag("QuestionPopup"));
        return await(() -> shown.getView() == null ? null : text(shown.requireView(), "Who locked the study?"));
    }

    /** A question the game asks stays, with its question, when the phone turns (the popup shows it as QuestionPopup does). */
    @Test
    public void aQuestionStaysWhenThePhoneTurns() throws Exception {
        GameActivity activity = open();
        textShown(activity, null);
        NetworkResponse.QuestionsAnswersVO question = new NetworkResponse.QuestionsAnswersVO();
        question.id = 1;
        question.question = "{\"name\":\"Who locked the study?\",\"option\":[{\"option\":\"A\",\"content\":\"The butler\"}]}";
        new GameQuestionDialog("Questions", question).show(activity.getSupportFragmentManager(), "QuestionPopup");
        assertNotNull(asked(activity));
        assertNotNull(asked(recreated(activity)));
    }

    /** The fragment of this tag in the screen or any fragment under it. */
    static Fragment find(androidx.fragment.app.FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment child : manager.getFragments()) {
            found = found != null ? found : find(child.getChildFragmentManager(), tag);
        }
        return found;
    }

    /** A text view under root reading this text that a user sees, or null. */
    public static TextView text(View root, String text) {
        return Seen.text(root, text);
    }

    @Test
    public void aPrivateNoteIsWrittenAndListed() throws Exception {
        GameActivity activity = open();
        textShown(activity, null);
        View notesButton = ((app.ui.binding.GameFragmentBinding) activity.getMBinding()).badgeLeft;
        Seen.tap(seen(notesButton));
        Fragment notes = await(() -> activity.getSupportFragmentManager().findFragmentByTag("GameNotesDialog"));
        View create = await(() -> notes.getView() == null ? null : notes.requireView().findViewById(R.id.btn_create));
        Seen.tap(seen(create));
        DialogFragment write = await(() -> (DialogFragment) find(activity.getSupportFragmentManager(), "CreateNoteDialog"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("OK waits for the note's text", seen(write.requireView().findViewById(R.id.btn_ok)).isEnabled());
        ((EditText) seen(write.requireView().findViewById(R.id.edit))).setText("The butler lied about the key");
        Seen.tap(seen(write.requireView().findViewById(R.id.btn_ok)));
        JSONObject note = await(() -> server.store.find("note", "userId", ME));
        assertEquals(101, note.getLongValue("roleId"));
        assertNotNull(await(() -> text(notes.requireView(), "The butler lied about the key")));
    }
}
