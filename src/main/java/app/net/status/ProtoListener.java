/*
 * Listener receiving Response objects parameterized by a protobuf Message type T.
 */
package app.net.status;

import app.dispatch.Response;

import com.google.protobuf.Message;

/**
 * 只处理Proto消息的监听器
 * 是观察者模式的一次应用.
 */

public interface ProtoListener<T extends Message> {

    void onMessage(Response<T> response);
}
