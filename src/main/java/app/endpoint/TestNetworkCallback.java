/*
 * Reply handler for network probes: a zero error code logs success and cancels the tester's
 * subscription, which stops further probes; errors are ignored.
 */
package app.endpoint;

import app.dispatch.Response;
import app.net.status.ProtoListener;
import app.util.Logger;

public class TestNetworkCallback implements ProtoListener {

    public final NetworkTester owner;

    public TestNetworkCallback(NetworkTester owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(Response error) {
        if (error.errorCode == 0) {
            Logger.debug("NettyEndpoint", " -------------------  testNetwork : test ok");
            owner.s.cancel();
        }
    }
}
