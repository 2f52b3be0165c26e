package com.yy.imui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.ChatTextCell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.chat.cell.OutgoingCell;
import app.db.write.MessageDao;
import app.login.LoginResult;
import app.push.net.ViewUtils;

/** The chat screen of one dialog as the app opens it: typing a text and tapping send. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static final long DIALOG_ID = 2002L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = 1001L;
        result.getUser().avatarUrl = "";
        UserCenter.getInstance().loginSuccess(result);
    }

    @After
    public void reset() {
        UserCenter.getInstance().clear();
    }

    private ChatActivity open() {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("dialogId", DIALOG_ID);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(ChatActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.send_edt)).setText(text);
        activity.findViewById(R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ChatTextCell cell = (ChatTextCell) list.findViewHolderForAdapterPosition(before).itemView;
        assertTrue(cell.contentCell instanceof OutgoingCell);
        assertEquals("hello there", cell.contentView.getText().toString());
    }

    @Test
    public void emptyInputSendsNothing() {
        ChatActivity activity = open();
        int before = activity.getMessages().size();
        send(activity, "");
        assertEquals(before, activity.getMessages().size());
        assertTrue(MessageDao.DaoHolder.instance.listMessages(DIALOG_ID, 20).isEmpty());
    }
}
