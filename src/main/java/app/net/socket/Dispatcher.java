package app.net.socket;

/**
 * 消息分发器
 */
public interface Dispatcher {
}
