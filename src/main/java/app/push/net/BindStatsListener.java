/*
 * Captures how a client leaves the binding state and turns that outcome into a stats event. Only
 * the first change away from binding is stored in the public fields. Every callback then hands the
 * service a job that unregisters this listener and, when a bind outcome was recorded, builds and
 * submits the event. The connection field must be set to a SocketConnection before that job runs.
 */
package app.push.net;

import com.xiaomi.push.service.XMPushService;

public class BindStatsListener implements app.push.net.service.ClientRegistry.ClientInfo.StatusListener {

    public Connection connection;
    public int bindResult;
    public boolean bindCompleted = false;
    public XMPushService service;
    public app.push.net.service.ClientRegistry.ClientStatus state;
    public app.push.net.service.ClientRegistry.ClientInfo bindConfig;

    public BindStatsListener(XMPushService service, app.push.net.service.ClientRegistry.ClientInfo bindConfig) {
        this.service = service;
        this.state = app.push.net.service.ClientRegistry.ClientStatus.binding;
        this.bindConfig = bindConfig;
    }

    @Override
    public void onStateChanged(app.push.net.service.ClientRegistry.ClientStatus oldState, app.push.net.service.ClientRegistry.ClientStatus newState, int result) {
        // Later callbacks, or ones not starting from binding, leave the recorded state and result
        // unchanged.
        if (!this.bindCompleted && oldState == app.push.net.service.ClientRegistry.ClientStatus.binding) {
            this.state = newState;
            this.bindResult = result;
            this.bindCompleted = true;
        }
        service.a(new XMPushService.x_2(4) {
            @Override
            public void b() {
                BindStatsListener listener = BindStatsListener.this;
                // Removing itself here stops further callbacks from this client's listener list.
                listener.bindConfig.statusListeners.remove(listener);
                // Result 11 produces no event, and neither does a callback where no bind outcome
                // was ever recorded.
                if (listener.bindCompleted && listener.bindResult != 11) {
                    StatsEvent event = StatsManager.Holder.INSTANCE.newStatsEvent();
                    switch (listener.state) {
                        case unbound:
                            {
                                int code = listener.bindResult;
                                // Codes 17 and 21 map directly to a timeout type. Any other
                                // unbound result is classified from the last error StatsManager
                                // saw.
                                if (code == 17) {
                                    event.type = StatsEventType.BIND_TCP_READ_TIMEOUT.value;
                                    break;
                                }
                                if (code == 21) {
                                    event.type = StatsEventType.BIND_TIMEOUT.value;
                                    break;
                                }
                                try {
                                    ErrorInfo errorInfo = ErrorUtils.classify(StatsManager.getInstance().lastError);
                                    event.type = errorInfo.type.value;
                                    event.annotation = errorInfo.detail;
                                    break;
                                } catch (NullPointerException npe) {
                                    event = null;
                                    break;
                                }
                            }
                        case bound:
                            event.type = StatsEventType.BIND_SUCCESS.value;
                            break;
                        // Any other state still reports the event, keeping the type it was created
                        // with.
                        default:
                            break;
                    }
                    if (event != null) {
                        // This cast assumes the connection was a SocketConnection, so its host can
                        // be copied.
                        event.host = ((SocketConnection) listener.connection).host;
                        app.push.net.service.ClientRegistry.ClientInfo info = listener.bindConfig;
                        event.user = info.userId;
                        event.count = 1;
                        try {
                            // The parsed id is narrowed to a byte, so "300" is stored as 44. A
                            // non-numeric id leaves the channel unset and its flag clear.
                            event.channelId = (byte) Integer.parseInt(info.channelId);
                            // mark channelId as set
                            event.isSetFlags.set(0, true);
                        } catch (NumberFormatException e) {}
                        StatsManager.Holder.INSTANCE.addStats(event);
                    }
                }
            }

            @Override
            public String a() {
                return "Handling bind stats";
            }
        });
    }
}
