/*
 * Receives open, close and message callbacks, each with an integer state or code.
 */
package app.net.status;

/**
 * 任意状态的监听,这是回调接口,不是事件通知接口.
 */
public interface StatusListener {

    void onMessage(int what, Object args);

    void onOpen(int what);

    void onClose(int what);
}
