/*
 * Socket events whose integer codes key SocketDispatcher's listener tables; two constants with the
 * same code would share listeners.
 */
package app.net.socket;

/**
 * Socket连接事件
 */
public enum EventType {

    SocketStartConnectServer(10),
    SocketReconnectServer(11),
    SocketStopConnectServer(12),
    SocketStartHandshake(20),
    SocketReHandshake(21),
    LoginChange(30),
    LoginCheck(31),
    CheckCompressMsg(32),
    CalibrateServerTime(33),
    AppSetup(34);

    public int code;
    private EventType(int code) {
        this.code = code;
    }
}
