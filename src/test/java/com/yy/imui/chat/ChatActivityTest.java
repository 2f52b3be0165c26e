package com.yy.imui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.message.MMHandler;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.widget.audio.AudioRecordButton;
import com.yy.imui.chat.widget.cell.ChatImageCell;
import com.yy.imui.chat.widget.cell.ChatNotificationAddFriendCell;
import com.yy.imui.chat.widget.cell.ChatTextCell;
import com.yy.imui.image.ChatImageActivity;
import com.yy.imui.image.ImageGifActivity;
import com.yy.imui.message.notification.NotificationObject;
import com.yy.comm.oss.OSSManger;
import com.yy.eco.model.user.UserCenter;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imm.bean.SGMediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import app.chat.cell.OutgoingCell;
import app.chat.store.ChatConfig;
import app.chat2.DistributionCenter;
import app.choosestatus.MineSteps;
import app.contact.data.ContactManager;
import com.yy.imm.bean.LDialog;
import app.db.write.MessageDao;
import app.imagebrowse.BrowseFragment;
import app.push.net.ViewUtils;
import app.util.FileStorageManager;
import server.OssArea;
import server.StandInServer;
import testutil.Seen;

/** The chat screen of one dialog as the app opens it: typing a text and tapping send. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static final long DIALOG_ID = 2002L;
    private final Application app = RuntimeEnvironment.getApplication();
    private static long lastUser = 1100L;
    private final long me = ++lastUser;

    @Before
    public void loggedIn() {
        StandInServer.start();
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        StandInServer.get().store.user(me).put("mobile", "1390000" + me); // a user of each test's own: a mailbox stays with the server between tests
        MineSteps.logIn("1390000" + me); // by phone, as the app does
    }

    @After
    public void reset() {
        opened.forEach(ActivityController::destroy); // an open chat counts no unread for its dialog
        MineSteps.logOut();
    }

    private final List<ActivityController<ChatActivity>> opened = new ArrayList<>();

    private ChatActivity open() {
        return open(DIALOG_ID);
    }

    private ChatActivity open(long dialogId) {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("dialogId", dialogId);
        opened.add(Robolectric.buildActivity(ChatActivity.class, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get(opened.size() - 1).get();
    }

    private void send(ChatActivity activity, String text) {
        ((TextView) tapped(activity.findViewById(R.id.send_edt))).setText(text);
        tap(activity.findViewById(R.id.send_btn));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a frame of the main looper, so what changed is laid out. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The view, once a frame has laid it out, failing when a user can't see it. */
    private static View tapped(View view) {
        frame();
        return Seen.visible(view);
    }

    private static void tap(View view) {
        Seen.tap(tapped(view));
    }

    @Test
    public void typedTextIsStoredAndShownAsAnOutgoingCell() {
        ChatActivity activity = open();
        int before = activity.getMessages().size();
        send(activity, "hello there");

        List<LMessage> stored = MessageDao.DaoHolder.instance.listMessages(DIALOG_ID, 20);
        assertEquals(1, stored.size());
        assertEquals("hello there", stored.get(0).msgPostContent);
        assertTrue(stored.get(0).isOut);
        assertEquals(before + 1, activity.getMessages().size());
        assertEquals("", ((TextView) activity.findViewById(R.id.send_edt)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.chat_list);
        ChatTextCell cell = (ChatTextCell) list.findViewHolderForAdapterPosition(before).itemView;
        assertTrue(cell.contentCell instanceof OutgoingCell);
        assertEquals("hello there", ((TextView) tapped(cell.contentView)).getText().toString());
        int[] text = new int[2];
        int[] avatar = new int[2];
        cell.contentView.getLocationOnScreen(text);
        cell.contentCell.getAvatarView().getLocationOnScreen(avatar);
        assertTrue("the text ends beside the avatar, inside the screen", text[0] + cell.contentView.getWidth() <= avatar[0]);
        assertNull("no bar with the app's name above the chat's header", Seen.text(activity.getWindow().getDecorView(), activity.getTitle()));
        Seen.rowsRightUnder(Seen.text(activity.getWindow().getDecorView(), activity.getTitleText()));
    }

    /** Waits, idling the main looper, up to 40 s for a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1600; i++) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("not seen within 40 s");
    }

    @Test
    public void sentTextReachesTheOtherUsersMailboxAndIsMarkedSent() throws Exception {
        StandInServer server = StandInServer.get();
        ChatActivity activity = open();
        send(activity, "over the wire");
        NetworkResponse.DialogMessageVO received = await(() -> server.store.mailbox(DIALOG_ID, 1, 100).stream()
                .filter(m -> "over the wire".equals(m.msgPostContent)).findFirst().orElse(null));
        assertEquals(me, received.srcId);
        assertEquals(me, received.chatId);
        assertTrue(!received.isOut);
        LMessage mine = activity.getMessages().get(activity.getMessages().size() - 1);
        await(() -> mine.sendState == 1);
        assertTrue(mine.msgId != 0);
    }

    @Test
    public void messageFromTheOtherUserShowsInTheOpenChatAndCountsUnreadInAClosedOne() throws Exception {
        StandInServer server = StandInServer.get();
        ChatActivity activity = open();
        server.store.message(me, fromUser(DIALOG_ID, "hi from 2002"));
        server.store.message(me, fromUser(4004L, "hi from 4004")); // not 3003, whom the banner test blocks
        await(() -> activity.getMessages().stream().anyMatch(m -> "hi from 2002".equals(m.msgPostContent)));
        LDialog closed = await(() -> {
            LDialog dialog = DistributionCenter.Holder.INSTANCE.getDialog(4004L);
            return dialog != null && dialog.unreadCount == 1 ? dialog : null;
        });
        assertEquals("hi from 4004", closed.topMessagePostContent);
        assertEquals(0, DistributionCenter.Holder.INSTANCE.getDialog(DIALOG_ID).unreadCount);
    }

    @Test
    public void aMessageThatComesWhileAnEarlierPullIsAnsweredStillShows() throws Exception {
        StandInServer server = StandInServer.get();
        ChatActivity activity = open();
        server.store.message(me, fromUser(DIALOG_ID, "first"));
        await(() -> activity.getMessages().stream().anyMatch(m -> "first".equals(m.msgPostContent)));
        MMHandler mailbox = (MMHandler) ChatConfig.SingletonHolder.INSTANCE.config;
        shadowOf(Looper.getMainLooper()).idle();
        mailbox.getNewMessage(0); // as the notification poll asks
        Thread.sleep(500); // answered, nothing new: the answer waits on the main thread
        server.store.message(me, fromUser(DIALOG_ID, "second")); // told while that pull is out: it starts no other
        for (int i = 0; i < 1600 && mailbox.getServerLatestMsgSeqNo() < 2; i++) Thread.sleep(25);
        await(() -> activity.getMessages().stream().anyMatch(m -> "second".equals(m.msgPostContent)));
    }

    private static NetworkResponse.DialogMessageVO fromUser(long userId, String text) {
        NetworkResponse.DialogMessageVO message = new NetworkResponse.DialogMessageVO();
        message.srcId = userId;
        message.chatId = userId;
        message.msgPostContent = text;
        return message;
    }

    /** Long-presses the bubble of the cell at position and taps the menu item with this title. */
    private void menu(ChatActivity activity, int position, String title) {
        RecyclerView list = activity.findViewById(R.id.chat_list);
        ChatTextCell cell = (ChatTextCell) list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(tapped(cell.contentCell.getBubbleContainer()).performLongClick());
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu, not a dialog that a screen left open by another test class shows later.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && ((AlertDialog) shown).getListView() != null) menu = (AlertDialog) shown;
        }
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if (title.equals(menu.getListView().getAdapter().getItem(i).toString())) {
                shadowOf(menu).clickOnItem(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void replyQuotesTheLongPressedMessage() {
        ChatActivity activity = open();
        send(activity, "the question");
        menu(activity, activity.getMessages().size() - 1, "Reply");
        assertTrue("the quote shows above the input", Seen.seen(tapped(activity.findViewById(R.id.layout_refer))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the send button drops a quick second tap
        send(activity, "the answer");

        LMessage reply = MessageDao.DaoHolder.instance.listMessages(DIALOG_ID, 20).stream()
                .filter(m -> "the answer".equals(m.msgPostContent)).findFirst().get();
        assertEquals(2, reply.msgCategory);
        assertTrue(reply.referenceMsgJson.contains("the question"));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_refer).getVisibility());
    }

    @Test
    public void deleteFromTheMenuRemovesTheRow() throws Exception {
        ChatActivity activity = open();
        int before = activity.getMessages().size();
        send(activity, "to be deleted");
        LMessage sent = activity.getMessages().get(before);
        await(() -> sent.sendState == 1); // the server's copy, come back later, would bring the row back
        menu(activity, before, "Delete");
        await(() -> activity.getMessages().size() == before);
        assertTrue(MessageDao.DaoHolder.instance.listMessages(DIALOG_ID, 20).isEmpty());
    }

    @Test
    public void strangerBannerAddsAsFriendOrBlocks() throws Exception {
        ChatActivity adding = open();
        tap(adding.findViewById(R.id.layout_cell_chat_stranger_tips_add));
        await(() -> adding.getStrangerCell() == null);
        assertTrue(ContactManager.getInstance().isContact(DIALOG_ID));

        ChatActivity blocking = open(3003L);
        tap(blocking.findViewById(R.id.layout_cell_chat_stranger_tips_block));
        await(() -> blocking.getStrangerCell() == null);
        assertTrue(ContactManager.getInstance().contactData.friendsById.get(3003L).starred);
    }

    /** Waits for the storage token, as the main screen fetches it at start, and opens the chat. */
    private ChatActivity openWithStorage() throws Exception {
        StandInServer server = StandInServer.get();
        UserCenter user = UserCenter.getInstance();
        OSSManger.getInstance().getOSSAccount(user.getDeviceId(), user.getSessionId(), user.getUserId());
        await(() -> OSSManger.getInstance().tokenBean != null
                && Uri.parse(OSSManger.getInstance().tokenBean.endpoint).getPort() == Uri.parse(server.baseUrl()).getPort());
        return open();
    }

    /** Taps + then Photo and answers the system picker with the file; gives what reaches the other user's mailbox. */
    private NetworkResponse.DialogMessageVO pick(ChatActivity activity, Uri picture) throws Exception {
        tap(activity.findViewById(R.id.plus_iv));
        frame();
        tap((View) Seen.text(activity.getWindow().getDecorView(), activity.getString(R.string.Photo)).getParent());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return await(() -> StandInServer.get().store.mailbox(DIALOG_ID, 1, 100).stream()
                .filter(m -> m.mediaFlag && m.srcId == me).findFirst().orElse(null));
    }

    /** The other user sends the picture back: its keys name the files this phone keeps, so no download is needed. */
    private ChatImageCell sentBack(NetworkResponse.DialogMessageVO received, RecyclerView list, int position) throws Exception {
        received.localId = 0;
        received.srcId = received.chatId = DIALOG_ID;
        StandInServer.get().store.message(me, received);
        ChatImageCell cell = await(() -> {
            frame();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && ((ChatImageCell) holder.itemView).message.receiveState == 1 ? (ChatImageCell) holder.itemView : null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600); // the bubble drops a tap within 500 ms of the last (AppUtils.isFastClick, by the wall clock)
        shadowOf(app).clearNextStartedActivities();
        return cell;
    }

    /** The cell at position once its picture is drawn. */
    private static ChatImageCell shown(RecyclerView list, int position) throws Exception {
        return await(() -> {
            frame();
            RecyclerView.ViewHolder sent = list.findViewHolderForAdapterPosition(position);
            return sent != null && Seen.seen(((ChatImageCell) sent.itemView).imageView)
                    && ((ChatImageCell) sent.itemView).imageView.getDrawable() instanceof BitmapDrawable ? (ChatImageCell) sent.itemView : null;
        });
    }

    /** A gallery as the system picker answers from: a content address, the file's name and its type. */
    public static class Gallery extends ContentProvider {
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"photo.jpg"});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real JPEG, whose size the picker and the sender read
    public void aPickedPhotoIsSentStoredAndShownAndAReceivedOneOpens() throws Exception {
        ChatActivity activity = openWithStorage();
        int before = activity.getMessages().size();
        Gallery.file = File.createTempFile("photo", null);
        try (FileOutputStream out = new FileOutputStream(Gallery.file)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        NetworkResponse.DialogMessageVO received = pick(activity, Uri.parse("content://gallery/images/17"));
        SGMediaObject.Image image = (SGMediaObject.Image) SGMediaStore.Instance().SGdeserialize(received.mediaConstructor, received.mediaAttribute, false);
        assertTrue(OssArea.objects.containsKey("oss/" + image.thumbnailObjectKey) && OssArea.objects.containsKey("oss/" + image.originalObjectKey));
        assertTrue(image.thumbnailObjectKey + " " + image.originalObjectKey, image.thumbnailObjectKey.endsWith(".jpg") && image.originalObjectKey.endsWith(".jpg"));
        RecyclerView list = activity.findViewById(R.id.chat_list);
        shown(list, before);

        ChatImageCell cell = sentBack(received, list, before + 1);
        tap(cell.contentCell.getBubbleContainer());
        Intent viewing = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatImageActivity.class.getName(), viewing.getComponent().getClassName());

        // The viewer shows the original this phone keeps, full screen, and keeps its file.
        ChatImageActivity viewer = Robolectric.buildActivity(ChatImageActivity.class, viewing).setup().visible().get();
        BrowseFragment page = await(() -> {
            frame();
            BrowseFragment shown = viewer.pagerAdapter.currentFragment;
            return shown != null && (shown.photoView.getDrawable() != null || shown.expiredLayout.getVisibility() == View.VISIBLE) ? shown : null;
        });
        View screen = viewer.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888))); // drawn, it plays the opening transition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File original = new File(FileStorageManager.getInstance().getMediaPath(me, DIALOG_ID, 3, image.originalObjectKey));
        assertTrue(Seen.seen(page.photoView) && page.photoView.getDrawable().getIntrinsicWidth() == 120 && original.exists());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real GIF, which the sender tells from a still by decoding it
    public void aPickedGifIsSentAsAGifShownAndOpensToBeSaved() throws Exception {
        ChatActivity activity = openWithStorage();
        int before = activity.getMessages().size();
        File gif = File.createTempFile("moving", ".gif");
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, 0x3366cc);
        assertTrue(ImageIO.write(image, "gif", gif)); // a tiny valid GIF
        NetworkResponse.DialogMessageVO received = pick(activity, Uri.fromFile(gif));
        SGMediaObject.Image media = (SGMediaObject.Image) SGMediaStore.Instance().SGdeserialize(received.mediaConstructor, received.mediaAttribute, false);
        assertTrue(media + "", media instanceof SGMediaObject.GifImage && media.originalObjectKey.endsWith(".gif")
                && OssArea.objects.containsKey("oss/" + media.originalObjectKey));
        RecyclerView list = activity.findViewById(R.id.chat_list);
        File saveDir = new File(FileStorageManager.getInstance().getTypeDir(10));
        for (int position = before; position <= before + 1; position++) { // the sent GIF, then the other user's copy of it
            if (position > before) sentBack(received, list, position);
            Thread.sleep(600); // the bubble drops a tap within 500 ms of the last (AppUtils.isFastClick, by the wall clock)
            shadowOf(app).clearNextStartedActivities();
            tap(shown(list, position).contentCell.getBubbleContainer());
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ImageGifActivity.class.getName(), opened.getComponent().getClassName());
            ImageGifActivity viewer = Robolectric.buildActivity(ImageGifActivity.class, opened).setup().get();
            ImageView picture = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
            await(() -> { frame(); return picture.getDrawable() instanceof BitmapDrawable; });
            assertEquals(0xff3366cc, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(60, 40));
            String[] saved = saveDir.list();
            assertTrue(tapped(picture).performLongClick());
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // its one item, Save
            File copy = await(() -> {
                File[] now = saveDir.listFiles((dir, name) -> name.endsWith(".gif") && !Arrays.asList(saved).contains(name));
                return now.length == 1 ? now[0] : null;
            });
            assertArrayEquals(Files.readAllBytes(gif.toPath()), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void holdingAnAddFriendCardShowsItsMenuAndOpensNoScreen() throws Exception {
        ChatActivity activity = open();
        NetworkResponse.DialogMessageVO card = fromUser(DIALOG_ID, null);
        card.mediaFlag = true;
        card.mediaConstructor = NotificationObject.AddFriendNotification.constructor;
        card.msgPreContent = "{\"contactStatus\":1,\"params\":[\"Ann\"],\"userId\":2002}";
        StandInServer.get().store.message(me, card);
        RecyclerView list = activity.findViewById(R.id.chat_list);
        ChatNotificationAddFriendCell cell = await(() -> {
            frame();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i) instanceof ChatNotificationAddFriendCell) return (ChatNotificationAddFriendCell) list.getChildAt(i);
            }
            return null;
        });
        shadowOf(app).clearNextStartedActivities();
        View content = tapped(cell.contentLayout);
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // held: the menu opens
        content.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull("letting go opens no other screen over the menu", shadowOf(app).getNextStartedActivity());
    }

    /** Presses the voice button down and holds it for so long; gives the press's down time. */
    private static long press(View button, Duration held) {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(held);
        return down;
    }

    @Test
    public void aNewRecordingRightAfterATooShortOneKeepsItsDialog() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ChatActivity activity = open();
        tap(activity.findViewById(R.id.voice_text_switch_iv));
        AudioRecordButton button = (AudioRecordButton) tapped(activity.findViewById(R.id.send_voice_btn));
        long down = press(button, Duration.ofMillis(600));
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        frame();
        android.app.Dialog tooShort = button.recordDialog.dialog;
        assertTrue("the too-short notice shows", tooShort.isShowing());

        press(button, Duration.ofMillis(600)); // held again within the second
        android.app.Dialog recording = button.recordDialog.dialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the new recording's dialog stays", recording.isShowing());
        assertTrue("the too-short notice is gone", !tooShort.isShowing());
        activity.cancelAudioRecord();
    }

    @Test
    public void emptyInputSendsNothing() {
        ChatActivity activity = open();
        int before = activity.getMessages().size();
        ((TextView) tapped(activity.findViewById(R.id.send_edt))).setText("");
        frame();
        assertTrue("no send button for an empty input", !Seen.seen(activity.findViewById(R.id.send_btn)));
        assertEquals(before, activity.getMessages().size());
        assertTrue(MessageDao.DaoHolder.instance.listMessages(DIALOG_ID, 20).isEmpty());
    }
}
