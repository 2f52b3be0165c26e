/*
 * Sends status events to the registered StatusListeners, passing each one the value getState
 * returns at the time of the call.
 */
package app.net.status;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护状态监听器并向其分发状态回调
 */
public abstract class ConnectionStateNotifier implements StateProvider {

    public List<StatusListener> listeners = new ArrayList<>();


    /**
     * 遍历当前已注册的监听器
     *
     * @param state 当前处于的状态
     * @param what  event类型
     * @param args  参数
     */
    public void dispatch(int state, int what, Object args) {
        // what picks the method: 0 calls onOpen, 1 calls onClose and 2 calls onMessage with args,
        // while any other value calls nothing. Listeners are called in registration order.
        for (StatusListener listener : listeners) {
            switch (what) {
                case 0:
                    listener.onOpen(state);
                    break;
                case 1:
                    listener.onClose(state);
                    break;
                case 2:
                    listener.onMessage(state, args);
                    break;
            }
        }
    }

    public void notifyStatus(int what, Object payload) {
        dispatch(getState(), what, payload);
    }

    public void addListener(StatusListener listener) {
        // A listener already present (by equals) is not added again, so it receives each event
        // only once.
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }
}
