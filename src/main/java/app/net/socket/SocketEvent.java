/*
 * Connection-time socket events, each tagged with an integer code from 0 to 8.
 */
package app.net.socket;

/**
 * 连接服务器时的事件
 */
public enum SocketEvent {

    Socket(0),
    SocketTimeout(1),
    Handshake(2),
    SendMsg(3),
    Ping(4),
    ServerExcept(5),
    IPChanged(6),
    Logout(7),
    ServerStop(8);

    public int code;

    private SocketEvent(int code) {
        this.code = code;
    }
}
