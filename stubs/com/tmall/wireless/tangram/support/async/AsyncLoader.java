// Stand-in for Tangram (com.tmall.wireless.tangram): loads a card's cells at once; LoadedCallback takes the result.
package com.tmall.wireless.tangram.support.async;

import java.util.List;

public interface AsyncLoader {
    interface LoadedCallback {
        /** The loaded cells. */
        void finish(List cells);

        /** The load failed; loaded tells whether to keep the card as loaded. */
        void fail(boolean loaded);

        void finish();
    }
}
