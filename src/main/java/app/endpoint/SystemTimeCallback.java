/*
 * Handles the server-time reply by storing server time minus local time as an offset on the
 * endpoint's SocketLayer.
 */
package app.endpoint;

import app.dispatch.Response;
import app.net.status.ProtoListener;
import app.text.StringHelper;
import app.util.Logger;
import app.net.channel.SocketLayer;

import com.google.protobuf.Message;

import org.telegram.net.BaseRpc;

public class SystemTimeCallback implements ProtoListener<Message> {
    public final NettyEndpoint endpoint;

    public SystemTimeCallback(NettyEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void onMessage(Response<Message> resp2) {
        // Non-zero error codes are ignored and leave the previous offset in place. For example, a
        // server time of 1 000 500 with a local time of 1 000 000 stores 500; a negative value
        // means the local clock is ahead.
        if (resp2.errorCode == 0) {
            BaseRpc.SystemCurrentTimeMillisResp resp = (BaseRpc.SystemCurrentTimeMillisResp) resp2.resp;
            long timeDiff = resp.getCurrentTimeMillis() - System.currentTimeMillis();
            SocketLayer connection = (SocketLayer) endpoint.connection;
            connection.lastEventTime = timeDiff;
            Logger.info(StringHelper.startBuilder(" 获取服务器时间: ")
                    .append(resp.getCurrentTimeMillis())
                    .append(" 成功 与本地时间差值: ").append(timeDiff).toString());
        }
    }
}
