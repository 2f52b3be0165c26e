package app.net.status;

import app.net.channel.PendingMessage;

/**
 * 类型参数必须是{@link PendingMessage}的子类.
 */

public interface TypedListener<T extends PendingMessage> extends StatusListener {
}
