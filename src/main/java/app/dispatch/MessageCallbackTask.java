/*
 * Runnable that turns an error code and message into a Response with no payload, hands it to a
 * protocol listener, and logs the call.
 */
package app.dispatch;

import app.endpoint.ErrorCode2;
import app.net.status.ProtoListener;
import app.util.Logger;

public class MessageCallbackTask implements Runnable {
    public final ProtoListener listener;
    public final ErrorCode2 code;

    public MessageCallbackTask(MessageDispatcher dispatcher, ErrorCode2 code, ProtoListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Logger.log("processMsgCallback: " + code.code + " " + code.message);
            // With a null payload, Response skips reflection and keeps code.code as its error
            // code, so the message is set by hand next.
            Response resp = new Response(code.code, null);
            resp.errorMessage = code.message;
            // Any exception here, including a null listener or code, is caught and logged.
            listener.onMessage(resp);
        } catch (Exception e) {
            Logger.log("processMsgCallback failed: " + e);
        }

    }

}
