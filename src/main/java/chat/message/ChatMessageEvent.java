/*
 * Event wrapping a single message together with the flag passed in as send.
 */
package chat.message;

import app.event.AppLiveEvent;

import com.yy.imm.bean.LMessage;

public class ChatMessageEvent extends AppLiveEvent {

    public LMessage message;
    public boolean sendFlag;

    public ChatMessageEvent(boolean send, LMessage message) {
        this.sendFlag = send;
        this.message = message;
    }

}
