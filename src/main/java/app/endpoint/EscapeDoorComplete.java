/*
 * RxJava completion action that clears the endpoint's escapeRequesting flag, so a later failure
 * can start a new escape-door fetch.
 */
package app.endpoint;

import io.reactivex.functions.Action;

public class EscapeDoorComplete implements Action {
    public final NettyEndpoint endpoint;

    public EscapeDoorComplete(NettyEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void run() throws Exception {
        endpoint.escapeRequesting = false;
    }
}
