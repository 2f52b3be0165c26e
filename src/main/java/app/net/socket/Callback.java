/*
 * Varargs callback that SocketDispatcher invokes with an event's arguments.
 */
package app.net.socket;

/**
 * 核心信息回调接口
 */
public interface Callback {

    void invoke(Object... args);
}
