/*
 * Drives a network probe from a stream of Long indices, requesting one item at a time. Each index
 * becomes the ping id of a HeartbeatReq sent as a probe request. On the first successful reply,
 * TestNetworkCallback cancels the stored Subscription, which ends the stream.
 */
package app.endpoint;

import android.util.Log;

import app.request.RequestFactory;
import app.text.StringHelper;
import app.util.Logger;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;
import org.telegram.net.BaseRpc;

public class NetworkTester implements FlowableSubscriber {

    public final NettyEndpoint endpoint;
    /**
     * Kept so TestNetworkCallback can cancel the stream.
     */
    public Subscription s;

    public NetworkTester(NettyEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void onSubscribe(Subscription s) {
        this.s = s;
        s.request(1);

        Logger.debug("NettyEndpoint", " ------------------- start testNetwork ----------------");
    }

    @Override
    public void onNext(Object o) {
        Long index = (Long) o;
        Logger.debug("NettyEndpoint", " -------------------  testNetwork : " + index);
        BaseRpc.HeartbeatReq req = BaseRpc.HeartbeatReq.newBuilder().setPingId(index).setDisconnectDelay(60).build();
        RequestFactory.Request request = RequestFactory.create(req);
        request.probe = true;
        endpoint.sendRequest(request, new TestNetworkCallback(this));
        // Requests the next index right after sending, without waiting for the reply, so probes
        // can overlap.
        s.request(1);
    }

    @Override
    public void onError(Throwable t) {
        Logger.debug("NettyEndpoint", StringHelper.startBuilder(" -------------------  testNetwork error: ").append(Log.getStackTraceString(t)).toString());
    }

    @Override
    public void onComplete() {
        Logger.debug("NettyEndpoint", " -------------------  testNetwork finish");
    }
}
