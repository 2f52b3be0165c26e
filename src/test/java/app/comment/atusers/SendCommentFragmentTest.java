package app.comment.atusers;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.row;
import static app.script.detail.ScriptHomeFragmentTest.texts;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.oss.OSSManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;

import app.choosestatus.MineSteps;
import app.script.detail.ScriptHomeFragmentTest;
import app.util.FileStorageManager;
import server.StandInServer;

/** Writing a post on a script's page: its text, a tagged script picked from the script list, and its sending. */
@RunWith(RobolectricTestRunner.class)
public class SendCommentFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7005L);
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    @Test
    public void aPostWithATaggedScriptIsSentAndShownOnTheScriptsPage() {
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.text_send_comment));
        Activity editor = openNext();
        View send = editor.findViewById(R.id.text_send);
        assertFalse("nothing typed, nothing to send", send.isEnabled());
        ((EditText) editor.findViewById(R.id.edit)).setText("推荐给朋友");
        waitFor("the send button", send::isEnabled);

        tap(find(editor.getWindow().getDecorView(), "#"));
        Activity pick = openNext();
        waitFor("the script list", () -> find(pick.getWindow().getDecorView(), "山海之约") != null);
        tap(row(find(pick.getWindow().getDecorView(), "山海之约")));
        assertTrue("the pick goes back", pick.isFinishing());
        waitFor("the script's chip", () -> find(editor.findViewById(R.id.flex_box_script), "# 山海之约") != null);

        tap(send);
        waitFor("the post stored", () -> StandInServer.get().store.find("comment", "textContent", "推荐给朋友") != null);
        JSONObject post = StandInServer.get().store.find("comment", "textContent", "推荐给朋友");
        assertEquals(501L, post.getLongValue("scriptId"));
        assertTrue(post.getString("scriptTopicJson").contains("502"));
        waitFor("the editor closed", editor::isFinishing);
        waitFor("the post on the script's page", () -> texts(detail.getWindow().getDecorView(), R.id.text_desc).contains("推荐给朋友# 山海之约")
                || texts(detail.getWindow().getDecorView(), R.id.text_desc).contains("推荐给朋友"));
    }

    @Test
    public void aFollowedUserIsMentionedFoundBySearchAndSentWithThePost() {
        com.yy.eco.model.http.bean.NetworkRequest.followOrCancelUserReq follow = new com.yy.eco.model.http.bean.NetworkRequest.followOrCancelUserReq();
        follow.followFlag = 1;
        follow.followUser = 7003;
        StandInServer.send(7005L, follow);
        follow.followUser = 7004;
        StandInServer.send(7005L, follow);
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.text_send_comment));
        Activity editor = openNext();
        ((EditText) editor.findViewById(R.id.edit)).setText("一起来玩");

        tap(find(editor.getWindow().getDecorView(), "@"));
        Activity users = openNext();
        View list = users.getWindow().getDecorView();
        waitFor("the followed users", () -> find(list, "Player 7003") != null && find(list, "Player 7004") != null);
        ((EditText) users.findViewById(R.id.edit_search)).setText("7004");
        waitFor("the search result", () -> find(list, "Player 7003") == null && find(list, "Player 7004") != null);
        tap(((android.view.ViewGroup) row(find(list, "Player 7004"))).getChildAt(0));
        assertTrue("the pick goes back", users.isFinishing());
        waitFor("the user's chip", () -> find(editor.findViewById(R.id.flex_box_at), "@ Player 7004") != null);

        tap(editor.findViewById(R.id.text_send));
        waitFor("the post stored", () -> StandInServer.get().store.find("comment", "textContent", "一起来玩") != null);
        assertTrue(StandInServer.get().store.find("comment", "textContent", "一起来玩").getString("atListJson").contains("7004"));
    }

    @Test
    public void aPostWhoseImageFailsToUploadIsNotSent() throws Exception {
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.text_send_comment));
        Activity editor = openNext();
        ((EditText) editor.findViewById(R.id.edit)).setText("现场照片");
        shadowOf(ScriptHomeFragmentTest.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        tap(editor.findViewById(R.id.btn_choose_image));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the send button", editor.findViewById(R.id.text_send)::isEnabled);

        StandInServer.stop(); // the network is gone while the image uploads
        tap(editor.findViewById(R.id.text_send));
        waitFor("the failed upload told", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("the editor stays, with the post", editor.isFinishing());
    }

    /** A gallery's video as the system picker answers it: a content address of a video's type. */
    public static class Videos extends ContentProvider {
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aVideoPostWhoseCoverFailsToUploadIsNotSent() throws Exception {
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.text_send_comment));
        Activity editor = openNext();
        ((EditText) editor.findViewById(R.id.edit)).setText("现场录像");
        waitFor("the storage token", () -> OSSManger.getInstance().tokenBean != null);
        Videos.file = File.createTempFile("clip", ".mp4");
        java.nio.file.Files.write(Videos.file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Robolectric.setupContentProvider(Videos.class, "videos");
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip"); // the file the editor opens is the picked video
        ShadowMediaMetadataRetriever.addFrame("clip", -1, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
        shadowOf(ScriptHomeFragmentTest.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        tap(editor.findViewById(R.id.btn_choose_video));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://videos/clip.mp4")));
        File cover = new File(FileStorageManager.getInstance().getImagePath(false));
        waitFor("the video's cover", cover::exists);
        assertTrue(cover.delete()); // a file error: the cover, the one shared image file, is gone when the post is sent
        tap(editor.findViewById(R.id.text_send));
        waitFor("the failed upload told", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StandInServer.get().store.find("comment", "textContent", "现场录像"));
    }

    /** Taps the video button and answers the picker with a video whose first frame is of this size; gives the cover. */
    private static View pickVideo(Activity editor, int width, int height) {
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("the picked video"), -1, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        tap(editor.findViewById(R.id.btn_choose_video));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://videos/17")));
        return editor.findViewById(R.id.image_video_cover);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real cover file, whose size the editor reads
    public void aPortraitVideoPickedAfterALandscapeOneGetsTheFullHeightOfItsBox() throws Exception {
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.text_send_comment));
        Activity editor = openNext();
        shadowOf(ScriptHomeFragmentTest.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Videos.file = File.createTempFile("clip", ".mp4");
        Robolectric.setupContentProvider(Videos.class, "videos");
        DataSource.setFileDescriptorTransform((fd, offset) -> "the picked video");
        ViewGroup.LayoutParams landscape = pickVideo(editor, 400, 200).getLayoutParams();
        int box = landscape.width;
        assertEquals("a landscape cover fills a box half as high as wide", box / 2, landscape.height);

        tap(editor.findViewById(R.id.image_del));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user's pause: the button drops a quick second tap
        ViewGroup.LayoutParams portrait = pickVideo(editor, 200, 400).getLayoutParams();
        assertEquals("a portrait cover is as high as the box is wide", box, portrait.height);
        assertEquals(box / 2, portrait.width);
    }
}
