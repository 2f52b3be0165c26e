package com.yy.eco.ui.game;

import static com.yy.eco.ui.game.GameActivityTest.ME;
import static com.yy.eco.ui.game.GameActivityTest.await;
import static com.yy.eco.ui.game.GameActivityTest.find;
import static com.yy.eco.ui.game.GameActivityTest.nextSteps;
import static com.yy.eco.ui.game.GameActivityTest.open;
import static com.yy.eco.ui.game.GameActivityTest.seen;
import static com.yy.eco.ui.game.GameActivityTest.startGame;
import static com.yy.eco.ui.game.GameActivityTest.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import app.choosestatus.MineSteps;
import app.game.dialog.ImageDialog;
import app.ui.base.RouterApplication;
import server.OssArea;
import server.Rooms;
import server.StandInServer;
import testutil.Seen;
import xyz.doikki.videoplayer.player.VideoView;

/** The game screen's questions, evidence search, free discussion and tasks, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameStateTest {

    StandInServer server;
    long roomId;

    @Before
    public void setUp() {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
    }

    @After
    public void reset() {
        app.db.write.MessageDao.DaoHolder.instance.getDatabase().delete("LMESSAGE", "DIALOG_ID=?", new String[]{String.valueOf(roomId)});
        MineSteps.logOut();
    }

    JSONObject me() {
        return Rooms.player(Rooms.room(server.store, roomId), ME);
    }

    /** The shown dialog of this tag whose view is up (a new one once the given one is gone). */
    static DialogFragment dialog(androidx.fragment.app.FragmentManager manager, String tag, Fragment not) throws InterruptedException {
        return await(() -> {
            Fragment found = find(manager, tag);
            return found != not && found != null && found.getView() != null ? (DialogFragment) found : null;
        });
    }

    /** The row a user taps for this text: its nearest ancestor that listens for taps. */
    static View row(View text) {
        View row = text;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        return row;
    }

    @Test
    public void questionsAreAnsweredTheHarbourSearchedAndTheDiscussionEnded() throws Exception {
        roomId = startGame(2, 201);
        GameActivity activity = open(roomId);
        textShown(activity, null);
        nextSteps(activity, server, roomId, 2);
        // the questions: an option, then a written answer
        DialogFragment first = dialog(activity.getSupportFragmentManager(), "QuestionPopup", null);
        RecyclerView options = first.requireView().findViewById(R.id.recycler_view);
        Seen.tap(seen(GameActivityTest.row(options, 1)));
        Seen.tap(seen(first.requireView().findViewById(R.id.btn_ok)));
        DialogFragment second = dialog(activity.getSupportFragmentManager(), "QuestionPopup", first);
        ((EditText) seen(second.requireView().findViewById(R.id.edit_answer))).setText("tide");
        Seen.tap(seen(second.requireView().findViewById(R.id.btn_ok)));
        assertEquals("tide", await(() -> me().getJSONObject("questionsAnswers")).getJSONArray("51").getJSONObject(1).getString("answer"));
        // the search: the pier's first clue
        nextSteps(activity, server, roomId, 1);
        ViewGroup map = activity.getGameFragment().requireView().findViewById(R.id.container);
        View pier = await(() -> map.getChildCount() > 0 && map.getChildAt(0) instanceof ImageView ? map.getChildAt(0) : null);
        Seen.tap(seen(pier));
        assertNotNull(dialog(activity.getGameFragment().getChildFragmentManager(), "GameAcquireDialog", null));
        assertEquals(6111, me().getJSONObject("regionClueMap").getJSONArray("611").getLongValue(0));
        // the discussion: ended by the user, then the story moves on
        nextSteps(activity, server, roomId, 1);
        TextView end = activity.getGameFragment().requireView().findViewById(R.id.btn_discuss_ok);
        Seen.tap(seen(end));
        assertEquals(1, (int) await(() -> me().getInteger("discussStatus")));
        assertTrue(await(() -> !end.isEnabled()));
        assertEquals(Integer.valueOf(5), await(() -> me().getIntValue("nextStepCounter") == 5 ? 5 : null));
    }

    @Test
    public void aFinishedTaskGivesItsReward() throws Exception {
        roomId = startGame(1, 101);
        GameActivity activity = open(roomId);
        textShown(activity, null);
        nextSteps(activity, server, roomId, 2);
        Seen.tap(seen(((app.ui.binding.GameFragmentBinding) activity.getMBinding()).badgeGift));
        DialogFragment info = dialog(activity.getSupportFragmentManager(), "GameRoleInfoDialog", null);
        GameDmToolsTest.tap(info.requireView().findViewById(R.id.tab_layout), "任务");
        TextView task = await(() -> GameActivityTest.text(info.requireView(), "Follow the story"));
        Seen.tap(seen(row(task)));
        DialogFragment detail = dialog(activity.getSupportFragmentManager(), "GameTaskDialog", null);
        View receive = detail.requireView().findViewById(R.id.btn_ok);
        assertTrue(receive.isEnabled());
        Seen.tap(seen(receive));
        assertEquals(7111, await(() -> me().getJSONArray("receivedTasks")).getLongValue(0));
        assertEquals(1001, me().getJSONArray("acquireList").getJSONObject(0).getLongValue("objectId"));
    }

    /** The game of a one-act copy of the seed script whose next step is this element, its picture of this colour served at upload/name. */
    GameActivity elementStep(long scriptId, String name, int colour, JSONObject element) throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        OssArea.objects.put("oss/upload/" + name, png.toByteArray());
        JSONObject script = JSONObject.parseObject(server.store.find("script", "scriptId", 1).toJSONString())
                .fluentPut("id", scriptId).fluentPut("scriptId", scriptId);
        script.put("actList", new JSONArray().fluentAdd(script.getJSONArray("actList").get(0)));
        script.put("elementList", new JSONArray().fluentAdd(element));
        server.store.add("script", script);
        roomId = startGame(scriptId, 101);
        GameActivity activity = open(roomId);
        textShown(activity, null);
        nextSteps(activity, server, roomId, 1);
        return activity;
    }

    /** A picture step of the story: its dialog shows the picture at the address the element gives (Glide loads it). */
    @Test
    public void aPictureStepShowsItsPicture() throws Exception {
        GameActivity activity = elementStep(901, "portrait.png", 0xFF3366CC, new JSONObject().fluentPut("type", 3).fluentPut("detail", new JSONObject()
                .fluentPut("name", "The portrait").fluentPut("pictureUrl", new JSONArray()
                        .fluentAdd(new JSONObject().fluentPut("imgUrl", server.baseUrl() + "upload/portrait.png")).toJSONString())));
        ImageView shown = await(() -> {
            Fragment dialog = activity.getGameFragment().getChildFragmentManager().findFragmentByTag("GameTextDialog");
            ImageView image = dialog instanceof ImageDialog && dialog.getView() != null ? dialog.requireView().findViewById(R.id.image) : null;
            return image != null && image.getDrawable() instanceof BitmapDrawable && Seen.seen(image) ? image : null;
        });
        assertEquals(0xFF3366CC, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1));
    }

    /** A picture step of two pictures: the back arrow on the first picture keeps that picture shown. */
    @Test
    public void theBackArrowOnTheFirstPictureKeepsIt() throws Exception {
        GameActivity activity = elementStep(903, "first.png", 0xFF3366CC, new JSONObject().fluentPut("type", 3).fluentPut("detail", new JSONObject()
                .fluentPut("name", "The portraits").fluentPut("pictureUrl", new JSONArray()
                        .fluentAdd(new JSONObject().fluentPut("imgUrl", server.baseUrl() + "upload/first.png"))
                        .fluentAdd(new JSONObject().fluentPut("imgUrl", server.baseUrl() + "upload/second.png")).toJSONString())));
        Fragment dialog = await(() -> {
            Fragment found = activity.getGameFragment().getChildFragmentManager().findFragmentByTag("GameTextDialog");
            return found instanceof ImageDialog && found.getView() != null ? found : null;
        });
        await(() -> ((ImageView) dialog.requireView().findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable ? true : null);
        Seen.tap(seen(dialog.requireView().findViewById(R.id.btn_last)));
        ImageView shown = await(() -> {
            ImageView image = dialog.requireView().findViewById(R.id.image);
            return image.getDrawable() instanceof BitmapDrawable && Seen.seen(image) ? image : null;
        });
        assertEquals(0xFF3366CC, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1));
    }

    /** An evidence search whose regions are all hidden from the user's role still shows its map. */
    @Test
    public void theMapShowsBeforeAnyRegionIsOpenToTheUser() throws Exception {
        GameActivity activity = elementStep(904, "map.png", 0xFF339966, new JSONObject().fluentPut("type", 27).fluentPut("detail", new JSONObject()
                .fluentPut("name", "Search the hall").fluentPut("collectEvidenceConf", new JSONObject().fluentPut("id", 71)
                        .fluentPut("mapUrl", server.baseUrl() + "upload/map.png").fluentPut("mapWidth", 100).fluentPut("mapLength", 200)
                        .fluentPut("regionList", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", 711).fluentPut("name", "The cellar")
                                .fluentPut("invisibleRoleList", new JSONArray().fluentAdd(101)))))));
        View map = activity.getGameFragment().requireView().findViewById(R.id.container);
        BitmapDrawable shown = await(() -> map.getBackground() instanceof BitmapDrawable ? (BitmapDrawable) map.getBackground() : null);
        assertNotNull("the map is the search's backdrop", shown);
        assertEquals(0xFF339966, shown.getBitmap().getPixel(1, 1));
    }

    /** A video step that waits for the user: its dialog shows the cover, and play enters the video mode with its controls. */
    @Test
    public void aVideoStepShowsItsCoverAndPlays() throws Exception {
        GameActivity activity = elementStep(902, "cover.png", 0xFFCC6633, new JSONObject().fluentPut("type", 6).fluentPut("detail", new JSONObject()
                .fluentPut("name", "The confession").fluentPut("autoplayFlag", false)
                .fluentPut("videoCover", server.baseUrl() + "upload/cover.png").fluentPut("videoUrl", server.baseUrl() + "upload/confession.mp4")));
        DialogFragment dialog = dialog(activity.getGameFragment().getChildFragmentManager(), "GameVideoDialog", null);
        ImageView shown = await(() -> {
            ImageView image = dialog.requireView().findViewById(R.id.image);
            return image.getDrawable() instanceof BitmapDrawable && Seen.seen(image) ? image : null;
        });
        assertEquals(0xFFCC6633, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1));
        Seen.tap(dialog.requireView().findViewById(R.id.image_play));
        VideoView player = await(() -> {
            ViewGroup content = activity.findViewById(R.id.content);
            View last = content.getChildAt(content.getChildCount() - 1);
            return last instanceof VideoView && Seen.seen(last) ? (VideoView) last : null;
        });
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        assertNotNull(seen(player.findViewById(R.id.image_back)));
    }
}
