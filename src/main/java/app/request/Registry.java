/*
 * Holds one Registry instance, created lazily when its Holder class is first used.
 */
package app.request;

import java.util.HashMap;

public class Registry {

    private Registry() {
        new HashMap<>();
    }

    public static class Holder {
        public static final Registry INSTANCE = new Registry();
    }

}
