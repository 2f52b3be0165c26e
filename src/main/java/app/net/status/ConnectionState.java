package app.net.status;

/**
 * 连接状态
 */
public enum ConnectionState {

    /**
     * 连接中
     */
    CONNECTING,
    /**
     * 已连接
     */
    CONNECTED,
    /**
     * 服务断开
     */
    SUSPENDED,
    /**
     * 断开连接中
     */
    DISCONNECTING,
    /**
     * 已断开连接
     */
    DISCONNECTED,
    /**
     * 未知
     */
    UNKNOWN
}
