/*
 * Connection listener that feeds bind statistics. When ConnectionStats is enabled, it snapshots
 * time and network state and schedules a success or error task on the JobDispatcher executor with
 * no delay. ConnectionStats is reset after every bind success. Start and idle events are ignored.
 */
package app.push.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class StatsTaskListener implements ConnectionListener {
    public Context context;

    public StatsTaskListener(Context context) {
        this.context = context;
    }

    @Override
    public void onBindError(Connection connection, int code, Exception exception) {
        Context context = this.context;
        // The host is taken by casting the connection to SocketConnection.
        String name = ((SocketConnection)connection).host;
        if(ConnectionStats.isEnabled(context)) {
            long currentTimeMillis = System.currentTimeMillis();
            int networkType = NetworkStats.getNetworkType(context);
            boolean connected = NetworkUtils.isConnected(context);
            long reconnectDelay = app.push.net.service.ServiceConfig.getInstance(context).reconnectDelay;
            String host;
            // lastHost is read under the NetworkStats class lock, while lastNetworkType is read
            // without it.
            synchronized(NetworkStats.class) {
                host = NetworkStats.lastHost;
            }
            int lastNetworkType = NetworkStats.lastNetworkType;

            JobDispatcher dispatcher = JobDispatcher.getInstance(context);
            BindErrorTask task = new BindErrorTask(context, name, connected, currentTimeMillis, code, reconnectDelay, networkType, host, lastNetworkType);
            // A zero delay lets the task run on the executor thread, not in this callback.
            dispatcher.executor.schedule(task, 0, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onBindSuccess(Connection connection) {
        Context context = this.context;
        if(ConnectionStats.isEnabled(context)) {
            long now = System.currentTimeMillis();
            // The network type recorded here is the last type that a later onBindError reports.
            NetworkStats.lastNetworkType = NetworkStats.getNetworkType(context);
            JobDispatcher dispatcher = JobDispatcher.getInstance(context);
            BindSuccessTask task = new BindSuccessTask(context, now);
            dispatcher.executor.schedule(task, 0, TimeUnit.SECONDS);
            ConnectionStats.reset();
        }
        else {
            // Reset happens whether or not stats are enabled.
            ConnectionStats.reset();
        }
    }

    @Override
    public void onIdle(Connection connection, Exception exception) {
    }

    @Override
    public void onStart(Connection connection) {
    }
}
