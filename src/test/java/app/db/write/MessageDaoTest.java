package app.db.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yy.imm.bean.LMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.database.store.DatabaseManager;
import app.db.dao.ChatStore;

/**
 * The chat store writes messages into the signed-in user's database and reads them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDaoTest {

    MessageDao dao;

    @Before
    public void openUserDatabase() {
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        manager.context = RuntimeEnvironment.getApplication();
        manager.userId = 42;
        manager.helper = null;
        manager.database = null;
        dao = MessageDao.DaoHolder.instance;
    }

    static LMessage message(long localId, long dialogId, String text) {
        LMessage m = new LMessage();
        m.localId = localId;
        m.dialogId = dialogId;
        m.msgId = localId * 10;
        m.isOut = true;
        m.msgPostContent = text;
        m.msgSendTime = 1000 + localId;
        return m;
    }

    @Test
    public void writtenMessagesAreReadBackNewestFirst() {
        dao.insertMessage(message(1, 5, "hello"));
        dao.insertMessage(message(2, 5, "world"));
        dao.insertMessage(message(3, 6, "elsewhere"));

        List<LMessage> dialog = dao.listMessages(5, 20);
        assertEquals(2, dialog.size());
        assertEquals("world", dialog.get(0).msgPostContent);
        assertEquals("hello", dialog.get(1).msgPostContent);
        assertTrue(dialog.get(1).isOut);
        assertEquals(10L, dialog.get(1).msgId);
        assertTrue(new ChatStore().hasMessage(30L));
    }

    @Test
    public void aMessageWrittenAgainReplacesItsRowAndStateUpdatesStick() {
        dao.insertMessage(message(7, 8, "draft"));
        dao.insertMessage(message(7, 8, "sent"));
        dao.updateSendReceiveState(7, 2);

        LMessage stored = dao.getMessage(8, 7);
        assertEquals("sent", stored.msgPostContent);
        assertEquals(2, stored.sendState);
        assertEquals(1, dao.listMessages(8, 20).size());
        assertNull(dao.getMessage(9, 7));
    }
}
