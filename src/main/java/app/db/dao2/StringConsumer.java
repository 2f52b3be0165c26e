package app.db.dao2;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class StringConsumer implements Consumer<String> {
    @Override
    public final void accept(String t) throws Exception {
        boolean change = t.startsWith("\u0000MMC");
        if (Constants.DEBUG && change) {
            String ok = t.startsWith("KEY_PREFIX_PLACEHOLDER") ? "\u7a81\u7834\u524dDb\u6253\u5f00\u6210\u529f" : "\u7a81\u7834\u540eDb\u6253\u5f00\u6210\u529f";
            Log.d(Constants.TAG_DB, ok);
        }
    }
}
