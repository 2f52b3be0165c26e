/*
 * Runnable with a key; SocketDispatcher groups scheduled runs by that key and cancels them by it.
 */
package app.net.socket;

/**
 * 带Key的任务
 */
public interface KeyedRunnable extends Runnable {

    String getKey();
}
