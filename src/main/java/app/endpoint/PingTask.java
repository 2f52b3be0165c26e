/*
 * Runnable that requests server time for the given endpoint when it runs.
 */
package app.endpoint;

public class PingTask implements Runnable {
    public final NettyEndpoint endpoint;

    public PingTask(NettyEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void run() {
        NettyEndpoint.requestServerTime(endpoint);
    }
}
