/*
 * Passes each emitted key string through CipherUtils.constructKeyParams and emits the result in an
 * RxJava chain.
 */
package app.db.dao2;

import io.reactivex.functions.Function;

public class KeyMapper implements Function<String, String> {
    @Override
    public final String apply(String key) {
        String result = CipherUtils.constructKeyParams(key);
        return result;
    }
}
