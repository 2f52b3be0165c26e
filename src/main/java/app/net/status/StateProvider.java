/*
 * Supplies the current state as an int, which ConnectionStateNotifier reads when dispatching.
 */
package app.net.status;

/**
 * 状态提供者
 */
public interface StateProvider {
    int getState();
}
