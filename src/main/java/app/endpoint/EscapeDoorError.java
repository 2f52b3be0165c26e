/*
 * RxJava error consumer that clears escapeRequesting when the escape-door fetch fails, so the next
 * qualifying failure can try it again.
 */
package app.endpoint;

import io.reactivex.functions.Consumer;

public class EscapeDoorError implements Consumer {

    public final NettyEndpoint endpoint;

    public EscapeDoorError(NettyEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void accept(Object address) throws Exception {
        endpoint.escapeRequesting = false;
    }
}
